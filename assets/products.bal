# type name parent left top width height (dip) text; parent - is the panel that loads the layout
Panel panelproductscmd - 10 0 140 18
Panel panelproductstable - 10 20 140 18
Panel panelproductscmd2 - 10 40 140 18
CheckBox checkboxproductsactive - 10 60 140 18
EditText edittextproductscost - 10 80 140 18
Label labelproductscost - 10 100 140 18
EditText edittextproductsretail - 10 120 140 18
Label labelproductsretail - 10 140 140 18
EditText edittextproductswhole - 10 160 140 18
Label labelproductswhole - 10 180 140 18
Label labelproductsstockmin - 10 200 140 18
EditText edittextproductsminstock - 10 220 140 18
EditText edittextproductsstock - 10 240 140 18
Label labelproductslowcount - 10 260 140 18
Label labelproductsitems - 10 280 140 18
EditText edittextproductsmoq - 10 300 140 18
Label labelproductsgram - 10 320 140 18
EditText edittextproductsweight - 10 340 140 18
EditText edittextproductsdesc - 10 360 140 18
Button buttonnew - 10 380 140 18 New
ImageView imageviewstockplus - 10 400 140 18
ImageView imageviewproductbarcode - 10 420 140 18
