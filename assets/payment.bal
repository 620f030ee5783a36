# type name parent left top width height (dip) text; parent - is the panel that loads the layout
Panel panelpaymentsheetbg - 10 0 140 38
Button buttonpaymentclearclose panelpaymentsheetbg 0 0 36 38 Clearclose
Button buttonpaymentaccept - 10 40 140 38 Accept
Button buttonpaymentprint - 10 80 140 38 Print
Button buttonpaymenthide - 10 120 140 38 Hide
Label labelpaymentstatus - 10 160 140 38
Spinner spinnerpaymenttype - 10 200 140 38
