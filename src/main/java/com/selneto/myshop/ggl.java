/*
 * Builds a text report of which preinstalled app packages and system libraries exist on the device
 * by probing fixed file paths. _getinstalledappsreport calls _findgoogleapps and then
 * _findfacebookapps. Each finder appends a "name, " token for every path that exists, and the
 * report puts each non-empty result under its title string, followed by a blank line. Paths are
 * resolved against _externaldirpath, which is set in _process_globals, and against main's
 * _systemappdir and _buildinfo, which are read at call time. A probe group that throws is recorded
 * as the last exception and skipped, and the tokens gathered before it are kept.
 */
package com.selneto.myshop;

import anywheresoftware.b4a.BA;

public class ggl {
	/**
	 * Single shared instance through which the static methods reach the other modules' fields,
	 * such as main's system directory and build info.
	 */
	private static ggl mostCurrent = new ggl();

	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Base directory for several probe groups. It is assigned only in _process_globals, so it
	 * holds the empty string until that has run.
	 */
	public static String _externaldirpath = "";
	/**
	 * Heading placed before the first list in _getinstalledappsreport. It is assigned in
	 * _process_globals.
	 */
	public static String _googleappstitle = "";
	/**
	 * Heading placed before the second list in _getinstalledappsreport. It is also assigned in
	 * _process_globals.
	 */
	public static String _facebookappstitle = "";
	public com.selneto.myshop.main _main = null;
	public com.selneto.myshop.snlc _licensecheck = null;
	public com.selneto.myshop.languages _languages = null;
	public com.selneto.myshop.db _databasehelper = null;
	public com.selneto.myshop.common _common = null;
	public com.selneto.myshop.todo _todo = null;

	/**
	 * This is a static code module with no instance object to hand out, so asking for one always
	 * throws.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Checks two package paths under _externaldirpath, then the same two under the system app
	 * directory, appending a token for each hit. A package present in both places is listed twice.
	 * Returns the empty string when nothing matches, which makes the report leave this section
	 * out.
	 */
	public static String _findfacebookapps(BA ba) throws Exception {
		String _s = "";
		// Read once from main, so every probe below uses this one snapshot of the system app
		// directory.
		String _inrom = mostCurrent._main._systemappdir;
		_s = "";
		try {
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_externaldirpath,
					"Facebook/com.facebook.lite.apk")) {
				_s = _s + "facebook.lite, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_externaldirpath, "Facebook/com.facebook.apk")) {
				_s = _s + "facebook, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_inrom, "Facebook/com.facebook.lite.apk")) {
				_s = _s + "facebook.lite, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_inrom, "Facebook/com.facebook.apk")) {
				_s = _s + "facebook, ";
			}
			;
		} catch (Exception e12) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e12);
			anywheresoftware.b4a.keywords.Common.Log("");
		}

		return _s;
	}

	/**
	 * Runs five independent try blocks, so an exception in one group keeps the tokens already
	 * found and still lets the later groups run. Tokens appear in probe order and each one ends in
	 * ", ".
	 */
	public static String _findgoogleapps(BA ba) throws Exception {
		String _s = "";
		String _inrom = mostCurrent._main._systemappdir;
		_s = "";
		try {
			// The first group checks only the system app directory.
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_inrom, "Gboard/Gboard.apk")) {
				_s = _s + "Gboard, ";
			}
			;
		} catch (Exception e6) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e6);
			anywheresoftware.b4a.keywords.Common.Log("");
		}

		try {
			// The second group probes folder/file pairs under the configured base directory. Two
			// different paths can add the same label, so one label may appear twice.
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_externaldirpath, "PlayGames/PlayGames.apk")) {
				_s = _s + "PlayGames, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_externaldirpath,
					"CalendarGoogle/CalendarGoogle.apk")) {
				_s = _s + "CalendarGoogle, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_externaldirpath, "Chrome/Chrome.apk")) {
				_s = _s + "Chrome, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_externaldirpath, "Gmail2/Gmail2.apk")) {
				_s = _s + "Gmail, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_externaldirpath, "Gmail/Gmail.apk")) {
				_s = _s + "Gmail, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_externaldirpath, "Drive/Drive.apk")) {
				_s = _s + "Drive, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_externaldirpath, "")) {
				_s = _s + "";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_externaldirpath, "Music/Music.apk")) {
				_s = _s + "Music.apk, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_externaldirpath, "Music2/Music2.apk")) {
				_s = _s + "Goggle Music, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_externaldirpath, "Photos/Photos.apk")) {
				_s = _s + "Goggle Photos, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_externaldirpath, "WebViewGoogle/WebViewGoogle.apk")) {
				_s = _s + "WebViewGoogle, ";
			}
			;
		} catch (Exception e30) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e30);
			anywheresoftware.b4a.keywords.Common.Log("");
		}

		try {
			// Framework jars, and the native libraries further down, are probed at fixed absolute
			// system paths rather than at the configured directories.
			if (anywheresoftware.b4a.keywords.Common.File.Exists("/system/framework", "com.google.android.map.jar")) {
				_s = _s + "map.jar, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists("/system/framework",
					"com.google.android.media.effects.jar")) {
				_s = _s + "effects.jar, ";
			}
			;
		} catch (Exception e38) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e38);
			anywheresoftware.b4a.keywords.Common.Log("");
		}

		try {
			// Packages can sit either directly in the system app directory or in a folder of their
			// own. Both layouts are checked, so a package found in both ways is listed twice.
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_inrom, "GmsCore.apk")) {
				_s = _s + "GmsCore.apk, ";
			}
			;
			// The nested GmsCore path is skipped when build info entry 6 starts with "lineage".
			// That entry must exist, otherwise the array access throws and the rest of this group
			// falls to the catch below.
			if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._buildinfo[6].startsWith("lineage"))) {
				if (anywheresoftware.b4a.keywords.Common.File.Exists(_inrom, "GmsCore/GmsCore.apk")) {
					_s = _s + "GmsCore.apk, ";
				}
				;
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_inrom, "GmsCore/playservices.apk")) {
				_s = _s + "playservices.apk, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_inrom, "")) {
				_s = _s + "";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_inrom, "Phonesky.apk")) {
				_s = _s + "Phonesky.apk, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_inrom, "Phonesky/Phonesky.apk")) {
				_s = _s + "Phonesky.apk, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_inrom, "playstore.apk")) {
				_s = _s + "playstore.apk, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_inrom, "ConfigUpdater.apk")) {
				_s = _s + "ConfigUpdater.apk, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_inrom, "ConfigUpdater/ConfigUpdater.apk")) {
				_s = _s + "ConfigUpdater.apk, ";
			}
			;
			// The FusedLocation probes run only when build info entry 6 does not start with
			// "lineage" and main's _excludefusedlocation is false. Either condition suppresses
			// both probes.
			if (anywheresoftware.b4a.keywords.Common
					.Not((mostCurrent._main._buildinfo[6].startsWith("lineage"))
							|| (mostCurrent._main._excludefusedlocation))) {
				if (anywheresoftware.b4a.keywords.Common.File.Exists(_inrom, "FusedLocation.apk")) {
					_s = _s + "FusedLocation.apk, ";
				}
				;
				if (anywheresoftware.b4a.keywords.Common.File.Exists(_inrom, "FusedLocation/FusedLocation.apk")) {
					_s = _s + "FusedLocation.apk, ";
				}
				;
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_inrom, "GoogleLoginService.apk")) {
				_s = _s + "GoogleLoginService.apk, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_inrom, "GoogleLoginService/GoogleLoginService.apk")) {
				_s = _s + "GoogleLoginService.apk, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_inrom, "GoogleBackupTransport.apk")) {
				_s = _s + "GoogleBackupTransport.apk, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_inrom, "GoogleContactsSyncAdapter.apk")) {
				_s = _s + "GoogleContactsSyncAdapter.apk, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_inrom, "GoogleFeedback.apk")) {
				_s = _s + "GoogleFeedback.apk, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_inrom, "GooglePartnerSetup.apk")) {
				_s = _s + "GooglePartnerSetup.apk, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_inrom, "GoogleServicesFramework.apk")) {
				_s = _s + "GoogleServicesFramework.apk, ";
			}
			;
		} catch (Exception e75) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e75);
			anywheresoftware.b4a.keywords.Common.Log("");
		}

		try {
			// The last group checks native libraries under /system/lib. Its failure only loses the
			// tokens from this group.
			if (anywheresoftware.b4a.keywords.Common.File.Exists("/system/lib", "libAppDataSearch.so")) {
				_s = _s + "libAppDataSearch.so, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists("/system/lib", "libgmscore.so")) {
				_s = _s + "libgmscore.so, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists("/system/lib", "libconscrypt_gmscore_jni.so")) {
				_s = _s + "libconscrypt_gmscore_jni.so, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists("/system/lib", "libgoogle-ocrclient-v3.so")) {
				_s = _s + "libgoogle-ocrclient-v3.so, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists("/system/lib", "libWhisper.so")) {
				_s = _s + "libWhisper.so, ";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists("/system/lib", "")) {
				_s = _s + "";
			}
			;
			if (anywheresoftware.b4a.keywords.Common.File.Exists("/system/lib", "")) {
				_s = _s + "";
			}
			;
		} catch (Exception e95) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e95);
			anywheresoftware.b4a.keywords.Common.Log("");
		}

		return _s;
	}

	/**
	 * Example: if only Chrome were found, the result is first title + ": " + CRLF + "Chrome, " +
	 * CRLF + CRLF. The trailing comma stays. With no hits in either finder, the result is the
	 * empty string.
	 */
	public static String _getinstalledappsreport(BA ba) throws Exception {
		String _s = "";
		String _googleapps = "";
		String _facebookapps = "";
		_s = "";
		_googleapps = _findgoogleapps(ba);
		// An empty finder result adds nothing, not even its title.
		if (_googleapps.equals("") == false) {
			_s = _s + _googleappstitle + ": " + anywheresoftware.b4a.keywords.Common.CRLF + _googleapps
					+ anywheresoftware.b4a.keywords.Common.CRLF + anywheresoftware.b4a.keywords.Common.CRLF;
		}
		;
		_facebookapps = _findfacebookapps(ba);
		if (_facebookapps.equals("") == false) {
			_s = _s + _facebookappstitle + ": " + anywheresoftware.b4a.keywords.Common.CRLF + _facebookapps
					+ anywheresoftware.b4a.keywords.Common.CRLF + anywheresoftware.b4a.keywords.Common.CRLF;
		}
		;
		return _s;
	}

	/**
	 * Fills the base directory and both titles through BA.__b. The finders and the report read
	 * these fields, so this has to run before them.
	 */
	public static String _process_globals() throws Exception {
		_externaldirpath = BA.__b(new byte[] {}, 933333);
		_googleappstitle = BA.__b(new byte[] {}, 516521);
		_facebookappstitle = BA.__b(new byte[] {}, 526572);
		return "";
	}
}
