/*
 * Positions the reports screen's named views. The 320x480 method puts the two select spinners side
 * by side at half width each. The 480x320 method moves the command panel to the right half, sizes
 * the table panels to the left half and right-aligns controls inside the command panel. The
 * general method only sets the scale rate and calls LayoutBuilder.scaleAll with the map. Several
 * lines read a left or width set by an earlier line, so their order has to be kept.
 */
package com.selneto.myshop.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_reports
{
public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
views.get("spinnerreportsselect1").vw.setWidth((int)(width / 2d));
views.get("spinnerreportsselect2").vw.setWidth((int)(width / 2d));
// The second spinner starts at half the command panel's width rather than half the screen, so the
// two spinners meet only when that panel is as wide as the screen.
views.get("spinnerreportsselect2").vw.setLeft((int)(views.get("panelreportscmd").vw.getWidth()/2d));

}
public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
views.get("panelreportscmd").vw.setLeft((int)(width / 2d));
views.get("panelreportscmd").vw.setWidth((int)(width / 2d));
views.get("panelreportstable").vw.setWidth((int)(width / 2d));
views.get("panelreportstable2").vw.setWidth((int)(width / 2d));
views.get("labelreportsfrom").vw.setWidth((int)(views.get("panelreportscmd").vw.getWidth()/2d+16d * scale));
views.get("labelreportsto").vw.setWidth((int)(views.get("panelreportscmd").vw.getWidth()/2d-8d * scale));
views.get("labelreportsto").vw.setLeft((int)(views.get("panelreportscmd").vw.getWidth()/2d));
views.get("spinnerreportsselect1").vw.setWidth((int)(views.get("panelreportscmd").vw.getWidth()/2d));
// Copies the width from select1, so it must run after select1's width is set above.
views.get("spinnerreportsselect2").vw.setWidth((int)(views.get("spinnerreportsselect1").vw.getWidth()));
views.get("spinnerreportsselect2").vw.setLeft((int)(views.get("panelreportscmd").vw.getWidth()/2d));
views.get("labelreport1").vw.setWidth((int)(views.get("panelreportscmd").vw.getWidth()/2d-8d * scale));
// Right-aligns the go button 7 scaled units inside the command panel. With panel width 240, button
// width 60 and scale 1, its left is 240 - 60 - 7 = 173.
views.get("buttonreportsgo").vw.setLeft((int)(views.get("panelreportscmd").vw.getWidth()-views.get("buttonreportsgo").vw.getWidth()-7d * scale));
// Placed relative to the go button's left, so that left must be set above.
views.get("checkboxreportsdualview").vw.setLeft((int)(views.get("buttonreportsgo").vw.getLeft()-views.get("checkboxreportsdualview").vw.getWidth()+4d * scale));
views.get("labelreportprofits").vw.setLeft((int)(views.get("panelreportscmd").vw.getWidth()-(views.get("labelreportprofits").vw.getWidth()+8d * scale)));
// The in-totals panel's right edge sits 4 scaled units short of the screen's midline.
views.get("panelreportstabletotalin").vw.setLeft((int)(width / 2d-views.get("panelreportstabletotalin").vw.getWidth()-4d * scale));
// Aligns the out-totals panel with the in-totals panel, so that panel's left must be set above.
views.get("panelreportstabletotalout").vw.setLeft((int)(views.get("panelreportstabletotalin").vw.getLeft()));

}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

}
}
