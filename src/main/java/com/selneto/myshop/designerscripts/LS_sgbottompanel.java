/*
 * LS_general scales all views at rate 0.3; LS_320x480_1 centers the exit button on the bottom
 * image's width with left = image/2 - button/2, e.g. widths 300 and 80 give 110.
 */
package com.selneto.myshop.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_sgbottompanel 
{

public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    LayoutBuilder.setScaleRate(0.3);

    views.get("sg_btn_exit").vw.setLeft((int)(views.get("sg_imageviewbottom").vw.getWidth() / 2d - views.get("sg_btn_exit").vw.getWidth() / 2d));
}

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
      LayoutBuilder.setScaleRate(0.3);
      LayoutBuilder.scaleAll(views);
}
}
