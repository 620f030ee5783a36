# type name parent left top width height (dip) text; parent - is the panel that loads the layout
ImageView SG_ImageViewBottom - 0 0 320 50
Spinner SG_SpinnerFolders - 4 6 120 38
Button SG_Btn_Exit - 130 6 60 38 Exit
Button SG_Btn_Accept - 230 6 80 38 Accept
