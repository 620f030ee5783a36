/*
 * Lays out the products screen's named views in two ways. The 480x320 method splits the screen:
 * the table panels take the left half and the command panel takes the right half. Controls are
 * then placed by subtracting scaled offsets from those widths. The general method only sets the
 * scale rate and passes the whole map to LayoutBuilder.scaleAll. A name missing from the map makes
 * get return null, so the following .vw access throws NullPointerException.
 */
package com.selneto.myshop.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_products
{
public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
// The command panel fills the right half, and (int) truncates any fraction. With width 480 and
// scale 1 its left is 240, and the next line gives it width 236, leaving a 4-unit gap at the right
// edge.
views.get("panelproductscmd").vw.setLeft((int)(width / 2d));
views.get("panelproductscmd").vw.setWidth((int)(width / 2d-4d * scale));
views.get("panelproductstable").vw.setWidth((int)(width / 2d));
views.get("panelproductscmd2").vw.setWidth((int)(width / 2d));
// These controls are right-aligned inside the table panel by subtracting fixed offsets from the
// width set just above, so that width must be set first. At width 480 and scale 1 the checkbox's
// left is 240 - 126 = 114.
views.get("checkboxproductsactive").vw.setLeft((int)(views.get("panelproductstable").vw.getWidth()-126d * scale));
views.get("edittextproductscost").vw.setLeft((int)(views.get("panelproductstable").vw.getWidth()-90d * scale));
views.get("labelproductscost").vw.setLeft((int)(views.get("edittextproductscost").vw.getLeft()-60d * scale));
views.get("edittextproductsretail").vw.setLeft((int)(views.get("panelproductstable").vw.getWidth()-90d * scale));
views.get("labelproductsretail").vw.setLeft((int)(views.get("edittextproductsretail").vw.getLeft()-60d * scale));
views.get("edittextproductswhole").vw.setLeft((int)(views.get("panelproductstable").vw.getWidth()-90d * scale));
views.get("labelproductswhole").vw.setLeft((int)(views.get("edittextproductswhole").vw.getLeft()-60d * scale));
views.get("labelproductsstockmin").vw.setLeft((int)(views.get("panelproductstable").vw.getWidth()-120d * scale));
views.get("edittextproductsminstock").vw.setLeft((int)(views.get("panelproductstable").vw.getWidth()-60d * scale));
views.get("edittextproductsstock").vw.setLeft((int)(views.get("edittextproductsminstock").vw.getLeft()-60d * scale));
views.get("labelproductslowcount").vw.setLeft((int)(width / 2d-80d * scale));
views.get("labelproductsitems").vw.setLeft((int)(views.get("labelproductslowcount").vw.getLeft()-80d * scale));
views.get("edittextproductsmoq").vw.setLeft((int)(views.get("panelproductscmd2").vw.getWidth()-40d * scale));
views.get("labelproductsgram").vw.setLeft((int)(views.get("edittextproductsmoq").vw.getLeft()-74d * scale));
views.get("edittextproductsweight").vw.setLeft((int)(views.get("labelproductsgram").vw.getLeft()-60d * scale));
views.get("edittextproductsdesc").vw.setLeft((int)(4d * scale));
// Depends on labelproductswhole's left set above; the description box stops 26 scaled units
// short of that label.
views.get("edittextproductsdesc").vw.setWidth((int)(views.get("labelproductswhole").vw.getLeft()-22d * scale-4d * scale));
views.get("edittextproductsdesc").vw.setTop((int)(views.get("buttonnew").vw.getTop()+32d * scale));
// The height makes the box end 12 scaled units past the command panel's height. With panel height
// 200, button top 10 and scale 1, the top is 42 and the height is 200 + 12 - 42 = 170, so the
// bottom lands at 212.
views.get("edittextproductsdesc").vw.setHeight((int)(views.get("panelproductscmd").vw.getHeight()+12d * scale-(views.get("buttonnew").vw.getTop()+32d * scale)));
views.get("imageviewstockplus").vw.setLeft((int)(views.get("edittextproductsstock").vw.getLeft()-20d * scale));
views.get("imageviewproductbarcode").vw.setLeft((int)(views.get("panelproductstable").vw.getWidth()-30d * scale));

}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

}
}
