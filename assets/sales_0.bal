# type name parent left top width height (dip) text; parent - is the panel that loads the layout
Panel panelsalesproductfind - 10 0 140 23
ImageView imageviewsalesbarcode - 10 25 140 23
Button buttonsalesfind - 10 50 140 23 Find
EditText edittextsalessearch - 10 75 140 23
Spinner spinnersalescat - 10 100 140 23
Button buttonsalesadd - 10 125 140 23 Add
Spinner spinnersalesproduct - 10 150 140 23
Panel panelsalesfinalise - 10 175 140 23
Panel panelsalescustomer - 10 200 140 23
Panel panelsaleslisttable - 10 225 140 23
Button buttonsalesaddcust - 10 250 140 23 Addcust
Spinner spinnersalescustomer - 10 275 140 23
Label labelsalesprices - 10 300 140 23
Label labelsalesdiscount - 10 325 140 23
Label labelsalestotal - 10 350 140 23
Label labelsalesdiscount2 - 10 375 140 23
Label labelsalestotaltopay - 10 400 140 23
Label labelsalesdiscount2text - 10 425 140 23
