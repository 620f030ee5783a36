# type name parent left top width height (dip) text; parent - is the panel that loads the layout
Panel panelsalesproductfind_1 - 10 0 140 23
ImageView imageviewsalesbarcode_1 - 10 25 140 23
Button buttonsalesfind_1 - 10 50 140 23 Find_1
EditText edittextsalessearch_1 - 10 75 140 23
Spinner spinnersalescat_1 - 10 100 140 23
Button buttonsalesadd_1 - 10 125 140 23 Add_1
Spinner spinnersalesproduct_1 - 10 150 140 23
Panel panelsalesfinalise_1 - 10 175 140 23
Panel panelsalescustomer_1 - 10 200 140 23
Panel panelsaleslisttable_1 - 10 225 140 23
Button buttonsalesaddcust_1 - 10 250 140 23 Addcust_1
Spinner spinnersalescustomer_1 - 10 275 140 23
Label labelsalesprices_1 - 10 300 140 23
Label labelsalesdiscount_1 - 10 325 140 23
Label labelsalestotal_1 - 10 350 140 23
Label labelsalesdiscount2_1 - 10 375 140 23
Label labelsalestotaltopay_1 - 10 400 140 23
Label labelsalesdiscount2text_1 - 10 425 140 23
