/*
 * Positions the printer settings views. LS_320x480_1 centers the paper image and the two hri
 * labels on x = width/2. LS_480x320_1 splits the width into quarters: the paper views are centered
 * at three quarters of the width, and the spinners and fields sit in the third and fourth
 * quarters, each width/4 wide. The main field and the invalid label fit the left half less
 * margins, and the margin and offset buttons get quarter-based widths. LS_general scales every
 * view.
 */
package com.selneto.myshop.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_printerpanel{

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// getWidth()/2 is integer division, so a 101-pixel image halves to 50, and with width 320 its left
// is 160 - 50 = 110.
views.get("printer_imageviewpaper").vw.setLeft((int)(0d + width*1d/(double)2d-views.get("printer_imageviewpaper").vw.getWidth()/2));
views.get("printer_labelhritop").vw.setLeft((int)(0d + width*1d/(double)2d-views.get("printer_labelhritop").vw.getWidth()/2));
views.get("printer_labelhribottom").vw.setLeft((int)(0d + width*1d/(double)2d-views.get("printer_labelhribottom").vw.getWidth()/2));

}
public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("printer_labelpaper").vw.setLeft((int)(0d + width*1d/(double)2d));
// Centers on three quarters of the width: for width 480 the center is 240 + 120 = 360.
views.get("printer_imageviewpaper").vw.setLeft((int)(0d + width*1d/(double)2d+(0d + width*1d/(double)4d)-views.get("printer_imageviewpaper").vw.getWidth()/2));
views.get("printer_labelhritop").vw.setLeft((int)(0d + width*1d/(double)2d+(0d + width*1d/(double)4d)-views.get("printer_labelhritop").vw.getWidth()/2));
views.get("printer_labelhribottom").vw.setLeft((int)(0d + width*1d/(double)2d+(0d + width*1d/(double)4d)-views.get("printer_labelhribottom").vw.getWidth()/2));
views.get("printer_spinnerhri").vw.setLeft((int)(0d + width*1d/(double)2d));
views.get("printer_spinnerhri").vw.setWidth((int)(0d + width*1d/(double)4d));
views.get("printer_edittexthri").vw.setLeft((int)(0d + width*1d/(double)2d+0d + width*1d/(double)4d));
views.get("printer_edittexthri").vw.setWidth((int)(0d + width*1d/(double)4d));
views.get("printer_spinnercharset").vw.setWidth((int)(0d + width*1d/(double)4d));
views.get("printer_spinnercharset").vw.setLeft((int)(0d + width*1d/(double)2d));
views.get("printer_spinnerbcformat").vw.setWidth((int)(0d + width*1d/(double)4d));
views.get("printer_spinnerbcformat").vw.setLeft((int)(0d + width*1d/(double)2d+0d + width*1d/(double)4d));
views.get("printer_edittextmain").vw.setWidth((int)(0d + width*1d/(double)2d-20d*scale));
views.get("printer_labelinvalid").vw.setWidth((int)(0d + width*1d/(double)2d-40d*scale));
views.get("printer_buttoncodepage").vw.setLeft((int)(0d + width*1d/(double)2d));
views.get("printer_buttonmargin").vw.setWidth((int)(0d + width*1d/(double)4d-15d*scale));
// With width 480 and scale 1, both buttons are 105 wide and this one starts at 125.
views.get("printer_buttonoffset").vw.setLeft((int)(0d + width*1d/(double)4d+5d*scale));
views.get("printer_buttonoffset").vw.setWidth((int)(0d + width*1d/(double)4d-15d*scale));

}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

}
}
