/*
 * Arranges the sales views whose names end in _1 for a 480x320 case and a general case. In the
 * 480x320 method the _1 product-find and finalise panels take the right half, with the finalise
 * panel placed directly under the find panel. The customer and list-table panels get the left
 * half, and labels and buttons are offset from width / 2d, the half-width those panels receive.
 * The general method sets the scale rate and hands the map to LayoutBuilder.scaleAll. A missing
 * name makes get return null, so the .vw access throws NullPointerException.
 */
package com.selneto.myshop.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_sales_1
{
public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
views.get("panelsalesproductfind_1").vw.setLeft((int)(width / 2d));
views.get("panelsalesproductfind_1").vw.setWidth((int)(width / 2d));
views.get("imageviewsalesbarcode_1").vw.setLeft((int)(width / 2d-8d * scale-views.get("imageviewsalesbarcode_1").vw.getWidth()));
views.get("buttonsalesfind_1").vw.setLeft((int)(width / 2d-34d * scale-views.get("buttonsalesfind_1").vw.getWidth()));
views.get("edittextsalessearch_1").vw.setLeft((int)(width / 2d-70d * scale-views.get("edittextsalessearch_1").vw.getWidth()));
views.get("spinnersalescat_1").vw.setLeft((int)(0));
// The category spinner's width depends on the search box's left set above.
views.get("spinnersalescat_1").vw.setWidth((int)(views.get("edittextsalessearch_1").vw.getLeft()-0));
views.get("buttonsalesadd_1").vw.setLeft((int)(width / 2d-4d * scale-views.get("buttonsalesadd_1").vw.getWidth()));
views.get("spinnersalesproduct_1").vw.setLeft((int)(50d * scale));
// Depends on the add button's left set above; the spinner starts 50 units in and ends 1 unit
// before the button.
views.get("spinnersalesproduct_1").vw.setWidth((int)(views.get("buttonsalesadd_1").vw.getLeft()-1d * scale-50d * scale));
views.get("panelsalesfinalise_1").vw.setLeft((int)(width / 2d));
views.get("panelsalesfinalise_1").vw.setWidth((int)(width / 2d));
// Stacks finalise under find: with the find panel at top 0 and height 150, finalise starts at 150.
views.get("panelsalesfinalise_1").vw.setTop((int)(views.get("panelsalesproductfind_1").vw.getTop()+views.get("panelsalesproductfind_1").vw.getHeight()));
views.get("panelsalescustomer_1").vw.setWidth((int)(width / 2d));
views.get("panelsaleslisttable_1").vw.setWidth((int)(width / 2d));
views.get("panelsaleslisttable_1").vw.setTop((int)(36d * scale*3));
views.get("buttonsalesaddcust_1").vw.setLeft((int)(width / 2d-54d * scale));
views.get("spinnersalescustomer_1").vw.setLeft((int)(60d * scale));
// Ends where the add-customer button, placed above, begins.
views.get("spinnersalescustomer_1").vw.setWidth((int)(views.get("buttonsalesaddcust_1").vw.getLeft()-60d * scale));
// The prices label starts at the discount label's left and stretches to 4 scaled units before the
// half-width. At width 480, scale 1 and a discount-label left of 100, its width is 240 - 4 - 100 =
// 136.
views.get("labelsalesprices_1").vw.setLeft((int)(views.get("labelsalesdiscount_1").vw.getLeft()));
views.get("labelsalesprices_1").vw.setWidth((int)(width / 2d-4d * scale-views.get("labelsalesdiscount_1").vw.getLeft()));
views.get("labelsalestotal_1").vw.setLeft((int)(width / 2d-4d * scale-views.get("labelsalestotal_1").vw.getWidth()));
views.get("labelsalesdiscount2_1").vw.setLeft((int)(width / 2d-4d * scale-views.get("labelsalesdiscount2_1").vw.getWidth()));
views.get("labelsalestotaltopay_1").vw.setLeft((int)(width / 2d-4d * scale-views.get("labelsalestotaltopay_1").vw.getWidth()));
// This label's right edge sits 90 scaled units inside the half-width, clear of the value labels
// above, which end 4 units in.
views.get("labelsalesdiscount2text_1").vw.setLeft((int)(width / 2d-90d * scale-views.get("labelsalesdiscount2text_1").vw.getWidth()));

}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

}
}
