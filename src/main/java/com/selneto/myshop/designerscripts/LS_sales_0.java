/*
 * Lays out the sales screen's named views for a 480x320 case and a general case. In the 480x320
 * method the product-find and finalise panels go in the right half, and the finalise panel is
 * stacked by setting its top to the find panel's bottom. The customer and list-table panels take
 * the left half. Controls are then placed by offsets from width / 2d, which equals the half-width
 * those panels receive. The general method only sets the scale rate and passes the map to
 * LayoutBuilder.scaleAll.
 */
package com.selneto.myshop.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_sales_0
{
public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
views.get("panelsalesproductfind").vw.setLeft((int)(width / 2d));
views.get("panelsalesproductfind").vw.setWidth((int)(width / 2d));
// The barcode image, find button and search box have their right edges 8, 34 and 70 scaled units
// short of the half-width. At width 480, scale 1 and a 24-wide image, the image's left is 240 - 8
// - 24 = 208.
views.get("imageviewsalesbarcode").vw.setLeft((int)(width / 2d-8d * scale-views.get("imageviewsalesbarcode").vw.getWidth()));
views.get("buttonsalesfind").vw.setLeft((int)(width / 2d-34d * scale-views.get("buttonsalesfind").vw.getWidth()));
views.get("edittextsalessearch").vw.setLeft((int)(width / 2d-70d * scale-views.get("edittextsalessearch").vw.getWidth()));
views.get("spinnersalescat").vw.setLeft((int)(0));
// The category spinner fills from 0 up to the search box, so its left must be set first.
views.get("spinnersalescat").vw.setWidth((int)(views.get("edittextsalessearch").vw.getLeft()-0));
views.get("buttonsalesadd").vw.setLeft((int)(width / 2d-4d * scale-views.get("buttonsalesadd").vw.getWidth()));
views.get("spinnersalesproduct").vw.setLeft((int)(50d * scale));
// The product spinner spans from 50 units up to 1 unit before the add button, which is placed
// above.
views.get("spinnersalesproduct").vw.setWidth((int)(views.get("buttonsalesadd").vw.getLeft()-1d * scale-50d * scale));
views.get("panelsalesfinalise").vw.setLeft((int)(width / 2d));
views.get("panelsalesfinalise").vw.setWidth((int)(width / 2d));
views.get("panelsalesfinalise").vw.setTop((int)(views.get("panelsalesproductfind").vw.getTop()+views.get("panelsalesproductfind").vw.getHeight()));
views.get("panelsalescustomer").vw.setWidth((int)(width / 2d));
views.get("panelsaleslisttable").vw.setWidth((int)(width / 2d));
// This is a fixed top of three 36-unit rows, 108 at scale 1.
views.get("panelsaleslisttable").vw.setTop((int)(36d * scale*3));
views.get("buttonsalesaddcust").vw.setLeft((int)(width / 2d-54d * scale));
views.get("spinnersalescustomer").vw.setLeft((int)(60d * scale));
// At width 480 and scale 1 the add-customer button sits at 186, so the spinner spans 60 to 186 and
// gets width 126.
views.get("spinnersalescustomer").vw.setWidth((int)(views.get("buttonsalesaddcust").vw.getLeft()-60d * scale));
views.get("labelsalesprices").vw.setLeft((int)(views.get("labelsalesdiscount").vw.getLeft()));
views.get("labelsalesprices").vw.setWidth((int)(width / 2d-4d * scale-views.get("labelsalesdiscount").vw.getLeft()));
views.get("labelsalestotal").vw.setLeft((int)(width / 2d-4d * scale-views.get("labelsalestotal").vw.getWidth()));
views.get("labelsalesdiscount2").vw.setLeft((int)(width / 2d-4d * scale-views.get("labelsalesdiscount2").vw.getWidth()));
views.get("labelsalestotaltopay").vw.setLeft((int)(width / 2d-4d * scale-views.get("labelsalestotaltopay").vw.getWidth()));
views.get("labelsalesdiscount2text").vw.setLeft((int)(width / 2d-90d * scale-views.get("labelsalesdiscount2text").vw.getWidth()));

}
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

}
}
