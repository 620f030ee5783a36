# type name parent left top width height (dip) text; parent - is the panel that loads the layout
Label labelsettingsversion - 10 0 140 38
Label labelsettingssupport - 10 40 140 38
Label labelsettingsdiscount1 - 10 80 140 38
Label labelsettingsdiscount2 - 10 120 140 38
Label labelsettingsshowlog - 10 160 140 38
Label labelsettingscleanlog - 10 200 140 38
Label labelsettingsabout - 10 240 140 38
Label labelsettingsstatus - 10 280 140 38
Spinner spinnersettingsoreo - 10 320 140 38
