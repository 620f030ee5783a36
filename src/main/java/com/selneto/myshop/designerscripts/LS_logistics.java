/*
 * Rearranges the logistics detail screen for LS_480x320_1 and builds the contact rows from right
 * to left. The title and list move just right of x = width/2, and the user-data panel becomes
 * width/2 wide. The SMS, email and website buttons end 8*scale before width/2, and each call
 * button sits 2*scale left of its SMS button. Each text field sits 2*scale left of its button.
 * Later widths are derived from those lefts, so statement order matters. LS_general scales every
 * view.
 */
package com.selneto.myshop.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_logistics{

public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("labeldetailtitle").vw.setLeft((int)(0d + width*1d/(double)2d+12d*scale));
views.get("listviewsettingslogistics").vw.setLeft((int)(0d + width*1d/(double)2d+8d*scale));
views.get("listviewsettingslogistics").vw.setWidth((int)(0d + width*1d/(double)2d-16d*scale));
views.get("panelsettingsuserdata").vw.setWidth((int)(0d + width*1d/(double)2d));
views.get("buttonlogisticsphone1sms").vw.setLeft((int)(0d + width*1d/(double)2d-8d*scale-views.get("buttonlogisticsphone1sms").vw.getWidth()));
// Reads the SMS button's new left. With width 480, scale 1 and 40-pixel buttons, the SMS button is
// at 240 - 8 - 40 = 192 and this one at 192 - 2 - 40 = 150.
views.get("buttonlogisticsphone1call").vw.setLeft((int)(views.get("buttonlogisticsphone1sms").vw.getLeft()-2d*scale-views.get("buttonlogisticsphone1call").vw.getWidth()));
views.get("buttonlogisticsphone2sms").vw.setLeft((int)(0d + width*1d/(double)2d-8d*scale-views.get("buttonlogisticsphone2sms").vw.getWidth()));
views.get("buttonlogisticsphone2call").vw.setLeft((int)(views.get("buttonlogisticsphone2sms").vw.getLeft()-2d*scale-views.get("buttonlogisticsphone2call").vw.getWidth()));
views.get("edittextsettingsuserphone").vw.setLeft((int)(views.get("buttonlogisticsphone1call").vw.getLeft()-2d*scale-views.get("edittextsettingsuserphone").vw.getWidth()));
views.get("edittextsettingslogisticsphone2").vw.setLeft((int)(views.get("buttonlogisticsphone2call").vw.getLeft()-2d*scale-views.get("edittextsettingslogisticsphone2").vw.getWidth()));
views.get("buttonlogisticsemail").vw.setLeft((int)(0d + width*1d/(double)2d-8d*scale-views.get("buttonlogisticsemail").vw.getWidth()));
views.get("buttonlogisticswebsite").vw.setLeft((int)(0d + width*1d/(double)2d-8d*scale-views.get("buttonlogisticswebsite").vw.getWidth()));
views.get("edittextsettingsuseremail").vw.setLeft((int)(views.get("buttonlogisticsemail").vw.getLeft()-2d*scale-views.get("edittextsettingsuseremail").vw.getWidth()));
views.get("edittextsettingslogisticswebsite").vw.setLeft((int)(views.get("buttonlogisticswebsite").vw.getLeft()-2d*scale-views.get("edittextsettingslogisticswebsite").vw.getWidth()));
views.get("edittextsettingsuseravatar").vw.setLeft((int)(views.get("spinnersettingslogisticstype").vw.getLeft()+views.get("spinnersettingslogisticstype").vw.getWidth()+8d*scale));
// Stretches from 8*scale past the spinner's right edge to 14*scale before width/2. A spinner at 70
// with width 100 gives left 178 and width 240 - 14 - 178 = 48.
views.get("edittextsettingsuseravatar").vw.setWidth((int)(0d + width*1d/(double)2d-14d*scale-(views.get("spinnersettingslogisticstype").vw.getLeft()+views.get("spinnersettingslogisticstype").vw.getWidth()+8d*scale)));
views.get("edittextsettingssupplierdata").vw.setLeft((int)(4d*scale));
// Uses the phone field's left set above, and ends 10*scale before it.
views.get("edittextsettingssupplierdata").vw.setWidth((int)(views.get("edittextsettingsuserphone").vw.getLeft()-10d*scale-4d*scale));
views.get("edittextlogisticscontactnames").vw.setLeft((int)(views.get("imageviewsettingssupplierpic").vw.getWidth()+8d*scale));
views.get("edittextlogisticscontactnames").vw.setWidth((int)(0d + width*1d/(double)2d-14d*scale-(views.get("imageviewsettingssupplierpic").vw.getWidth()+8d*scale)));

}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

}
}
