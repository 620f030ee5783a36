/*
 * Starts the app's one activity and prepares the process-wide state that the other modules read
 * from static fields. onCreate makes the process BA only when processBA is null, makes a new
 * activity BA every time, and then calls _activity_create. On the first start of a process,
 * _activity_create resets the globals of each module and reads device, build and battery details.
 * It then loads or creates the settings, opens or creates MyShop.db, loads the language file and
 * runs the device and licence checks. Several of these steps are wrapped so that a failure is
 * reported through _reportstep and the start goes on. The login layout loads on every create.
 */
package com.selneto.myshop;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Static subs reach the views and BA of the running instance through mostCurrent, which onCreate
 * sets to the latest created instance.
 */
public class main extends Activity {
	public static main mostCurrent;
	/**
	 * Stays null until the first onCreate of a process. The tests set it back to null to force a
	 * first-time start again.
	 */
	public static BA processBA;
	public BA activityBA;
	public PanelWrapper _activity;
	/**
	 * Holds the contents of MyShop.ini when that file exists; otherwise common._fillsettingsmap
	 * fills it. Its "Lang" entry sets _langindex.
	 */
	public static anywheresoftware.b4a.objects.collections.Map _settings_map = null;
	public static anywheresoftware.b4a.objects.collections.List _langstrings = null;
	/**
	 * _process_globals creates this unopened; _opendatabase then initializes it on MyShop.db in
	 * the internal folder.
	 */
	public static anywheresoftware.b4a.sql.SQL sqlDatabase = null;
	public static anywheresoftware.b4a.phone.Phone _phoneref = null;
	public static anywheresoftware.b4a.phone.PackageManagerWrapper _packagemanager = null;
	public static String[] _deviceinfo = null;
	public static String[] _buildinfo = null;
	public static String[] _batteryinfo = null;
	public static String[] _hashsalts = null;
	/**
	 * Set only when _opendatabase creates a new database file. After a later start with an
	 * existing file it stays "".
	 */
	public static String shopId = "";
	public static String secretKey = "";
	public static String _droidid = "";
	public static String _edition = "";
	public static String _external_dir_path = "";
	public static String _systemappdir = "";
	public static String _languagecode = "";
	public static String _langname = "";
	public static String _pagename = "";
	public static String _serial = "";
	public static String _deviceid = "";
	public static String _licensecode = "";
	public static String _upgradecode = "";
	public static int _langindex = 0;
	public static int _tier = 0;
	public static int _days = 0;
	public static int _max_products = 0;
	public static boolean _allow_rotate = false;
	public static boolean _excludefusedlocation = false;
	public static boolean _showsavedmessage = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// A null processBA marks the first activity of this process, so the global setup runs only
		// once per process.
		boolean _firsttime = processBA == null;
		if (_firsttime) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.selneto.myshop.main");
		}
		// This BA is rebuilt on every create and shares its process state with processBA, so a
		// recreated activity keeps the same globals.
		activityBA = new BA(this, processBA, this, "com.selneto.myshop.main");
		_activity = new PanelWrapper();
		_activity.Initialize(activityBA, "activity");
		// The panel becomes the content view before _activity_create, so the layout loaded into it
		// fills the screen.
		setContentView(_activity.getObject());
		try {
			_activity_create(_firsttime);
		} catch (Exception e) {
			// onCreate cannot throw checked exceptions, so any failure that is not caught inside
			// _activity_create ends the start as a RuntimeException.
			throw new RuntimeException(e);
		}
	}

	// A step that fails is reported, and the start goes on with the next one
	private static void _reportstep(String _step, Exception _e) throws Exception {
		// The exception is stored in the process state shared by every BA before the message is
		// passed to common._reporterror.
		processBA.setLastException(_e);
		common._reporterror(mostCurrent.activityBA, _step + " failed: " + _e);
	}

	public static String _activity_create(boolean _firsttime) throws Exception {
		BA ba = mostCurrent.activityBA;
		if (_firsttime) {
			// Each module's globals are reset here before anything below reads them. A failure in
			// a call that is not wrapped aborts the whole start.
			_process_globals();
			common._process_globals();
			db._process_globals();
			languages._process_globals();
			ggl._process_globals();
			try {
				snlc._process_globals();
			} catch (Exception e) {
				_reportstep("snlc process globals", e);
			}
			todo._process_globals();
			try {
				_readdeviceinfo();
			} catch (Exception e) {
				_reportstep("Device info", e);
			}
			try {
				if (File.Exists(File.getDirInternal(), "MyShop.ini")) {
					_settings_map = File.ReadMap(File.getDirInternal(), "MyShop.ini");
				} else {
					try {
						common._fillsettingsmap(ba);
					} catch (Exception e) {
						_reportstep("Settings", e);
					}
					// The save runs even when filling failed. An error from it is caught by the
					// outer handler and reported as "Settings file".
					common._saveSettings(ba);
				}
			} catch (Exception e) {
				_reportstep("Settings file", e);
			}
			// A value read from the ini file is a string. For example, "Lang=1" gives "1", which
			// ObjectToNumber parses to 1.0 and the cast turns into 1. A missing key gives 0.
			_langindex = (int) BA.ObjectToNumber(_settings_map.GetDefault("Lang", 0));
			try {
				_opendatabase(ba);
			} catch (Exception e) {
				_reportstep("Database", e);
			}
			// This call is not wrapped, so an error from it reaches onCreate and stops the start.
			languages._loadlanguagefile(ba);
			try {
				_serial = snlc._checkdevice(ba);
			} catch (Exception e) {
				_reportstep("Device check", e);
			}
			try {
				snlc._loadlicense(ba);
			} catch (Exception e) {
				_reportstep("Licence", e);
			}
		}
		// The page name and the login layout are set on every create, not only the first one.
		_pagename = "login";
		mostCurrent._activity.LoadLayout("login", ba);
		return "";
	}

	public static String _readdeviceinfo() throws Exception {
		_deviceinfo = new String[] { Build.DEVICE, Build.MODEL, Build.SERIAL, Build.HARDWARE, Build.BOARD,
				Build.MANUFACTURER, Build.PRODUCT, Build.ID, Build.HOST, Build.BRAND };
		_buildinfo = new String[] { Build.VERSION.RELEASE, Build.VERSION.INCREMENTAL, Build.VERSION.CODENAME,
				Build.TYPE, Build.TAGS, Build.FINGERPRINT, Build.DISPLAY };
		// the sticky battery broadcast holds the battery's last state
		Intent _battery = mostCurrent.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		// When there is no battery broadcast or it has no extras, an empty Bundle is used, so
		// every entry below becomes "null".
		Bundle _extras = (_battery == null || _battery.getExtras() == null) ? new Bundle() : _battery.getExtras();
		// The order of these keys fixes each value's position in _batteryinfo: index 0 is the
		// status and index 8 is the voltage.
		String[] _keys = { BatteryManager.EXTRA_STATUS, BatteryManager.EXTRA_HEALTH, BatteryManager.EXTRA_PRESENT,
				BatteryManager.EXTRA_PLUGGED, BatteryManager.EXTRA_TECHNOLOGY, BatteryManager.EXTRA_LEVEL,
				BatteryManager.EXTRA_SCALE, BatteryManager.EXTRA_TEMPERATURE, BatteryManager.EXTRA_VOLTAGE };
		_batteryinfo = new String[_keys.length];
		for (int _i = 0; _i < _keys.length; _i++) {
			_batteryinfo[_i] = String.valueOf(_extras.get(_keys[_i]));
		}
		_droidid = Settings.Secure.getString(mostCurrent.getContentResolver(), Settings.Secure.ANDROID_ID);
		_external_dir_path = File.getDirDefaultExternal();
		// the privileged apps of the ROM, where the Google services are installed
		_systemappdir = "/system/priv-app";
		_languagecode = java.util.Locale.getDefault().getLanguage();
		return "";
	}

	/**
	 * Whether the file exists is checked before Initialize, because Initialize with create set to
	 * true makes the file. After that call the check would always find it.
	 */
	public static String _opendatabase(BA ba) throws Exception {
		boolean _isnew = !File.Exists(File.getDirInternal(), "MyShop.db");
		sqlDatabase.Initialize(File.getDirInternal(), "MyShop.db", true);
		if (_isnew) {
			// a new random id for this shop
			shopId = java.util.UUID.randomUUID().toString();
			// a new random key of eight digits
			secretKey = BA.NumberToString(Common.Rnd(10000000, 99999999));
			// The tables are built first, then the base rows, then the demo rows. This runs only
			// for a new file, so rows in an existing database are kept.
			db._recreatetables(ba);
			db._insertsampledata(ba);
			db._insertdemorecords(ba);
		}
		return "";
	}

	/**
	 * Replaces every shared collection and helper with a new, empty one, and sets _tier back to 0.
	 * The database object is created but not opened.
	 */
	public static String _process_globals() throws Exception {
		_settings_map = new anywheresoftware.b4a.objects.collections.Map();
		_settings_map.Initialize();
		_langstrings = new anywheresoftware.b4a.objects.collections.List();
		_langstrings.Initialize();
		sqlDatabase = new anywheresoftware.b4a.sql.SQL();
		_phoneref = new anywheresoftware.b4a.phone.Phone();
		_packagemanager = new anywheresoftware.b4a.phone.PackageManagerWrapper();
		_hashsalts = new String[] {};
		_tier = 0;
		return "";
	}
}
