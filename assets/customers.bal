# type name parent left top width height (dip) text; parent - is the panel that loads the layout
Label labeldetailtitle - 10 0 140 26
ListView listviewsettingscustomers - 10 28 140 26
Panel panelsettingsuserdata - 10 56 140 26
CheckBox checkboxsettingsuseractive - 10 84 140 26
EditText edittextsettingsuserphone - 10 112 140 26
EditText edittextsettingsuseremail - 10 140 140 26
Label labelsettingscustomerdiscount - 10 168 140 26
CheckBox checkboxcustomerdisc2 - 10 196 140 26
CheckBox checkboxcustomerdisc1 - 10 224 140 26
EditText edittextsettingsuseravatar - 10 252 140 26
ImageView imageviewsettingscustomerpic - 10 280 140 26
Label labelsettingscustomerpurchases - 10 308 140 26
EditText edittextsettingsuserdata - 10 336 140 26
Label labelsettingsuserscreated - 10 364 140 26
Button buttoncustomerdiscount - 10 392 140 26 Discount
Label labelsettingscustshowdiscount - 10 420 140 26
