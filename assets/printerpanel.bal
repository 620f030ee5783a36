# type name parent left top width height (dip) text; parent - is the panel that loads the layout
ImageView printer_imageviewpaper - 10 0 140 33
Label printer_labelhritop - 10 35 140 33
Label printer_labelhribottom - 10 70 140 33
Label printer_labelpaper - 10 105 140 33
Spinner printer_spinnerhri - 10 140 140 33
EditText printer_edittexthri - 10 175 140 33
Spinner printer_spinnercharset - 10 210 140 33
Spinner printer_spinnerbcformat - 10 245 140 33
EditText printer_edittextmain - 10 280 140 33
Label printer_labelinvalid - 10 315 140 33
Button printer_buttoncodepage - 10 350 140 33 Codepage
Button printer_buttonmargin - 10 385 140 33 Margin
Button printer_buttonoffset - 10 420 140 33 Offset
