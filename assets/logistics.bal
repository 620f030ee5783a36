# type name parent left top width height (dip) text; parent - is the panel that loads the layout
Label labeldetailtitle - 10 0 140 23
ListView listviewsettingslogistics - 10 25 140 23
Panel panelsettingsuserdata - 10 50 140 23
Button buttonlogisticsphone1sms - 10 75 140 23 Phone1sms
Button buttonlogisticsphone1call - 10 100 140 23 Phone1call
Button buttonlogisticsphone2sms - 10 125 140 23 Phone2sms
Button buttonlogisticsphone2call - 10 150 140 23 Phone2call
EditText edittextsettingsuserphone - 10 175 140 23
EditText edittextsettingslogisticsphone2 - 10 200 140 23
Button buttonlogisticsemail - 10 225 140 23 Email
Button buttonlogisticswebsite - 10 250 140 23 Website
EditText edittextsettingsuseremail - 10 275 140 23
EditText edittextsettingslogisticswebsite - 10 300 140 23
EditText edittextsettingsuseravatar - 10 325 140 23
Spinner spinnersettingslogisticstype - 10 350 140 23
EditText edittextsettingssupplierdata - 10 375 140 23
EditText edittextlogisticscontactnames - 10 400 140 23
ImageView imageviewsettingssupplierpic - 10 425 140 23
