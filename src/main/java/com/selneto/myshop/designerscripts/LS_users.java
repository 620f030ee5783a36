/*
 * Lays out a user-settings screen. LS_general scales all views at rate 0.3. LS_480x320_1 puts the
 * title and user list in the right half and fits the user-data panel's controls into the left
 * half. The checkbox, PIN, phone and email fields are right-aligned 4*scale inside width/2, and
 * the avatar, position and data fields stretch up to those controls, so their lines must run after
 * the ones that place them.
 */
package com.selneto.myshop.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_users 
{

public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    LayoutBuilder.setScaleRate(0.3);

    views.get("labeldetailtitle").vw.setLeft((int)(1d * width / 2 + (12) * scale));
    views.get("listviewsettingsusers").vw.setLeft((int)(1d * width / 2 + (8) * scale));
    // The list spans the right half with 8*scale margins: left width/2 + 8*scale, width width/2 -
    // 16*scale.
    views.get("listviewsettingsusers").vw.setWidth((int)(1d * width / 2 - (16) * scale));
    views.get("panelsettingsuserdata").vw.setWidth((int)(1d * width / 2 - 0));
    views.get("checkboxsettingsuseractive").vw.setLeft((int)(1d * width / 2  + (-4) * scale- views.get("checkboxsettingsuseractive").vw.getWidth()));
    views.get("edittextsettingsuserpin").vw.setLeft((int)(1d * width / 2  + (-4) * scale- views.get("edittextsettingsuserpin").vw.getWidth()));
    views.get("edittextsettingsuserphone").vw.setLeft((int)(1d * width / 2  + (-4) * scale- views.get("edittextsettingsuserphone").vw.getWidth()));
    views.get("edittextsettingsuseremail").vw.setLeft((int)(1d * width / 2  + (-4) * scale- views.get("edittextsettingsuseremail").vw.getWidth()));
    views.get("buttonsettingsuseraccess").vw.setLeft((int)(1d * width / 2  + (-28) * scale- views.get("buttonsettingsuseraccess").vw.getWidth()));
    views.get("edittextsettingsuseravatar").vw.setLeft((int)(views.get("imageviewsettingsuserpic").vw.getWidth() + (8) * scale));
    // The avatar field runs from 8*scale past the picture to 12*scale before the checkbox; e.g.
    // width 800, scale 1, checkbox 30 wide and picture 60 give checkbox left 366, field left 68
    // and width 366 - 12 - 68 = 286.
    views.get("edittextsettingsuseravatar").vw.setWidth((int)(views.get("checkboxsettingsuseractive").vw.getLeft() - (12) * scale - (views.get("imageviewsettingsuserpic").vw.getWidth() + (8) * scale)));
    views.get("spinnersettingsuserposition").vw.setLeft((int)(views.get("imageviewsettingsuserpic").vw.getWidth() + (5) * scale));
    views.get("spinnersettingsuserposition").vw.setWidth((int)(views.get("checkboxsettingsuseractive").vw.getLeft() - (views.get("imageviewsettingsuserpic").vw.getWidth() + (5) * scale)));
    views.get("edittextsettingsuserdata").vw.setLeft((int)((4) * scale));
    // Ends 10*scale before the phone field, whose left is set earlier.
    views.get("edittextsettingsuserdata").vw.setWidth((int)(views.get("edittextsettingsuserphone").vw.getLeft() - 10 * scale - (4) * scale));
    views.get("labelsettingsuserscreated").vw.setLeft((int)((140) * scale));
    views.get("labelsettingsuserscreated").vw.setWidth((int)(1d * width / 2 - (140) * scale));
}

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
      LayoutBuilder.setScaleRate(0.3);
      LayoutBuilder.scaleAll(views);
}
}
