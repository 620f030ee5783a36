/*
 * Positions the views of a sales screen by name through the LayoutBuilder view map. LS_general
 * sets scale rate 0.3 and scales every view. LS_480x320_1 puts the product-find and finalise
 * panels in the right half, with left width/2 and width width/2, and sizes the customer and list
 * panels to half the width. In each row, fixed-width controls are right-aligned and a spinner
 * stretches into the space left of them, so several lines read positions written just above them.
 */
package com.selneto.myshop.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_sales_3 
{

public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    LayoutBuilder.setScaleRate(0.3);

    views.get("panelsalesproductfind_3").vw.setLeft((int)(1d * width / 2 + 0));
    views.get("panelsalesproductfind_3").vw.setWidth((int)(1d * width / 2 - 0));
    // Right-aligns against the half-width edge with left = width/2 - 8*scale - own width; e.g.
    // width 800, scale 1.5 and a view 40 wide give 400 - 12 - 40 = 348.
    views.get("imageviewsalesbarcode_3").vw.setLeft((int)(1d * width / 2 + (-8) * scale- views.get("imageviewsalesbarcode_3").vw.getWidth()));
    views.get("buttonsalesfind_3").vw.setLeft((int)(1d * width / 2  + (-34) * scale - views.get("buttonsalesfind_3").vw.getWidth()));
    views.get("edittextsalessearch_3").vw.setLeft((int)(1d * width / 2  + (-70) * scale - views.get("edittextsalessearch_3").vw.getWidth()));
    views.get("spinnersalescat_3").vw.setLeft((int)(0 + 0));
    // Reads the search field's left set above, so that line must run first; the category
    // spinner fills the gap from 0 up to it.
    views.get("spinnersalescat_3").vw.setWidth((int)(views.get("edittextsalessearch_3").vw.getLeft() - 0));
    views.get("buttonsalesadd_3").vw.setLeft((int)(1d * width / 2  + (-4) * scale- views.get("buttonsalesadd_3").vw.getWidth()));
    views.get("spinnersalesproduct_3").vw.setLeft((int)((50) * scale));
    // Reads the add button's left from the line above, so that line must come first; the spinner
    // spans from 50*scale to 1*scale short of the button.
    views.get("spinnersalesproduct_3").vw.setWidth((int)(views.get("buttonsalesadd_3").vw.getLeft() - 1 * scale - 50 * scale));
    views.get("panelsalesfinalise_3").vw.setLeft((int)(1d * width / 2 + 0));
    views.get("panelsalesfinalise_3").vw.setWidth((int)(1d * width / 2 - 0));
    // Stacks the finalise panel directly under the product-find panel, whose top and height this
    // method does not set.
    views.get("panelsalesfinalise_3").vw.setTop((int)(views.get("panelsalesproductfind_3").vw.getTop() + views.get("panelsalesproductfind_3").vw.getHeight()));
    views.get("panelsalescustomer_3").vw.setWidth((int)(1d * width / 2 - 0));
    views.get("panelsaleslisttable_3").vw.setWidth((int)(1d * width / 2 - 0));
    views.get("panelsaleslisttable_3").vw.setTop((int)((108) * scale));
    views.get("buttonsalesaddcust_3").vw.setLeft((int)(1d * width / 2  + (-54) * scale));
    views.get("spinnersalescustomer_3").vw.setLeft((int)((60) * scale));
    // Depends on the add-customer button's left being set just above.
    views.get("spinnersalescustomer_3").vw.setWidth((int)(views.get("buttonsalesaddcust_3").vw.getLeft() - (60) * scale));
    views.get("labelsalesprices_3").vw.setLeft((int)(views.get("labelsalesdiscount_3").vw.getLeft() + 0));
    views.get("labelsalesprices_3").vw.setWidth((int)(1d * width / 2 + (-4) * scale - views.get("labelsalesdiscount_3").vw.getLeft()));
    views.get("labelsalestotal_3").vw.setLeft((int)(1d * width / 2  + (-4) * scale- views.get("labelsalestotal_3").vw.getWidth()));
    views.get("labelsalesdiscount2_3").vw.setLeft((int)(1d * width / 2  + (-4) * scale- views.get("labelsalesdiscount2_3").vw.getWidth()));
    views.get("labelsalestotaltopay_3").vw.setLeft((int)(1d * width / 2  + (-4) * scale- views.get("labelsalestotaltopay_3").vw.getWidth()));
    views.get("labelsalesdiscount2text_3").vw.setLeft((int)(1d * width / 2  + (-90) * scale- views.get("labelsalesdiscount2text_3").vw.getWidth()));
}

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
      LayoutBuilder.setScaleRate(0.3);
      LayoutBuilder.scaleAll(views);
}
}
