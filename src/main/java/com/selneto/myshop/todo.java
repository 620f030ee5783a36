/*
 * Holds a static instance and fields for other modules, all initialized to null. getObject always
 * throws a RuntimeException, and _process_globals returns an empty string.
 */
package com.selneto.myshop;

import anywheresoftware.b4a.keywords.Common;

public class todo {
	private static todo mostCurrent = new todo();
	public Common __c = null;
	public com.selneto.myshop.main _main = null;
	public com.selneto.myshop.snlc _snlc = null;
	public com.selneto.myshop.languages _languages = null;
	public com.selneto.myshop.db _db = null;
	public com.selneto.myshop.common _common = null;
	public com.selneto.myshop.ggl _ggl = null;
	
  public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
return "";
}
}
