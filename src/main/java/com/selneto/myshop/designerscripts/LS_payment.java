/*
 * Places the payment sheet's buttons. Both sized variants center buttonpaymentclearclose across
 * the width of panelpaymentsheetbg. LS_480x320_1 first narrows that panel to width/2 - 8*scale,
 * then positions the accept and hide buttons and sizes the status label from the panel's new size.
 * LS_general scales every view.
 */
package com.selneto.myshop.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_payment{

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("buttonpaymentclearclose").vw.setLeft((int)(0d + ((views.get("panelpaymentsheetbg").vw.getWidth())/(double)2d)-((views.get("buttonpaymentclearclose").vw.getWidth())/(double)2d)));

}
public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Must run before the lines below, which all read this width; for width 480 and scale 1 it is 232.
views.get("panelpaymentsheetbg").vw.setWidth((int)(0d + width*1d/(double)2d-8d*scale));
views.get("buttonpaymentclearclose").vw.setLeft((int)(0d + ((views.get("panelpaymentsheetbg").vw.getWidth())/(double)2d)-((views.get("buttonpaymentclearclose").vw.getWidth())/(double)2d)));
// mirrors the print button on the other side of the clear/close button
views.get("buttonpaymentaccept").vw.setLeft((int)(views.get("buttonpaymentclearclose").vw.getLeft()+(views.get("buttonpaymentclearclose").vw.getLeft()-views.get("buttonpaymentprint").vw.getLeft())));
// Puts the hide button 44*scale in from the panel's right edge, so a panel at 4 with width 232
// gives 4 + 232 - 44 = 192.
views.get("buttonpaymenthide").vw.setLeft((int)(0d + (views.get("panelpaymentsheetbg").vw.getLeft())+(views.get("panelpaymentsheetbg").vw.getWidth()-44d*scale)));
// The status label takes the panel width that is left over after the spinner.
views.get("labelpaymentstatus").vw.setWidth((int)(views.get("panelpaymentsheetbg").vw.getWidth()-views.get("spinnerpaymenttype").vw.getWidth()));

}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

}
}
