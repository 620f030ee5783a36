# type name parent left top width height (dip) text; parent - is the panel that loads the layout
Button buttonclear - 10 0 140 36 Clear
ImageView imageviewcommonbgbottom - 10 38 140 36
Spinner spinneruser - 10 76 140 36
Label labelshopname - 10 114 140 36
ImageView imageviewcommonbgtop - 10 152 140 36
ImageView imageviewlanscapetop - 10 190 140 36
ImageView imageviewlanscapebottom - 10 228 140 36
ImageView imageviewuserpic - 10 266 140 36
ImageView imageviewpageicon - 10 304 140 36
Button buttonprint - 10 342 140 36 Print
Label labelpagename - 10 380 140 36
Button buttonnotifications - 10 418 140 36 Notifications
