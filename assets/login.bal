# type name parent left top width height (dip) text; parent - is the panel that loads the layout
ImageView imageviewlogintop - 0 0 320 100
ImageView imageviewloginbottom - 0 100 320 370
Label labelloginmsg - 10 110 300 30
Label labelloginforgot - 10 140 300 30
Label labellogincounter - 10 170 300 30
Panel panelloginkeypad - 60 210 200 180
Button btnloginkey2 panelloginkeypad 0 0 60 40 2
Button btnloginkey5 panelloginkeypad 0 45 60 40 5
Button btnloginkey8 panelloginkeypad 0 90 60 40 8
Button btnloginkey0 panelloginkeypad 0 135 60 40 0
Panel panel4btnabout - 110 400 100 50
