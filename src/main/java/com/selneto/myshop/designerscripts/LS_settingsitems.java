/*
 * Sets scale rate 0.3, scales all views, then arranges settings labels in two columns split at
 * half the width with a 2*scale gap. Left labels get width 0.5*width - scale and right labels
 * start at 0.5*width + scale; e.g. width 720 and scale 2 give 358 and 362.
 */
package com.selneto.myshop.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_settingsitems 
{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
      LayoutBuilder.setScaleRate(0.3);
      LayoutBuilder.scaleAll(views);
    views.get("labelsettingsversion").vw.setWidth((int)(1d * width / 2 - 1 * scale));
    views.get("labelsettingssupport").vw.setLeft((int)(0.5 * width + 1 * scale));
    views.get("labelsettingsdiscount1").vw.setWidth((int)(0.5 * width - 1 * scale));
    views.get("labelsettingsdiscount2").vw.setLeft((int)(0.5 * width + 1 * scale));
    views.get("labelsettingsshowlog").vw.setWidth((int)(0.5 * width - 1 * scale));
    views.get("labelsettingscleanlog").vw.setLeft((int)(0.5 * width + 1 * scale));
    views.get("labelsettingsabout").vw.setWidth((int)(0.5 * width - 1 * scale));
    views.get("labelsettingsstatus").vw.setLeft((int)(0.5 * width + 1 * scale));
    // Copies each left label's width to its right partner, so these lines must follow the width
    // settings above.
    views.get("labelsettingssupport").vw.setWidth(views.get("labelsettingsversion").vw.getWidth());
    views.get("labelsettingsdiscount2").vw.setWidth(views.get("labelsettingsdiscount1").vw.getWidth());
    views.get("labelsettingscleanlog").vw.setWidth(views.get("labelsettingsshowlog").vw.getWidth());
    views.get("labelsettingsstatus").vw.setWidth(views.get("labelsettingsabout").vw.getWidth());
    // Places the spinner 44*scale past the middle of the width.
    views.get("spinnersettingsoreo").vw.setLeft((int)(0.5 * width + 44 * scale));
}
}
