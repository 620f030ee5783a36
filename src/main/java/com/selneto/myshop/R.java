package com.selneto.myshop;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
	public static final class style {
		public static final int MyTheme=0x7f030000;
		public static final int MyThemeNoTitle=0x7f030001;
		public static final int MyThemeTransparent=0x7f030002;
	}
	public static final class drawable {
		public static final int icon=0x7f020000;
	}
	public static final class attr {
	}
}
