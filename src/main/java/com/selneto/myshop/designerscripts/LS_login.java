/*
 * Lays out the login screen's keypad and the views around it. Both sized variants center keys 2,
 * 5, 8 and 0 across the width of panelloginkeypad, using the panel's width but not its left.
 * LS_480x320_1 first lines three labels up at the width of imageviewloginbottom. It then centers
 * the keypad panel under the counter label, swaps the top image for a landscape file, and centers
 * panel4btnabout within the bottom image's width. LS_general scales every view.
 */
package com.selneto.myshop.designerscripts;

import android.view.View;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class LS_login{

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// For a 240-pixel panel and a 60-pixel key, left = 120 - 30 = 90.
views.get("btnloginkey2").vw.setLeft((int)(0d + ((views.get("panelloginkeypad").vw.getWidth())/(double)2d)-((views.get("btnloginkey2").vw.getWidth())/(double)2d)));
views.get("btnloginkey5").vw.setLeft((int)(0d + ((views.get("panelloginkeypad").vw.getWidth())/(double)2d)-((views.get("btnloginkey5").vw.getWidth())/(double)2d)));
views.get("btnloginkey8").vw.setLeft((int)(0d + ((views.get("panelloginkeypad").vw.getWidth())/(double)2d)-((views.get("btnloginkey8").vw.getWidth())/(double)2d)));
views.get("btnloginkey0").vw.setLeft((int)(0d + ((views.get("panelloginkeypad").vw.getWidth())/(double)2d)-((views.get("btnloginkey0").vw.getWidth())/(double)2d)));

}
public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("labelloginmsg").vw.setLeft((int)(views.get("imageviewloginbottom").vw.getWidth()));
views.get("labelloginforgot").vw.setLeft((int)(views.get("imageviewloginbottom").vw.getWidth()));
views.get("labellogincounter").vw.setLeft((int)(views.get("imageviewloginbottom").vw.getWidth()));
// Matches the keypad panel's midpoint to the counter label's, so it must follow the label's move.
// A label at 200 with width 280 and a 240-wide panel give 200 + 140 - 120 = 220.
views.get("panelloginkeypad").vw.setLeft((int)(0d + views.get("labellogincounter").vw.getLeft()+((views.get("labellogincounter").vw.getWidth())/(double)2d)-((views.get("panelloginkeypad").vw.getWidth())/(double)2d)));
views.get("btnloginkey2").vw.setLeft((int)(0d + ((views.get("panelloginkeypad").vw.getWidth())/(double)2d)-((views.get("btnloginkey2").vw.getWidth())/(double)2d)));
views.get("btnloginkey5").vw.setLeft((int)(0d + ((views.get("panelloginkeypad").vw.getWidth())/(double)2d)-((views.get("btnloginkey5").vw.getWidth())/(double)2d)));
views.get("btnloginkey8").vw.setLeft((int)(0d + ((views.get("panelloginkeypad").vw.getWidth())/(double)2d)-((views.get("btnloginkey8").vw.getWidth())/(double)2d)));
views.get("btnloginkey0").vw.setLeft((int)(0d + ((views.get("panelloginkeypad").vw.getWidth())/(double)2d)-((views.get("btnloginkey0").vw.getWidth())/(double)2d)));
{
final ImageViewWrapper iv = (ImageViewWrapper)(views.get("imageviewlogintop").vw);
final HashMap<String, Object> imageArgs = new HashMap<String, Object>();
imageArgs.put("file", "login-top-landscape.png");
// The view's current gravity is passed along with the new file name.
imageArgs.put("gravity", iv.getGravity());
anywheresoftware.b4a.objects.ImageViewWrapper.setImage((View)iv.getObject(), imageArgs, false);
}
views.get("panel4btnabout").vw.setLeft((int)(0d + ((views.get("imageviewloginbottom").vw.getWidth())/(double)2d)-((views.get("panel4btnabout").vw.getWidth())/(double)2d)));

}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

}
}
