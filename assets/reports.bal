# type name parent left top width height (dip) text; parent - is the panel that loads the layout
Spinner spinnerreportsselect1 - 10 0 140 33
Spinner spinnerreportsselect2 - 10 35 140 33
Panel panelreportscmd - 10 70 140 33
Panel panelreportstable - 10 105 140 33
Panel panelreportstable2 - 10 140 140 33
Label labelreportsfrom - 10 175 140 33
Label labelreportsto - 10 210 140 33
Label labelreport1 - 10 245 140 33
Button buttonreportsgo - 10 280 140 33 Go
CheckBox checkboxreportsdualview - 10 315 140 33
Label labelreportprofits - 10 350 140 33
Panel panelreportstabletotalin - 10 385 140 33
Panel panelreportstabletotalout - 10 420 140 33
