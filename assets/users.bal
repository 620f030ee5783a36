# type name parent left top width height (dip) text; parent - is the panel that loads the layout
Label labeldetailtitle - 10 0 140 33
ListView listviewsettingsusers - 10 35 140 33
Panel panelsettingsuserdata - 10 70 140 33
CheckBox checkboxsettingsuseractive - 10 105 140 33
EditText edittextsettingsuserpin - 10 140 140 33
EditText edittextsettingsuserphone - 10 175 140 33
EditText edittextsettingsuseremail - 10 210 140 33
Button buttonsettingsuseraccess - 10 245 140 33 Useraccess
EditText edittextsettingsuseravatar - 10 280 140 33
ImageView imageviewsettingsuserpic - 10 315 140 33
Spinner spinnersettingsuserposition - 10 350 140 33
EditText edittextsettingsuserdata - 10 385 140 33
Label labelsettingsuserscreated - 10 420 140 33
