# type name parent left top width height (dip) text; parent - is the panel that loads the layout
Panel panelsalesproductfind_3 - 10 0 140 23
ImageView imageviewsalesbarcode_3 - 10 25 140 23
Button buttonsalesfind_3 - 10 50 140 23 Find_3
EditText edittextsalessearch_3 - 10 75 140 23
Spinner spinnersalescat_3 - 10 100 140 23
Button buttonsalesadd_3 - 10 125 140 23 Add_3
Spinner spinnersalesproduct_3 - 10 150 140 23
Panel panelsalesfinalise_3 - 10 175 140 23
Panel panelsalescustomer_3 - 10 200 140 23
Panel panelsaleslisttable_3 - 10 225 140 23
Button buttonsalesaddcust_3 - 10 250 140 23 Addcust_3
Spinner spinnersalescustomer_3 - 10 275 140 23
Label labelsalesprices_3 - 10 300 140 23
Label labelsalesdiscount_3 - 10 325 140 23
Label labelsalestotal_3 - 10 350 140 23
Label labelsalesdiscount2_3 - 10 375 140 23
Label labelsalestotaltopay_3 - 10 400 140 23
Label labelsalesdiscount2text_3 - 10 425 140 23
