/*
 * LS_480x320_1 moves the main settings scroll view into the right half, with its left edge at
 * width/2 and its width width/2; LS_general sets scale rate 0.3 and scales every view in the map.
 */
package com.selneto.myshop.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_settings 
{

public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    LayoutBuilder.setScaleRate(0.3);

    views.get("scrollviewsettingsmain").vw.setLeft((int)(1d * width / 2 + 0));
    views.get("scrollviewsettingsmain").vw.setWidth((int)(1d * width / 2 - 0));
}

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
      LayoutBuilder.setScaleRate(0.3);
      LayoutBuilder.scaleAll(views);
}
}
