# type name parent left top width height (dip) text; parent - is the panel that loads the layout
ScrollView scrollviewsettingsmain - 10 0 140 38
