/*
 * Adjusts header and footer views of a shared layout by rewriting their left and width in pixels
 * from the screen width, the scale factor and the current sizes of other views. Every method sets
 * the scale rate to 0.3 first. Statements run top to bottom, and several read a position written a
 * few lines earlier, so reordering them changes the result. LS_general instead scales every view
 * in the map at once.
 */
package com.selneto.myshop.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_common{

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Centers buttonclear on the bottom background as half the background width minus half the button
// width: 320 and 40 give 160 - 20 = 140, and the int cast drops any fraction.
views.get("buttonclear").vw.setLeft((int)(0d + ((views.get("imageviewcommonbgbottom").vw.getWidth())/(double)2d)-((views.get("buttonclear").vw.getWidth())/(double)2d)));
views.get("spinneruser").vw.setWidth((int)(((views.get("imageviewcommonbgbottom").vw.getWidth())/(double)2d)+12d));
views.get("labelshopname").vw.setLeft((int)(0d + ((views.get("imageviewcommonbgbottom").vw.getWidth())/(double)2d)));
views.get("labelshopname").vw.setWidth((int)(((views.get("imageviewcommonbgtop").vw.getWidth())/(double)2d)-46d*scale));
views.get("imageviewlanscapetop").vw.setVisible(BA.parseBoolean("false"));
views.get("imageviewlanscapebottom").vw.setVisible(BA.parseBoolean("false"));

}
public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Both backgrounds become width/2 wide and start at width/2, so a width of 480 gives 240 and 240.
// Lines below read the top one's left, so these lines must run first.
views.get("imageviewcommonbgtop").vw.setWidth((int)(0d + width*1d/(double)2d));
views.get("imageviewcommonbgtop").vw.setLeft((int)(0d + width*1d/(double)2d));
views.get("imageviewcommonbgbottom").vw.setWidth((int)(0d + width*1d/(double)2d));
views.get("imageviewcommonbgbottom").vw.setLeft((int)(0d + width*1d/(double)2d));
views.get("imageviewlanscapetop").vw.setWidth((int)(0d + width*1d/(double)2d));
views.get("imageviewlanscapebottom").vw.setWidth((int)(0d + width*1d/(double)2d));
views.get("imageviewlanscapetop").vw.setVisible(BA.parseBoolean("true"));
views.get("imageviewlanscapebottom").vw.setVisible(BA.parseBoolean("true"));
views.get("imageviewuserpic").vw.setLeft((int)(views.get("imageviewcommonbgtop").vw.getLeft()+12d*scale));
views.get("spinneruser").vw.setLeft((int)(views.get("imageviewcommonbgtop").vw.getLeft()+36d*scale));
views.get("spinneruser").vw.setWidth((int)(((views.get("imageviewcommonbgtop").vw.getWidth())/(double)2d)+14d*scale));
views.get("labelshopname").vw.setLeft((int)(0d + views.get("imageviewcommonbgtop").vw.getLeft()+((views.get("imageviewcommonbgtop").vw.getWidth())/(double)2d)));
views.get("labelshopname").vw.setWidth((int)(((views.get("imageviewcommonbgtop").vw.getWidth())/(double)2d)-46d*scale));
views.get("imageviewpageicon").vw.setLeft((int)(views.get("imageviewcommonbgtop").vw.getLeft()+4d*scale));
views.get("buttonprint").vw.setLeft((int)(views.get("imageviewcommonbgtop").vw.getLeft()+32d*scale));
// With the top background at left 240, width 240 and scale 1, this gives 240 + 120 - 20 = 340.
views.get("buttonclear").vw.setLeft((int)(0d + views.get("imageviewcommonbgtop").vw.getLeft()+((views.get("imageviewcommonbgtop").vw.getWidth())/(double)2d)-20d*scale));
// Depends on imageviewpageicon having been moved earlier in this method, and buttonnotifications
// then copies this result.
views.get("labelpagename").vw.setLeft((int)(views.get("imageviewpageicon").vw.getLeft()+58d*scale));
views.get("buttonnotifications").vw.setLeft((int)(views.get("labelpagename").vw.getLeft()));

}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

}
}
