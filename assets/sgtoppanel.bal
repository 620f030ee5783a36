# type name parent left top width height (dip) text; parent - is the panel that loads the layout
Label SG_LabelTitle - 2 2 150 38
Label SG_LabelSelected - 156 2 110 38
ImageView SG_ImageViewSelected - 272 2 40 38
