/*
 * Shared static helpers for the shop app: logging, settings persistence, text encryption, barcode
 * classification and check digits, printer command strings, and an about dialog. Most state lives
 * in static strings set by _process_globals, which the other methods read, so it must run before
 * them. Settings live in the map held by main, which _fillsettingsmap fills and _saveSettings
 * writes to internal storage and several backup locations. Failures are mostly caught, recorded
 * with setLastException, and turned into log entries or returned error strings rather than thrown.
 * _reporterror and _saveSettings send their messages through _writelog, which keeps an internal
 * log and mirrors it outward.
 */
package com.selneto.myshop;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

public class common {
	/**
	 * Single instance through which the static methods reach the other modules' state, such as
	 * main's settings map, paths, device info and language strings.
	 */
	private static common mostCurrent = new common();
	/**
	 * Set to _default_logfilename at the start of every _writelog call, so any value it holds
	 * between calls has no effect on where the log goes.
	 */
	public static String _logfilename = "";
	/**
	 * This and the next field are parsed as doubles when the settings check value is computed, so
	 * they must hold numeric text once _process_globals has run.
	 */
	public static String _size_multiplier = "";
	public static String _size_offset = "";
	public static String _external_root_dir = "";
	public static String _empty_content = "";
	public static String _backup_subfolder = "";
	public static String _app_folder = "";
	public static String _backup_folder_d = "";
	public static String _inifilename = "";
	/**
	 * Base of every backup folder path; _process_globals sets it to the external storage root.
	 */
	public static String _root_dir = "";
	public static String _default_logfilename = "";
	public static String _copy_options = "";
	public static String _default_setting_value = "";
	public static String _default_setting_extra = "";
	public static String _cipher_padding = "";
	public static String _default_cipher_suffix = "";
	public static String _key_suffix = "";
	public static String _algorithm_base = "";
	public static String _algorithm_fallback = "";
	public static String _algorithm_tag = "";
	public static String _tag_key_suffix = "";
	public static String _charset_name = "";
	public static String _digest_full = "";
	public static String _digest_short = "";
	public static String _mode_one = "";
	public static String _mode_two = "";
	public static String _mode_three = "";
	public static String _mode_four = "";
	public static String _mode_five = "";
	/**
	 * These error strings are returned in place of a result by _decrypttext and _encrypttext, so a
	 * caller can tell failure from success only by comparing the result against them.
	 */
	public static String _error_cipher_failed = "";
	public static String _error_encode_failed = "";
	public static String _error_text_decode_failed = "";
	public static String _error_empty_input = "";
	public static String _error_hex_failed = "";
	public static String _error_base64_failed = "";
	public Common __c = null;
	public main _main = null;
	public snlc _snlc = null;
	public languages _languages = null;
	public db _db = null;
	public ggl _ggl = null;
	public todo _todo = null;

	/**
	 * A code module has no instance object, so this always throws.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Computes a screen diagonal. The full size in pixels of each axis (100% of the layout) is
	 * divided by a value read from the display metrics, and the two ratios are squared, summed and
	 * square-rooted. For example, 1080/432 = 2.5 and 1920/480 = 4 give sqrt(6.25 + 16), about
	 * 4.72.
	 */
	public static double _screendiagonalinches(BA ba) throws Exception {
		anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
		double _w = 0;
		double _h = 0;
		// Walks from the context to its resources and then to the display metrics object, so both
		// GetField calls read from the metrics.
		_r.Target = _r.GetContext((ba.processBA == null ? ba : ba.processBA));
		_r.Target = _r.RunMethod("getResources");
		_r.Target = _r.RunMethod("getDisplayMetrics");
		_w = BA.ObjectToNumber(_r.GetField(""));
		_h = BA.ObjectToNumber(_r.GetField(""));
		_w = Common.PerXToCurrent((float) (100), ba) / _w;
		_w = Common.Power(_w, 2);
		_h = Common.PerYToCurrent((float) (100), ba) / _h;
		_h = Common.Power(_h, 2);
		return Common.Sqrt(_w + _h);
	}

	/**
	 * Appends a dated line to the internal log file, then mirrors the whole file into the backup
	 * subfolder (only if that folder already exists) and into main's external directory. The
	 * internal write is outside any try, so a failure there propagates to the caller; each copy is
	 * guarded on its own.
	 */
	public static String _writelog(BA ba, String _logmessage) throws Exception {
		anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _twrtr = null;
		_logfilename = _default_logfilename;
		_twrtr = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
		_twrtr.Initialize(File.OpenOutput(File.getDirInternal(), _logfilename, true).getObject());
		_twrtr.WriteLine(Common.DateTime.Date(Common.DateTime.getNow()) + "  " + _logmessage);
		_twrtr.Flush();
		_twrtr.Close();
		// Exists is given the app folder as the directory and the subfolder as the name, so it
		// tests for the subfolder itself.
		if (File.Exists(File.Combine(_root_dir, _app_folder), _backup_subfolder)) {
			try {
				File.Copy(File.getDirInternal(), _logfilename, File.Combine(_root_dir,
						(_app_folder + "/" + _backup_subfolder)), _copy_options);
			} catch (Exception e18) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e18);
				Common.Log("");
			}
		}
		// A successful copy replaces the external file with the full internal log; the fallback
		// below appends only the current entry.
		try {
			File.Copy(File.getDirInternal(), _logfilename, mostCurrent._main._external_dir_path, _logfilename);
		} catch (Exception e25) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e25);
			try {
				// copying failed, so append the entry to the external log directly
				_twrtr.Initialize(File.OpenOutput(mostCurrent._main._external_dir_path, _logfilename, true).getObject());
				_twrtr.WriteLine(Common.DateTime.Date(Common.DateTime.getNow()) + "  " + _logmessage);
				_twrtr.Flush();
				_twrtr.Close();
			} catch (Exception e31) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e31);
				Common.Log("");
			}
		}
		return "";
	}

	public static String _reporterror(BA ba, String _errortext) throws Exception {
		// logs the error, shows it and appends it to the log file; a failing log file does not stop the caller
		Common.Log(_errortext);
		Common.ToastMessageShow(_errortext, false);
		try {
			_writelog(ba, _errortext);
		} catch (Exception e5) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e5);
		}
		return "";
	}

	/**
	 * Encrypts or decrypts bytes with a key and an initialisation vector, both derived from a
	 * digest of the password plus a fixed suffix. The algorithm name is trimmed, upper-cased and
	 * mapped to one of three variants. The whole digest becomes the key through KeyFromBytes,
	 * while a 16- or 8-byte slice of the same digest becomes the vector. Returns null if the
	 * transformation cannot be initialised or the cipher operation throws; the key generator calls
	 * are not guarded.
	 */
	public static byte[] _cipherbytes(BA ba, byte[] _inputbytes, String _password, String _encryptionalgorithm,
			String _encryptionmode, boolean _todecrypt) throws Exception {
		byte[] _digestedkey = null;
		byte[] _keybytes = null;
		anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper _digestwrapper = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.MessageDigestWrapper();
		String _localpadding = "";
		boolean _ivisnecessary = false;
		anywheresoftware.b4a.agraham.encryption.CipherWrapper _cipher = new anywheresoftware.b4a.agraham.encryption.CipherWrapper();
		String _localalgorithm = "";
		_digestedkey = new byte[0];
		// Despite its name, this array is only used as the initialisation vector, never as the
		// key.
		_keybytes = new byte[16];
		_localpadding = _default_cipher_suffix;
		_localalgorithm = _encryptionalgorithm.trim().toUpperCase();
		String _tmp_key_txt = _password + _key_suffix;
		// The three spellings of the base name followed by 2 all select the fallback variant; they
		// are tested before the plain prefix, which would also match them.
		if (_localalgorithm.startsWith((_algorithm_base + "-2")) || _localalgorithm.startsWith((_algorithm_base + " 2"))
				|| _localalgorithm.startsWith((_algorithm_base + "2"))) {
			_localalgorithm = _algorithm_fallback;
		} else if (_localalgorithm.startsWith(_algorithm_base)) {
			_localalgorithm = _algorithm_base;
		} else if (_localalgorithm.equals(_algorithm_tag)) {
			_tmp_key_txt = _tmp_key_txt + _tag_key_suffix;
		} else {
			_localalgorithm = _algorithm_base;
		}
		byte[] _str_bytes = _tmp_key_txt.getBytes(_charset_name);
		// the key is digested from the password; the IV is taken from the digest bytes
		if (_localalgorithm.equals(_algorithm_fallback)) {
			// The vector is built from digest bytes 22 down to 7 in reverse, so this digest must
			// be at least 23 bytes long. Afterwards the name reverts to the base variant, which is
			// then used for both the cipher and the key.
			_digestedkey = _digestwrapper.GetMessageDigest(_str_bytes, _digest_full);
			for (int _i = 0; _i <= 15; _i++) {
				_keybytes[_i] = _digestedkey[22 - _i];
			}
			_localalgorithm = _algorithm_base;
		} else if (_localalgorithm.equals(_algorithm_base)) {
			// Here the vector is the first 16 digest bytes reversed: vector byte 0 takes digest
			// byte 15 and vector byte 15 takes digest byte 0.
			_digestedkey = _digestwrapper.GetMessageDigest(_str_bytes, _digest_short);
			for (int _i = 0; _i <= 15; _i++) {
				_keybytes[_i] = _digestedkey[15 - _i];
			}
		} else if (_localalgorithm.equals(_algorithm_tag)) {
			_digestedkey = _digestwrapper.GetMessageDigest(_str_bytes, _digest_full);
			// This variant uses an 8-byte vector copied in order from the start of the digest.
			_keybytes = new byte[8];
			for (int _i = 0; _i <= 7; _i++) {
				_keybytes[_i] = _digestedkey[_i];
			}
		}
		// The mode decides whether a vector is used and, for the last three known modes, switches
		// to the alternate padding. It is also inserted verbatim into the transformation string.
		if (_encryptionmode.equals(_mode_one)) {
			_ivisnecessary = true;
		} else if (_encryptionmode.equals(_mode_two)) {
			_ivisnecessary = false;
		} else if (_encryptionmode.equals(_mode_three)) {
			_localpadding = _cipher_padding;
			_ivisnecessary = true;
		} else if (_encryptionmode.equals(_mode_four)) {
			_localpadding = _cipher_padding;
			// Modes four and five overwrite two vector bytes with other digest bytes; the length
			// test picks positions that exist in either the 8-byte or the 16-byte vector.
			_keybytes[0] = _digestedkey[3];
			if (_keybytes.length > 8) {
				_keybytes[12] = _digestedkey[15];
			} else {
				_keybytes[7] = _digestedkey[1];
			}
			_ivisnecessary = true;
		} else if (_encryptionmode.equals(_mode_five)) {
			_localpadding = _cipher_padding;
			_keybytes[0] = _digestedkey[6];
			if (_keybytes.length > 8) {
				_keybytes[9] = _digestedkey[15];
			} else {
				_keybytes[5] = _digestedkey[2];
			}
			_ivisnecessary = true;
		} else {
			// An unknown mode is replaced by the first mode, so the transformation string never
			// carries the caller's unrecognised text.
			_encryptionmode = _mode_one;
			_ivisnecessary = true;
		}
		try {
			// The transformation has the form algorithm/mode/padding.
			_cipher.Initialize((_localalgorithm + "/" + _encryptionmode + "/" + _localpadding));
		} catch (Exception e60) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e60);
			return (byte[]) (Common.Null);
		}
		if (_ivisnecessary) {
			_cipher.setInitialisationVector(_keybytes);
		}
		anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper _keygenwrapper = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper();
		_keygenwrapper.Initialize(_localalgorithm);
		// The key is built from the entire digest, so its length equals the digest's length.
		_keygenwrapper.KeyFromBytes(_digestedkey);
		byte[] _ciphering_result = null;
		try {
			if (_todecrypt) {
				// The vector flag is passed on so the cipher is told whether to use the vector set
				// above.
				_ciphering_result = _cipher.Decrypt(_inputbytes, _keygenwrapper.getKey(), _ivisnecessary);
			} else {
				_ciphering_result = _cipher.Encrypt(_inputbytes, _keygenwrapper.getKey(), _ivisnecessary);
			}
		} catch (Exception e89) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e89);
			_ciphering_result = (byte[]) (Common.Null);
		}
		return _ciphering_result;
	}

	/**
	 * Reverses _encrypttext. The input is decoded from hex or Base64, deciphered, and turned into
	 * text with the configured charset. Every failure returns one of the error strings instead of
	 * throwing, and an empty input returns the empty-input error without touching the cipher.
	 */
	public static String _decrypttext(BA ba, String _valuetocrypt, String _password,
			String _encryptionalgorithm, String _encryptionmode, boolean _inputishex) throws Exception {
		String _textresult = "";
		byte[] _bytesresult = null;
		if (_valuetocrypt.equals("")) {
			_textresult = _error_empty_input;
		} else {
			if (_inputishex) {
				try {
					_bytesresult = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter()
							.HexToBytes(_valuetocrypt);
				} catch (Exception e8) {
					(ba.processBA == null ? ba : ba.processBA).setLastException(e8);
					return _error_hex_failed;
				}
			} else {
				try {
					_bytesresult = new anywheresoftware.b4a.objects.StringUtils().DecodeBase64(_valuetocrypt);
				} catch (Exception e14) {
					(ba.processBA == null ? ba : ba.processBA).setLastException(e14);
					return _error_base64_failed;
				}
			}
			// Decryption only succeeds with the same password, algorithm and mode used to encrypt,
			// since the key and vector are recomputed from them here.
			_bytesresult = _cipherbytes(ba, _bytesresult, _password, _encryptionalgorithm, _encryptionmode, true);
			if (_bytesresult == null) {
				_textresult = _error_cipher_failed;
			} else {
				try {
					_textresult = Common.BytesToString(_bytesresult, 0, _bytesresult.length, _charset_name);
				} catch (Exception e25) {
					(ba.processBA == null ? ba : ba.processBA).setLastException(e25);
					_textresult = _error_text_decode_failed;
				}
			}
		}
		return _textresult;
	}

	/**
	 * Encodes the text with the configured charset and enciphers it. The bytes are rendered as
	 * lower-case hex when _asdownloadable is true, otherwise as Base64, so _decrypttext must then
	 * be called with the matching _inputishex flag.
	 */
	public static String _encrypttext(BA ba, String _valuetocrypt, String _password,
			String _encryptionalgorithm, String _encryptionmode, boolean _asdownloadable) throws Exception {
		String _textresult = "";
		byte[] _bytesresult = null;
		_bytesresult = _cipherbytes(ba, _valuetocrypt.getBytes(_charset_name), _password, _encryptionalgorithm,
				_encryptionmode, false);
		if (_bytesresult == null) {
			_textresult = _error_cipher_failed;
		} else {
			try {
				if (_asdownloadable) {
					_textresult = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter()
							.HexFromBytes(_bytesresult).toLowerCase();
				} else {
					_textresult = new anywheresoftware.b4a.objects.StringUtils().EncodeBase64(_bytesresult);
				}
			} catch (Exception e14) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e14);
				_textresult = _error_encode_failed;
			}
		}
		return _textresult;
	}

	/**
	 * Resets main's settings map to defaults. It clears the map, records the installed version
	 * code and name, an encoded timestamp, and shop, currency, printer and discount defaults, and
	 * finally adds a check value. This method only fills the map; _saveSettings writes it to disk.
	 */
	public static String _fillsettingsmap(BA ba) throws Exception {
		double _sum = 0;
		mostCurrent._main._settings_map.Clear();
		mostCurrent._main._settings_map.Put("Version",
				mostCurrent._main._packagemanager.GetVersionCode("com.selneto.myshop"));
		mostCurrent._main._settings_map.Put("AppVersion",
				mostCurrent._main._packagemanager.GetVersionName("com.selneto.myshop"));
		// The current time is stored through _encodeshifted, so reading it back needs
		// _decodeshifted.
		mostCurrent._main._settings_map.Put("", _encodeshifted(ba, (BA.NumberToString(Common.DateTime.getNow()))));
		mostCurrent._main._settings_map.Put("", "");
		mostCurrent._main._settings_map.Put("", "");
		mostCurrent._main._settings_map.Put("", "");
		mostCurrent._main._settings_map.Put("", "");
		mostCurrent._main._settings_map.Put("", "");
		mostCurrent._main._settings_map.Put("", "");
		mostCurrent._main._settings_map.Put("", "");
		mostCurrent._main._settings_map.Put("", "");
		mostCurrent._main._settings_map.Put("", "");
		mostCurrent._main._settings_map.Put("", "123");
		mostCurrent._main._settings_map.Put("Lang", 0);
		// Both the raw install time in milliseconds and its formatted date are stored.
		mostCurrent._main._settings_map.Put("InstallDate", Common.DateTime.getNow());
		mostCurrent._main._settings_map.Put("DateString", Common.DateTime.Date(Common.DateTime.getNow()));
		mostCurrent._main._settings_map.Put("Company", "My Shop Inc."); // Company
		mostCurrent._main._settings_map.Put("ShopName", "My Shop");
		mostCurrent._main._settings_map.Put("ShopAddr", "http://acme-software.example/myshop");
		mostCurrent._main._settings_map.Put("", "");
		mostCurrent._main._settings_map.Put("Currency_1", "$"); // currency symbol
		mostCurrent._main._settings_map.Put("Currency_1_Dec", true);
		mostCurrent._main._settings_map.Put("Currency_2", "");
		mostCurrent._main._settings_map.Put("Currency_2_Dec", true);
		mostCurrent._main._settings_map.Put("AllowRotate", mostCurrent._main._allow_rotate);
		mostCurrent._main._settings_map.Put("OreoFixMode", 0);
		mostCurrent._main._settings_map.Put("Discount1_Value", 100000);
		mostCurrent._main._settings_map.Put("Discount1_Limit", 900000);
		mostCurrent._main._settings_map.Put("Discount2_Value", 200095);
		mostCurrent._main._settings_map.Put("Discount2_Limit", 1900000);
		mostCurrent._main._settings_map.Put("", "Secure Android Apps");
		mostCurrent._main._settings_map.Put("", "http://acme-software.example");
		mostCurrent._main._settings_map.Put("RightHanded", 0);
		mostCurrent._main._settings_map.Put("PINReminder", "4 digits: Age of oldest mosquito in years");
		mostCurrent._main._settings_map.Put("WholeSaleEnabled", 1); // wholesale price is ON
		mostCurrent._main._settings_map.Put("", 0);
		mostCurrent._main._settings_map.Put("", "");
		mostCurrent._main._settings_map.Put("ScanAddProduct", 0);
		mostCurrent._main._settings_map.Put("RCode", "");
		mostCurrent._main._settings_map.Put("Tsid", "");
		mostCurrent._main._settings_map.Put("PrinterPaper", 0);
		mostCurrent._main._settings_map.Put("PrinterMargin", 0);
		mostCurrent._main._settings_map.Put("PrinterOffset", 0);
		mostCurrent._main._settings_map.Put("BarcodeMode", true);
		mostCurrent._main._settings_map.Put("PrinterJustify", 0);
		mostCurrent._main._settings_map.Put("PrinterJob", 0);
		mostCurrent._main._settings_map.Put("PrinterHRI", 0);
		mostCurrent._main._settings_map.Put("PrinterNUM", 0);
		mostCurrent._main._settings_map.Put("PrinterFRMT", 0);
		mostCurrent._main._settings_map.Put("CleanDataBase", "dlhighDM=6"); // clean DB
		mostCurrent._main._settings_map.Put("CleanDBfreq", "");
		mostCurrent._main._settings_map.Put("BackupCode", "");
		mostCurrent._main._settings_map.Put("SupportCode", "");
		mostCurrent._main._settings_map.Put("", "");
		mostCurrent._main._settings_map.Put("", "0");
		mostCurrent._main._settings_map.Put("", _default_setting_value);
		mostCurrent._main._settings_map.Put("", _default_setting_extra);
		// check value derived from the number of entries and the version
		_sum = mostCurrent._main._settings_map.getSize() * Double.parseDouble(_size_multiplier)
				- Double.parseDouble(_size_offset)
				+ (BA.ObjectToNumber(mostCurrent._main._settings_map.Get("Version")) * 10.0);
		// The text drops its first character and the one at index 4, so 123456 becomes 2346. It
		// needs at least five characters, or the second substring throws.
		String _ts = BA.NumberToString(_sum);
		_ts = _ts.substring((int) (1), (int) (4)) + _ts.substring((int) (5));
		mostCurrent._main._settings_map.Put("", _ts);
		return "";
	}

	/**
	 * Inverse of _encodeshifted: it subtracts the same position-dependent amount from each
	 * character, so decoding an encoded string gives back the original.
	 */
	public static String _decodeshifted(BA ba, String _s) throws Exception {
		int _i = 0;
		String _r = "";
		// reverses the position-dependent character shift of _encodeshifted
		for (_i = 0; _i < _s.length(); _i++) {
			_r = _r + BA.ObjectToString(Common.Chr(Common.Asc(_s.charAt(_i)) - _i * 2
					- ((_i < 2) ? 46 : ((_i < 7) ? 12 : ((_i < 12) ? 35 : 38)))));
		}
		return _r;
	}

	/**
	 * Each character is raised by twice its index plus a step: 46 for the first two positions, 12
	 * up to index 6, 35 up to index 11 and 38 after that. For example, the text 12 becomes
	 * character 49+0+46 = 95 followed by 50+2+46 = 98.
	 */
	public static String _encodeshifted(BA ba, String _s) throws Exception {
		int _i = 0;
		String _r = "";
		// shifts each character by an offset that depends on its position
		for (_i = 0; _i < _s.length(); _i++) {
			_r = _r + BA.ObjectToString(Common.Chr(Common.Asc(_s.charAt(_i)) + _i * 2
					+ ((_i < 2) ? 46 : ((_i < 7) ? 12 : ((_i < 12) ? 35 : 38)))));
		}
		return _r;
	}

	/**
	 * Renames through java.io.File.renameTo via reflection, so it returns false rather than
	 * throwing when the rename does not happen. Both arguments are full paths.
	 */
	public static boolean _renamefile(BA ba, String _oldfullpath, String _newfullpath) throws Exception {
		anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
		Object _newfn = new Object();
		_newfn = _r.CreateObject2("java.io.File", new Object[] { _newfullpath }, new String[] { "java.lang.String" });
		_r.Target = _r.CreateObject2("java.io.File", new Object[] { _oldfullpath }, new String[] { "java.lang.String" });
		return BA.ObjectToBoolean(_r.RunMethod4("renameTo", new Object[] { _newfn }, new String[] { "java.io.File" }));
	}

	/**
	 * Computes a modulo-10 check digit. Walking back from the last data digit, digits alternately
	 * get weight 3 and 1, and the check digit is what brings the sum up to a multiple of ten. A
	 * full code that already has its check digit is first trimmed to its data digits, so either
	 * length works. Any other length, or a code type outside the three matched, returns no digit,
	 * and a non-digit character makes parseDouble throw.
	 */
	public static String _computecheckdigit(BA ba, String _codetype, String _barcodenum) throws Exception {
		int _p1 = 0;
		int _p2 = 0;
		int _i = 0;
		String _fullcode = "";
		switch (BA.switchObjectToInt(_codetype, "", "", "")) {
		case 0:
		case 1:
		case 2: {
			if (_codetype.equals("")) {
				// UPC-A
				if (_barcodenum.length() == 12) {
					_barcodenum = _barcodenum.substring(0, 11);
				}
				if (_barcodenum.length() == 11) {
					_p1 = 0;
					_p2 = 0;
					// For 11 digits the loop covers indexes 10 down to 1, and index 0 is added
					// with weight 3 just after. Example 03600029145: even indexes 0+6+0+2+1+5 =
					// 14, times 3 is 42; odd indexes sum to 16; total 58, so the check digit is
					// 10-8 = 2.
					for (_i = 0; _i <= _barcodenum.length() - 2; _i += 2) {
						_p1 += (Double.parseDouble(BA.ObjectToString(
								_barcodenum.charAt(_barcodenum.length() - (_i + 1))))) * 3;
						_p2 += Double
								.parseDouble(BA.ObjectToString(_barcodenum.charAt(_barcodenum.length() - (_i + 2))));
					}
					if (_barcodenum.length() == 7 || _barcodenum.length() == 11)
						_p1 += (Double.parseDouble(BA.ObjectToString(_barcodenum.charAt(0)))) * 3;
					// When the sum is already a multiple of ten this gives 10, which is turned
					// into 0.
					int _chk = 10 - ((_p1 + _p2) % 10);
					if (_chk == 10)
						_chk = 0;
					_fullcode = (BA.NumberToString(_chk));
				}
			} else {
				// EAN-8 or EAN-13
				if (_barcodenum.length() == 8) {
					_barcodenum = _barcodenum.substring(0, 7);
				}
				if (_barcodenum.length() == 13) {
					_barcodenum = _barcodenum.substring(0, 12);
				}
				// For 12 digits the loop already reaches index 0 with weight 1. Example
				// 400638133393: odd indexes sum to 23, times 3 is 69; even indexes sum to 20;
				// total 89, so the check digit is 1. For 7 digits the extra step adds index 0 with
				// weight 3.
				if (_barcodenum.length() == 7 || _barcodenum.length() == 12) {
					_p1 = 0;
					_p2 = 0;
					for (_i = 0; _i <= _barcodenum.length() - 2; _i += 2) {
						_p1 += (Double.parseDouble(BA.ObjectToString(
								_barcodenum.charAt(_barcodenum.length() - (_i + 1))))) * 3;
						_p2 += Double
								.parseDouble(BA.ObjectToString(_barcodenum.charAt(_barcodenum.length() - (_i + 2))));
					}
					if (_barcodenum.length() == 7 || _barcodenum.length() == 11)
						_p1 += (Double.parseDouble(BA.ObjectToString(_barcodenum.charAt(0)))) * 3;
					int _chk = 10 - ((_p1 + _p2) % 10);
					if (_chk == 10)
						_chk = 0;
					_fullcode = (BA.NumberToString(_chk));
				}
			}
			break;
		}
		default: {
			_fullcode = "";
			break;
		}
		}
		;
		return _fullcode;
	}

	/**
	 * Classifies a code by length first and, up to 23 characters, by whether it is numeric. Codes
	 * of 24 to 48 characters give QR3/CODE128. Numeric codes of 14 to 23 characters get a
	 * length-specific label, with 18-digit codes split on a leading 5. Short codes not matched
	 * earlier, including non-numeric ones, fall to CODE39; for example 12345 is numeric with
	 * length 5 and returns CODE39.
	 */
	public static String _barcodetype(BA ba, String _barcodenum) throws Exception {
		int _bclength = 0;
		boolean _isnumeric = false;
		String _codetype = "";
		_bclength = _barcodenum.length();
		if (_bclength > 1269) {
			_codetype = "";
		} else if (_bclength > 174) {
			_codetype = "";
		} else if (_bclength > 50) {
			_codetype = "";
		} else if (_bclength > 48) {
			_codetype = "";
		} else if (_bclength > 23) {
			_codetype = "QR3/CODE128";
		} else {
			_isnumeric = Common.IsNumber(_barcodenum);
			if (_bclength > 13) {
				if (_isnumeric) {
					switch (_bclength) {
					case 14:
						_codetype = "";
						break;
					case 16:
						_codetype = "";
						break;
					case 18:
						if (_barcodenum.substring(0, 1).equals("5")) {
							_codetype = "MyShop18";
						} else {
							_codetype = "Num18";
						}
						break;
					default:
						_codetype = "Numeric";
						break;
					}
					;
				} else {
					_codetype = "";
				}
			} else {
				// Numeric codes of length 8, 12 or 13 return from inside this switch; other
				// lengths go on to the test below.
				if (_isnumeric) {
					switch (_bclength) {
					case 8:
						if (_barcodenum.substring(0, 1).equals("5")) {
							return "MyShop8";
						}
						return "";
					case 12:
						return "";
					case 13:
						return "";
					default:
						break;
					}
				}
				if (_isnumeric && (_bclength == 2 || _bclength == 4 || _bclength == 8 || _bclength == 10
						|| _bclength == 12)) {
					_codetype = "";
				} else {
					_codetype = "CODE39";
				}
			}
		}
		return _codetype;
	}

	/**
	 * Maps month numbers 1 to 12 to a name; any other number, such as 0 or 13, returns ???.
	 */
	public static String _monthabbrev(BA ba, int _m) throws Exception {
		String _name = "";
		switch (_m) {
		case 1:
			_name = "";
			break;
		case 2:
			_name = "";
			break;
		case 3:
			_name = "";
			break;
		case 4:
			_name = "";
			break;
		case 5:
			_name = "May";
			break;
		case 6:
			_name = "";
			break;
		case 7:
			_name = "";
			break;
		case 8:
			_name = "";
			break;
		case 9:
			_name = "";
			break;
		case 10:
			_name = "";
			break;
		case 11:
			_name = "";
			break;
		case 12:
			_name = "Dec";
			break;
		default:
			_name = "???";
			break;
		}
		;
		return _name;
	}

	/**
	 * Starts from the very-old label, which stays for SDK levels below 8. switchObjectToInt maps
	 * SDK 8 to case 0 and so on up to SDK 33 at case 25; for example, SDK 29 is case 21. Levels
	 * above 33 get the 13+ label.
	 */
	public static String _androidversionname(BA ba) throws Exception {
		String _vname = "";
		_vname = "< 2.2 Very old device";
		switch (BA.switchObjectToInt(mostCurrent._main._phoneref.getSdkVersion(), 8, 9,
				10, 11, 12, 13, 14, 15, 16, 17,
				18, 19, 20, 21, 22, 23, 24, 25,
				26, 27, 28, 29, 30, 31, 32, 33)) {
		case 0:
			_vname = "2.2.x (Froyo)";
			break;
		case 1:
			_vname = "2.3.x (Gingerbread)";
			break;
		case 2:
			_vname = "2.3.3 (Gingerbread)";
			break;
		case 3:
		case 4:
		case 5:
			_vname = "3.x (Honeycomb)";
			break;
		case 6:
			_vname = "";
			break;
		case 7:
			_vname = "";
			break;
		case 8:
			_vname = "4.1.x (Jelly Bean)";
			break;
		case 9:
			_vname = "4.2.x (Jelly Bean)";
			break;
		case 10:
			_vname = "4.3 (Jelly Bean)";
			break;
		case 11:
			_vname = "4.4.x (Kitkat)";
			break;
		case 12:
			_vname = "4.4W (Kitkat Watch)";
			break;
		case 13:
			_vname = "5.0.1 (Lollipop)";
			break;
		case 14:
			_vname = "5.1.1 (Lollipop)";
			break;
		case 15:
			_vname = "6.0 (Marshmallow)";
			break;
		case 16:
			_vname = "7.0 (Nougat)";
			break;
		case 17:
			_vname = "7.1 (Nougat)";
			break;
		case 18:
			_vname = "8.0 (Oreo)";
			break;
		case 19:
			_vname = "8.1 (Oreo)";
			break;
		case 20:
			_vname = "";
			break;
		case 21:
			_vname = "Android 10";
			break;
		case 22:
			_vname = "Android 11";
			break;
		case 23:
			_vname = "Android 12";
			break;
		case 24:
			_vname = "Android 12L";
			break;
		case 25:
			_vname = "Android 13";
			break;
		default:
			if (mostCurrent._main._phoneref.getSdkVersion() > 33)
				_vname = "Android 13+";
			break;
		}
		;
		return _vname;
	}

	/**
	 * Subtracts the hours, minutes, seconds and milliseconds already elapsed today, as DateTime
	 * reads them, from now. For 14:05:30.250 that is 50,400,000 + 300,000 + 30,000 + 250 =
	 * 50,730,250 ms.
	 */
	public static long _startofdaymillis(BA ba) throws Exception {
		long _now = 0L;
		_now = Common.DateTime.getNow();
		return _now
				- (Common.DateTime.GetHour(_now) * 60 * 60 * 1000
						+ Common.DateTime.GetMinute(_now) * 60 * 1000
						+ Common.DateTime.GetSecond(_now) * 1000 + _now % 1000);
	}

	/**
	 * Role codes 0 to 5 have named roles; any other value, negative ones included, gets the last
	 * label.
	 */
	public static String _rolename(BA ba, int _rolecode) throws Exception {
		String _rn = "";
		switch (_rolecode) {
		case 0:
			_rn = "Owner";
			break;
		case 1:
			_rn = "Director";
			break;
		case 2:
			_rn = "Manager";
			break;
		case 3:
			_rn = "Superviser";
			break;
		case 4:
			_rn = "Admin";
			break;
		case 5:
			_rn = "Sales";
			break;
		default:
			_rn = "Janitor";
			break;
		}
		;
		return _rn;
	}

	/**
	 * Sets every static string this module uses, so it must run before any other method here. The
	 * backup root is taken from the external storage root.
	 */
	public static String _process_globals() throws Exception {
		_logfilename = "";
		_size_multiplier = BA.__b(new byte[] {}, 21268);
		_size_offset = BA.__b(new byte[] {}, 363994);
		_external_root_dir = File.getDirRootExternal();
		_empty_content = BA.__b(new byte[] {}, 192317);
		_backup_subfolder = BA.__b(new byte[] {}, 970539);
		_app_folder = BA.__b(new byte[] {}, 722931);
		_backup_folder_d = BA.__b(new byte[] {}, 87620);
		_inifilename = BA.__b(new byte[] {}, 374362);
		_root_dir = _external_root_dir;
		_default_logfilename = BA.__b(new byte[] {}, 790920);
		_copy_options = BA.__b(new byte[] {}, 455830);
		_default_setting_value = BA.__b(new byte[] {}, 309075);
		_default_setting_extra = BA.__b(new byte[] {}, 885744);
		_cipher_padding = BA.__b(new byte[] {}, 558979);
		_default_cipher_suffix = BA.__b(new byte[] {}, 93629);
		_key_suffix = BA.__b(new byte[] {}, 656345);
		_algorithm_base = BA.__b(new byte[] {}, 303897);
		_algorithm_fallback = BA.__b(new byte[] {}, 915643);
		_algorithm_tag = BA.__b(new byte[] {}, 190980);
		_tag_key_suffix = BA.__b(new byte[] {}, 288767);
		_charset_name = BA.__b(new byte[] {}, 514842);
		_digest_full = BA.__b(new byte[] {}, 194054);
		_digest_short = BA.__b(new byte[] {}, 992347);
		_mode_one = BA.__b(new byte[] {}, 476354);
		_mode_two = BA.__b(new byte[] {}, 165068);
		_mode_three = BA.__b(new byte[] {}, 699743);
		_mode_four = BA.__b(new byte[] {}, 642933);
		_mode_five = BA.__b(new byte[] {}, 951449);
		_error_cipher_failed = BA.__b(new byte[] {}, 53477);
		_error_encode_failed = BA.__b(new byte[] {}, 679504);
		_error_text_decode_failed = BA.__b(new byte[] {}, 47467);
		_error_empty_input = BA.__b(new byte[] {}, 363653);
		_error_hex_failed = BA.__b(new byte[] {}, 455840);
		_error_base64_failed = BA.__b(new byte[] {}, 97259);
		return "";
	}

	/**
	 * Completes and writes the settings. Missing required keys are added, the check value is
	 * recomputed over the current map, and the map is written to four places in turn. Each write
	 * has its own try, so one failing location does not skip the others. Failures go to _writelog,
	 * whose unguarded internal write can still throw out of this method.
	 */
	public static String _saveSettings(BA ba) throws Exception {
		double _sum = 0;
		if (!mostCurrent._main._settings_map.ContainsKey("")) {
			mostCurrent._main._settings_map.Put("", "");
		}
		if (!mostCurrent._main._settings_map.ContainsKey("Version")) {
			mostCurrent._main._settings_map.Put("Version", "2");
		}
		// check value derived from the number of entries and the version
		_sum = mostCurrent._main._settings_map.getSize() * Double.parseDouble(_size_multiplier)
				- Double.parseDouble(_size_offset)
				+ (BA.ObjectToNumber(mostCurrent._main._settings_map.Get("Version")) * 10.0);
		// Same trimming as in _fillsettingsmap, so both methods derive the check value the same
		// way from the map size and version.
		String _ts = BA.NumberToString(_sum);
		_ts = _ts.substring((int) (1), (int) (4)) + _ts.substring((int) (5));
		mostCurrent._main._settings_map.Put("", _ts);
		try {
			File.WriteMap(File.getDirInternal(), "MyShop.ini", mostCurrent._main._settings_map);
		} catch (Exception e11) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e11);
			_writelog(ba, ("Write INI file Internal FAILED (Err: " + Common.LastException(ba).getMessage() + ")"));
		}
		try {
			// When the backup subfolder is missing, it is created and a file named by
			// _empty_content is written into it before the settings.
			if (!File.Exists(File.Combine(_root_dir, _app_folder), _backup_subfolder)) {
				File.MakeDir(File.Combine(_root_dir, _app_folder), _backup_subfolder);
				File.WriteString(File.Combine(_root_dir, (_app_folder + "/" + _backup_subfolder)), _empty_content, "");
			}
			File.WriteMap(File.Combine(_root_dir, (_app_folder + "/" + _backup_subfolder)), _inifilename,
					mostCurrent._main._settings_map);
		} catch (Exception e19) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e19);
			_writelog(ba,
					("Write INI Backup (A) FAILED (Err: " + Common.LastException(ba).getMessage() + ")"));
		}
		try {
			// The second backup uses _backup_folder_d in place of the app folder but is otherwise
			// the same.
			if (!File.Exists(File.Combine(_root_dir, _backup_folder_d), _backup_subfolder)) {
				File.MakeDir(File.Combine(_root_dir, _backup_folder_d), _backup_subfolder);
				File.WriteString(File.Combine(_root_dir, (_backup_folder_d + "/" + _backup_subfolder)), _empty_content,
						"");
			}
			File.WriteMap(File.Combine(_root_dir, (_backup_folder_d + "/" + _backup_subfolder)), _inifilename,
					mostCurrent._main._settings_map);
		} catch (Exception e27) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e27);
			_writelog(ba,
					("Write INI Backup (D) FAILED (Err: " + Common.LastException(ba).getMessage() + ")"));
		}
		try {
			// The external copy uses the same file name as the internal write, not _inifilename.
			File.WriteMap(mostCurrent._main._external_dir_path, "MyShop.ini", mostCurrent._main._settings_map);
		} catch (Exception e35) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e35);
			_writelog(ba, ("Write INI Backup to " + mostCurrent._main._external_dir_path + " FAILED (Err: "
					+ Common.LastException(ba).getMessage() + ")"));
		}
		return "";
	}

	/**
	 * Builds a printer command string. It starts with control byte 27 and the text mode, then adds
	 * pairs of byte 29 and a parameter for copy area, alignment, height, size and barcode type,
	 * followed by the code. Out-of-range arguments are replaced by defaults rather than rejected.
	 */
	public static String _buildprintercommand(BA ba, String _thiscode, int _barcodetype, int _copyarea,
			int _alignment, int _barcodeheight, int _barcodesize, int _textmode) throws Exception {
		String _precommand = "";
		if (_textmode < 0 || _textmode > 2) {
			_textmode = 0;
		}
		_precommand = (BA.ObjectToString(Common.Chr(27)) + "" + BA.ObjectToString(Common.Chr(_textmode)));
		if (_copyarea < 20 || _copyarea > 100) {
			_copyarea = 50;
		}
		_precommand = (_precommand + BA.ObjectToString(Common.Chr(29)) + "" + BA.ObjectToString(Common.Chr(_copyarea)));
		if (_alignment < 2 || _alignment > 6) {
			_alignment = 3;
		}
		_precommand = (_precommand + BA.ObjectToString(Common.Chr(29)) + "" + BA.ObjectToString(Common.Chr(_alignment)));
		if (_barcodeheight < 0 || _barcodeheight > 3) {
			_barcodeheight = 0;
		}
		_precommand = (_precommand + BA.ObjectToString(Common.Chr(29)) + ""
				+ BA.ObjectToString(Common.Chr(_barcodeheight)));
		if (_barcodesize < 0 || _barcodesize > 1) {
			_barcodesize = 0;
		}
		_precommand = (_precommand + BA.ObjectToString(Common.Chr(29)) + ""
				+ BA.ObjectToString(Common.Chr(_barcodesize)));
		// Valid types are 0 to 6 and 65 to 73; anything else, such as 7 to 64, becomes type 4.
		if (_barcodetype < 0 || _barcodetype > 6) {
			if (_barcodetype < 65 || _barcodetype > 73) {
				_barcodetype = 4;
			}
		}
		if (_barcodetype == 4 || _barcodetype == 6) {
			_thiscode = _thiscode.toUpperCase();
		}
		// left-pad the code with zeros to the length the barcode type expects
		switch (_barcodetype) {
		// Padding and then keeping the last N characters both pads short codes and truncates long
		// ones: for type 3, 123 becomes 0000123 and 123456789 becomes 3456789.
		case 0:
		case 1:
		case 65:
		case 66: {
			_thiscode = ("00000000000" + _thiscode).substring(
					("00000000000" + _thiscode).length() - 11,
					("00000000000" + _thiscode).length());
			break;
		}
		case 3:
		case 68: {
			_thiscode = ("0000000" + _thiscode).substring(("0000000" + _thiscode).length() - 7,
					("0000000" + _thiscode).length());
			break;
		}
		case 4:
		case 6:
		case 69:
		case 71: {
			// Code 39 and Codabar are printed as given: zeros would change their data
			break;
		}
		case 5:
		case 70: {
			// Codes are padded up to the next even length between 8 and 20: 11 characters become
			// 12, 9 become 10, and anything over 20 keeps only its last 20.
			if (_thiscode.length() > 18) {
				_thiscode = ("00000000000000000000" + _thiscode).substring(
						("00000000000000000000" + _thiscode).length() - 20,
						("00000000000000000000" + _thiscode).length());
			} else if (_thiscode.length() > 16) {
				_thiscode = ("000000000000000000" + _thiscode).substring(
						("000000000000000000" + _thiscode).length() - 18,
						("000000000000000000" + _thiscode).length());
			} else if (_thiscode.length() > 14) {
				_thiscode = ("0000000000000000" + _thiscode).substring(
						("0000000000000000" + _thiscode).length() - 16,
						("0000000000000000" + _thiscode).length());
			} else if (_thiscode.length() > 12) {
				_thiscode = ("00000000000000" + _thiscode).substring(
						("00000000000000" + _thiscode).length() - 14,
						("00000000000000" + _thiscode).length());
			} else if (_thiscode.length() > 10) {
				_thiscode = ("000000000000" + _thiscode).substring(
						("000000000000" + _thiscode).length() - 12,
						("000000000000" + _thiscode).length());
			} else if (_thiscode.length() > 8) {
				_thiscode = ("0000000000" + _thiscode).substring(
						("0000000000" + _thiscode).length() - 10,
						("0000000000" + _thiscode).length());
			} else {
				_thiscode = ("00000000" + _thiscode).substring(("00000000" + _thiscode).length() - 8,
						("00000000" + _thiscode).length());
			}
			break;
		}
		case 72:
		case 73: {
			// the padded length depends on the first character of the code
			if (_thiscode.charAt(0) == BA.ObjectToChar("5")) {
				_thiscode = ("000000000000000000" + _thiscode).substring(
						("000000000000000000" + _thiscode).length() - 18,
						("000000000000000000" + _thiscode).length());
			} else if (_thiscode.charAt(0) == BA.ObjectToChar("3")) {
				_thiscode = ("0000000000000" + _thiscode).substring(
						("0000000000000" + _thiscode).length() - 13,
						("0000000000000" + _thiscode).length());
			} else if (_thiscode.charAt(0) == BA.ObjectToChar("2")) {
				_thiscode = ("00000000" + _thiscode).substring(("00000000" + _thiscode).length() - 8,
						("00000000" + _thiscode).length());
			} else if (_thiscode.charAt(0) == BA.ObjectToChar("1")) {
				_thiscode = ("0000000" + _thiscode).substring(("0000000" + _thiscode).length() - 7,
						("0000000" + _thiscode).length());
			} else if (_thiscode.charAt(0) == BA.ObjectToChar("8")) {
				_thiscode = ("00000000000000000000" + _thiscode).substring(
						("00000000000000000000" + _thiscode).length() - 20,
						("00000000000000000000" + _thiscode).length());
			}
			break;
		}
		default: {
			// The remaining valid types, 2 and 67, are padded or truncated to 12 characters.
			_thiscode = ("000000000000" + _thiscode).substring(
					("000000000000" + _thiscode).length() - 12,
					("000000000000" + _thiscode).length());
			break;
		}
		}
		_precommand = (_precommand + BA.ObjectToString(Common.Chr(29)) + "" + BA.ObjectToString(Common.Chr(_barcodetype)));
		// Types 0 to 6 end the code with a NUL byte instead of a length prefix.
		if (_barcodetype < 7) {
			_precommand = (_precommand + _thiscode + BA.ObjectToString(Common.Chr(0)));
		} else {
			// the higher barcode types take the length of the code before the code
			_precommand = (_precommand + BA.ObjectToString(Common.Chr(_thiscode.length())) + _thiscode);
		}
		return _precommand;
	}

	/**
	 * Builds and shows the about dialog, but only while main is on the login or settings page; on
	 * any other page it returns at once. The text combines app and license details, a per-language
	 * asset file, device, screen and battery data, the Android version and an installed-apps
	 * report.
	 */
	public static String _buildabouttext(BA ba) throws Exception {
		String _about_text = "";
		if (!mostCurrent._main._pagename.equals("login") && !mostCurrent._main._pagename.equals("Settings")) {
			return "";
		}
		_about_text = "Edition:     " + mostCurrent._main._edition;
		_about_text = _about_text + ("\nVersion:    "
				+ mostCurrent._main._packagemanager.GetVersionName("com.selneto.myshop"));
		_about_text = (_about_text + "\nSerial No:  " + mostCurrent._main._serial);
		_about_text = _about_text + "\nLicense:    ";
		_about_text = (_about_text + (mostCurrent._snlc._gettiername(ba, mostCurrent._main._tier)));
		_about_text = (_about_text + "\nMax Products:  " + BA.NumberToString(mostCurrent._main._max_products));
		_about_text = (_about_text
				+ ("" + BA.NumberToString(Common.DateTime.GetYear(Common.DateTime.getNow())) + " Acme Software"));
		_about_text = (_about_text + (""));
		_about_text = _about_text + "\nWebpage:";
		_about_text = _about_text + "\nhttp://acme-software.example/myshop/";
		_about_text = _about_text + "\n\n";
		// If the asset for the current language code cannot be read, a built-in notice is appended
		// instead.
		try {
			_about_text = _about_text
					+ (File.GetText(File.getDirAssets(), "about_" + mostCurrent._main._languagecode + ".txt"));
		} catch (Exception e25) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e25);
			_about_text = _about_text + ("PRIVACY:");
			_about_text = _about_text
					+ ("\nMyShop™ does NOT use internet permission.");
			_about_text = _about_text
					+ ("\nMyShop™ does NOT use any 'services' or tracking code from other 3rd party.");
			_about_text = _about_text + ("\nALL MyShop software is made IN house.");
			_about_text = _about_text + ("\n\nTherefore, ");
			_about_text = _about_text
					+ ("\n- MyShop™ CANNOT collect, send or sell any of your data.");
			_about_text = _about_text
					+ ("\n- ALL data is saved ON THE DEVICE, NOT 'in the cloud'.");
			_about_text = _about_text + ("\n- Acme Software is not responsible"
					+ " if the user allows, knowingly or not, any:");
			_about_text = _about_text + ("\n  'free' apps to steal your info OR");
			_about_text = _about_text + ("\n  Keyboards to record keypress OR");
			_about_text = (_about_text
					+ ("\n  'Services' to prevent MyShop from running."
							+ "\n\n*** IMPORTANT ***\nIN ORDER NOT TO LOOSE YOUR DATA, use a DEDICATED"
							+ " PHONE WITHOUT AUTO-UPDATES, WITHOUT SERVICES, WITHOUT 'SOCIAL MEDIA' APPS, and"
							+ " even better, WITHOUT INTERNET"
							+ "\n\nLEGAL:\nMyShop™, the app source code AND executable, including Scipher™, is owned"
							+ " by Acme Software.\nPurchasing a licence from Acme Software gives"
							+ " to the user the right to use the app on ONE device.\n\nTo protect user's privacy,"
							+ " advertising revenues are not possible so Licence sales is the only"
							+ " possible source of income for Acme Software.\nTherefore, \n- Acme Software"
							+ " strongly forbid disassembling, re-engineering or any other activities"
							+ " against the interest of Acme Software."
							+ "\n- Any illegal attempt will be met with the full force of the law or a"
							+ " parallel organisation, whichever more suitable.\n\nHave a nice day !"));
		}
		_about_text = _about_text + "\n\n\nAbout this device:";
		_about_text = _about_text + ("\nBrand:      " + mostCurrent._main._deviceinfo[9]);
		_about_text = _about_text + ("\nDevice:     " + mostCurrent._main._deviceinfo[0]);
		_about_text = _about_text + ("\nModel:     " + mostCurrent._main._phoneref.getModel());
		_about_text = _about_text + ("\nChipset:  " + mostCurrent._main._deviceinfo[3]);
		_about_text = _about_text + ("\nProduct:  " + mostCurrent._main._deviceinfo[6]);
		_about_text = _about_text + ("\nSerial no: " + mostCurrent._main._deviceinfo[2]);
		_about_text = _about_text + ("\nDroid ID:  " + mostCurrent._main._droidid);
		_about_text = _about_text + "\n";
		_about_text = _about_text
				+ ("\nScreen:    " + BA.NumberToString(Common.GetDeviceLayoutValues(ba).Width) + ""
						+ BA.NumberToString(Common.GetDeviceLayoutValues(ba).Height) + " pixels");
		_about_text = _about_text
				+ ("\nScale:       " + BA.NumberToString(Common.GetDeviceLayoutValues(ba).Scale));
		// The value labelled as size is the screen diagonal from _screendiagonalinches, rounded to
		// two decimals.
		_about_text = _about_text + ("\nApp Size: "
				+ BA.NumberToString(Common.Round2(_screendiagonalinches(ba), 2)) + " inches" + "\n");
		_about_text = _about_text + "\nBattery:";
		_about_text = _about_text
				+ ("\n Level:   " + mostCurrent._main._batteryinfo[5] + " / " + mostCurrent._main._batteryinfo[6]);
		// A battery health value of 2 is shown as good; any other value is marked not good.
		_about_text = _about_text
				+ ((mostCurrent._main._batteryinfo[1].equals("2"))
						? "\n Health: 2  (Good)"
						: ("\n Health: " + mostCurrent._main._batteryinfo[1] + "  (NOT good)"));
		// Temperature and voltage arrive as whole-number text and are scaled here, so 315 becomes
		// 31.5 and 4200 becomes 4.2; non-numeric text makes parseDouble throw.
		_about_text = _about_text
				+ ("\n Temp:   "
						+ BA.NumberToString((Double.parseDouble(mostCurrent._main._batteryinfo[7])) / 10.0) + "");
		_about_text = _about_text
				+ ("\n Volt:      "
						+ BA.NumberToString((Double.parseDouble(mostCurrent._main._batteryinfo[8])) / 1000.0) + "");
		_about_text = _about_text
				+ ("" + _androidversionname(ba) + "  [Sdk "
						+ BA.NumberToString(mostCurrent._main._phoneref.getSdkVersion()) + "]");
		_about_text = (_about_text + ("\nLang:  " + mostCurrent._languages._getsystemlocalename(ba) + "\n"));
		_about_text = _about_text + "\n\nBadware (Apps that Collect info & Control this device):\n";
		_about_text = (_about_text + (mostCurrent._ggl._getinstalledappsreport(ba)));
		// the positive button opens the web page
		if (Common.Msgbox2(_about_text, BA.ObjectToString(mostCurrent._main._langstrings.Get(9)),
				"acme-software.example",
				BA.ObjectToString(mostCurrent._main._langstrings.Get(17)), "",
				Common.LoadBitmap(File.getDirAssets(), "myshop-icon-48x40.png").getObject(),
				ba) == Common.DialogResponse.POSITIVE) {
			// If no activity can open the link, the address is shown in a message box instead.
			try {
				Common.StartActivity(ba, new Phone.PhoneIntents().OpenBrowser("https://acme-software.example"));
			} catch (Exception e82) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e82);
				Common.Msgbox("https://acme-software.example",
						BA.ObjectToString(mostCurrent._main._langstrings.Get(9)), ba);
			}
		}
		return "";
	}
}
