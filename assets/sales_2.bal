# type name parent left top width height (dip) text; parent - is the panel that loads the layout
Panel panelsalesproductfind_2 - 10 0 140 23
ImageView imageviewsalesbarcode_2 - 10 25 140 23
Button buttonsalesfind_2 - 10 50 140 23 Find_2
EditText edittextsalessearch_2 - 10 75 140 23
Spinner spinnersalescat_2 - 10 100 140 23
Button buttonsalesadd_2 - 10 125 140 23 Add_2
Spinner spinnersalesproduct_2 - 10 150 140 23
Panel panelsalesfinalise_2 - 10 175 140 23
Panel panelsalescustomer_2 - 10 200 140 23
Panel panelsaleslisttable_2 - 10 225 140 23
Button buttonsalesaddcust_2 - 10 250 140 23 Addcust_2
Spinner spinnersalescustomer_2 - 10 275 140 23
Label labelsalesprices_2 - 10 300 140 23
Label labelsalesdiscount_2 - 10 325 140 23
Label labelsalestotal_2 - 10 350 140 23
Label labelsalesdiscount2_2 - 10 375 140 23
Label labelsalestotaltopay_2 - 10 400 140 23
Label labelsalesdiscount2text_2 - 10 425 140 23
