/*
 * Rearranges the customer detail screen for LS_480x320_1 around the vertical line x = width/2. The
 * title and list start just right of that line, and the user-data panel is width/2 wide. Many form
 * controls are right-aligned against it by setting left to width/2 minus a margin minus their own
 * width. Several widths are then derived from lefts set earlier in the same method, so statement
 * order matters. LS_general scales every view instead.
 */
package com.selneto.myshop.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_customers{

public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("labeldetailtitle").vw.setLeft((int)(0d + width*1d/(double)2d+12d*scale));
views.get("listviewsettingscustomers").vw.setLeft((int)(0d + width*1d/(double)2d+8d*scale));
views.get("listviewsettingscustomers").vw.setWidth((int)(0d + width*1d/(double)2d-16d*scale));
views.get("panelsettingsuserdata").vw.setWidth((int)(0d + width*1d/(double)2d));
// Right-aligns the checkbox: for width 480, scale 1 and a 40-pixel checkbox, left = 240 - 4 - 40 =
// 196, which puts its right edge at 236.
views.get("checkboxsettingsuseractive").vw.setLeft((int)(0d + width*1d/(double)2d-4d*scale-views.get("checkboxsettingsuseractive").vw.getWidth()));
views.get("edittextsettingsuserphone").vw.setLeft((int)(0d + width*1d/(double)2d-4d*scale-views.get("edittextsettingsuserphone").vw.getWidth()));
views.get("edittextsettingsuseremail").vw.setLeft((int)(0d + width*1d/(double)2d-4d*scale-views.get("edittextsettingsuseremail").vw.getWidth()));
views.get("labelsettingscustomerdiscount").vw.setLeft((int)(views.get("edittextsettingsuseremail").vw.getLeft()+8d*scale));
views.get("checkboxcustomerdisc2").vw.setLeft((int)(0d + width*1d/(double)2d-14d*scale-views.get("checkboxcustomerdisc2").vw.getWidth()));
views.get("checkboxcustomerdisc1").vw.setLeft((int)(0d + width*1d/(double)2d-64d*scale-views.get("checkboxcustomerdisc1").vw.getWidth()));
views.get("edittextsettingsuseravatar").vw.setLeft((int)(views.get("imageviewsettingscustomerpic").vw.getWidth()+6d*scale));
// Fills the gap from 6*scale past the picture to 10*scale before the checkbox placed above. With a
// 60-pixel picture and the checkbox at 196, width = 196 - 10 - 66 = 120.
views.get("edittextsettingsuseravatar").vw.setWidth((int)(views.get("checkboxsettingsuseractive").vw.getLeft()-10d*scale-(views.get("imageviewsettingscustomerpic").vw.getWidth()+6d*scale)));
views.get("labelsettingscustomerpurchases").vw.setLeft((int)(views.get("imageviewsettingscustomerpic").vw.getWidth()+8d*scale));
views.get("labelsettingscustomerpurchases").vw.setWidth((int)(0d + width*1d/(double)2d-4d*scale-(views.get("imageviewsettingscustomerpic").vw.getWidth()+8d*scale)));
views.get("edittextsettingsuserdata").vw.setLeft((int)(4d*scale));
// Depends on the phone field's left set above, and ends the right edge 10*scale before it.
views.get("edittextsettingsuserdata").vw.setWidth((int)(views.get("edittextsettingsuserphone").vw.getLeft()-10d*scale-4d*scale));
views.get("labelsettingsuserscreated").vw.setLeft((int)(140d*scale));
views.get("labelsettingsuserscreated").vw.setWidth((int)(0d + width*1d/(double)2d-140d*scale));
views.get("buttoncustomerdiscount").vw.setLeft((int)(0d + width*1d/(double)2d-4d*scale-views.get("buttoncustomerdiscount").vw.getWidth()));
views.get("labelsettingscustshowdiscount").vw.setLeft((int)(0d + width*1d/(double)2d-42d*scale-views.get("labelsettingscustshowdiscount").vw.getWidth()));

}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

}
}
