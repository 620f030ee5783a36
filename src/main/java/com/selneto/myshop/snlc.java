/*
 * Checks license and upgrade codes and binds them to a device identity kept in files under
 * external storage. Every setting is a static string assigned by _process_globals, and many are
 * parsed as numbers when used, so that method must run before any other. _checkdevice creates or
 * reads timestamp and device-id files, cross-checks them, builds a device hash, compares it with a
 * cached copy and returns a slice of it through _extractkey. _loadlicense reads stored codes from
 * main._settings_map, rebuilds the expected code for main._serial with _formatcode (built on
 * _decodeserial and _hashtext) and, on an exact match, sets main._tier, main._days and the code
 * fields. Failures come back as strings starting with _failprefix, as "0", or as a number in the
 * shared _errorcode.
 */
package com.selneto.myshop;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.agraham.encryption.CipherWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.phone.Phone;

public class snlc
{
	private static snlc mostCurrent = new snlc();
	public static String _cacheroot = "";
	public static String _cachefolder = "";
	public static String _storageroot = "";
	public static String _errorprefix = "";
	public static String _charshift = "";
	public static String _charstep = "";
	public static String _charlimit = "";
	public static String _charwrap = "";
	public static String _radix = "";
	public static String _indexoffset = "";
	public static String _seriallength = "";
	public static String _failprefix = "";
	public static String _encodeerror = "";
	public static String _decodeerror = "";
	public static String _hasherror = "";
	public static String _decodeemptyerror = "";
	public static String _blockedida = "";
	public static String _blockedidb = "";
	public static String _invalidcode = "";
	public static String _blockedprefix = "";
	public static String _prefixerror = "";
	public static String _checksumoffset = "";
	public static String _invalidprefixa = "";
	public static String _invalidprefixb = "";
	public static String _invalidserialerror = "";
	public static String _separatorsource = "";
	public static String _separatorchar = "";
	public static String _lengtherror = "";
	public static String _separatorerror = "";
	public static String _hashalgorithm = "";
	public static String _hashalgorithmalt = "";
	public static String _textencoding = "";
	public static String _hashalgorithmextra = "";
	public static String _serialerror = "";
	public static String _daysoffset = "";
	public static String _maxdays = "";
	public static String _tiercount = "";
	public static String _maxdaysshort = "";
	public static String[] _tiersalts = null;
	public static String _tiererror = "";
	public static String _daysformaterror = "";
	public static String _daysovermaxerror = "";
	public static String _lowtierdayserror = "";
	public static String _midtierdayserror = "";
	public static String _daystoofewerror = "";
	public static String _chartable = "";
	public static String _keytable = "";
	public static String _codetable = "";
	public static String _tierkeyprefix = "";
	public static String _lengthextra = "";
	public static String _tiertop = "";
	public static String _tierhigh = "";
	public static String _basetier = "";
	public static String _tierlow = "";
	public static String _tiermid = "";
	public static String _licensekey = "";
	public static String _midkey = "";
	public static String _highkey = "";
	public static String _extrakey = "";
	public static String _defaultcode = "";
	public static String _extractend = "";
	/**
	 * Shared status written by _checkdevice, _downloadlicense, _writetimestamps and _writecache;
	 * _checkdevice resets it to 0 on entry, and each failing step stores its own number, so a
	 * later failure overwrites an earlier one.
	 */
	public static int _errorcode = 0;
	public static String _timeoffset = "";
	public static String _timefactorsource = "";
	public static String _checkfactorsource = "";
	public static String _rootdir = "";
	public static String _deviceiddir = "";
	public static String _timestampdir = "";
	public static String _backupdir = "";
	public static String _cachedir = "";
	public static String _deviceidsubdir = "";
	public static String _backupsubdir = "";
	public static String _cachesubdir = "";
	public static String _timestampfile = "";
	public static String _checkfile = "";
	public static String _backupsalt = "";
	public static String _cachesalt = "";
	public static String _storagefieldname = "";
	public static String _storageclassname = "";
	public static String _emptyvalue = "";
	public static String _filemark = "";
	public static String _nostoragevalue = "";
	public Common __c = null;
	public main _main = null;
	public languages _languages = null;
	public db _databasehelper = null;
	public common _common = null;
	public ggl _googleappdetector = null;
	public todo _todo = null;

	/**
	 * The class exposes only static members, so asking it for an instance object always throws a
	 * RuntimeException.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Converts the text to bytes in _textencoding before Base64-encoding it; any exception, such
	 * as an unknown encoding name or a null argument, yields the joined error prefixes instead of
	 * throwing.
	 */
	public static String _base64_encode(BA _ba, String _dast) throws Exception {
		String _result;
		try {
			byte[] _bytes = _dast.getBytes(_textencoding);
			_result = new StringUtils().EncodeBase64(_bytes);
		} catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
			_result = _errorprefix + _failprefix + _encodeerror;
		}
		return _result;
	}

	/**
	 * Validates a serial's shape and then derives a new code from a digest of it. The checks run
	 * in order: blocked prefix, either invalid prefix, total length equal to _seriallength, and
	 * the separator at index 6. Each failure returns _failprefix plus its own message, and the
	 * first failing check decides which message is returned. Only the success path returns from
	 * inside the separator branch.
	 */
	public static String _decodeserial(BA _ba, String _key) throws Exception {
		String _excstr;
		if (_key.startsWith(_blockedprefix)) {
			_excstr = _failprefix + _prefixerror;
		} else if (!_key.startsWith(_invalidprefixa) && !_key.startsWith(_invalidprefixb)) {
			if (_key.length() == Double.parseDouble(_seriallength) + 0.0) {
				if (_key.charAt(6) == BA.ObjectToChar(_separatorchar)) {
					// Every separator character is removed, so the hex check and the slices below
					// work on the key without separators; an exception propagates if fewer than 12
					// characters remain.
					String _rawkey = _key.replace(_separatorchar, "");
					// only 0-9 and A-F are accepted
					for (int _a = 0; _a <= 11; _a++) {
						int _code = Common.Asc(_rawkey.charAt(_a));
						// Accepts ASCII 48–57 and 65–70 only; for example ':' (58) and '@' (64)
						// fall into the gap, 'G' (71) and every lowercase letter exceed 70, and
						// all of them are rejected.
						if (_code < 48 || _code > 70 || _code > 57 && _code < 65) {
							return _failprefix + _invalidserialerror;
						}
					}
					// The sum uses the key with its separators, so the separator at index 6 is
					// part of the first 11 characters added.
					int _data = 0;
					for (int _a = 0; _a <= 10; _a++) {
						_data += Common.Asc(_key.charAt(_a));
					}
					// The product of two chosen character codes, the sum and the difference of two
					// settings is truncated to int before the offset is added; a product beyond
					// the int range saturates at the int limits under Java's double-to-int
					// narrowing.
					int _checksum = (int) ((int) (Common.Asc(_key.charAt((int) (Double.parseDouble(_radix) - 5.0))) * _data
							* Common.Asc(_key.charAt((int) (Double.parseDouble(_seriallength) - 6.0)))
							* (Double.parseDouble(_indexoffset) - Double.parseDouble(_radix) + 0.0))
							+ Double.parseDouble(_checksumoffset));
					String _head = _rawkey.substring((int) (Double.parseDouble(_seriallength) - 13.0),
							(int) (Double.parseDouble(_indexoffset) - 14.0));
					// The digest input is a slice of the raw key, the checksum in hex and the raw
					// key's tail; the lowercase digest must be long enough for every fixed
					// position read below.
					String _xor = _hashtext(_ba,
							_head + Common.Bit.ToHexString(_checksum)
									+ _rawkey.substring((int) (Double.parseDouble(_radix) - 11.0)),
							_hashalgorithm).toLowerCase();
					// The result is built from fixed slices and single characters of the digest,
					// with the separator in the middle.
					return _xor.substring(3, (int) (Double.parseDouble(_seriallength) - 6.0))
							+ _xor.substring((int) (Double.parseDouble(_radix) - 1.0), (int) (Double.parseDouble(_radix) + 1.0))
							+ _separatorchar
							+ _xor.substring((int) (Double.parseDouble(_indexoffset) + 0.0), (int) (Double.parseDouble(_indexoffset) + 3.0))
							+ BA.ObjectToString(_xor.charAt((int) (Double.parseDouble(_indexoffset) + 6.0)))
							+ BA.ObjectToString(_xor.charAt((int) (Double.parseDouble(_seriallength) - 1.0)))
							+ BA.ObjectToString(_xor.charAt((int) (Double.parseDouble(_indexoffset) - 3.0)));
				}
				// Reached only when the character at index 6 is not the separator.
				_excstr = _failprefix + _separatorerror;
			} else {
				_excstr = _failprefix + _lengtherror;
			}
		} else {
			// Either invalid prefix gives the same message as a non-hex character.
			_excstr = _failprefix + _invalidserialerror;
		}
		return _excstr;
	}

	/**
	 * Builds the code expected for a serial, a tier and a day count given as text. A serial that
	 * fails _decodeserial gives a serial error; tier 0 returns the decoded serial unchanged; other
	 * tiers must lie between 0 and _tiercount - 1. The day checks then run in order and the first
	 * to fail decides the message, so a tier-2 request whose days exceed both _maxdaysshort and
	 * _maxdays reports the low-tier error.
	 */
	public static String _formatcode(BA _ba, int _tier, String _linspcode, String _tierstr) throws Exception {
		String _code = _decodeserial(_ba, _linspcode);
		if (_code.startsWith(_failprefix)) {
			_code = _failprefix + _serialerror;
		} else if (_tier != 0) {
			if (_tier >= 0 && !(_tier > Double.parseDouble(_tiercount) - 1.0)) {
				if (!Common.IsNumber(_tierstr)) {
					_code = _failprefix + _serialerror + _daysformaterror;
				} else if (Double.parseDouble(_tierstr) < Double.parseDouble(_tiercount)) {
					_code = _failprefix + _serialerror + _daystoofewerror;
				} else if (_tier < 3 && Double.parseDouble(_tierstr) > Double.parseDouble(_maxdaysshort)) {
					_code = _failprefix + _serialerror + _lowtierdayserror;
				} else if (_tier < 5 && Double.parseDouble(_tierstr)
						> Double.parseDouble(_maxdaysshort) * Double.parseDouble(_tiercount)) {
					_code = _failprefix + _serialerror + _midtierdayserror;
				} else if (Double.parseDouble(_tierstr) > Double.parseDouble(_maxdays)) {
					_code = _failprefix + _serialerror + _daysovermaxerror;
				} else {
					// Tier plus 5 in hex is a single digit for tiers up to 10, e.g. tier 1 gives
					// "6" and tier 5 gives "a"; the layout below assumes one character.
					String _tierhex = Common.Bit.ToHexString(_tier + 5).toLowerCase();
					// The days plus offset in hex must have at least four digits (a sum of 4096 or
					// more), because characters 0 to 3 are read below and a shorter string throws.
					String _daystr = Common.Bit.ToHexString((int) (Double.parseDouble(_tierstr)
							+ Double.parseDouble(_daysoffset))).toLowerCase();
					// The salt is looked up at index tier - 1, so tier 1 uses the first element of
					// _tiersalts.
					String _hash = _hashtext(_ba, _code + _daystr + _tierhex + _tiersalts[_tier - 1],
							_hashalgorithm).toLowerCase();
					// Layout: four characters, separator, four with the tier digit at index 7,
					// separator, four, separator, then the digest from index 30 on. The day digits
					// are scattered: digit 3 at index 2, digit 2 at index 5, digit 0 at index 11
					// and digit 1 at index 13, which _extractdays reads back.
					_code = _hash.substring(2, 4) + BA.ObjectToString(_daystr.charAt(3)) + BA.ObjectToString(_hash.charAt(8))
							+ _separatorchar
							+ BA.ObjectToString(_daystr.charAt(2)) + BA.ObjectToString(_hash.charAt(22)) + _tierhex
							+ BA.ObjectToString(_hash.charAt(17))
							+ _separatorchar
							+ BA.ObjectToString(_hash.charAt(12)) + BA.ObjectToString(_daystr.charAt(0))
							+ BA.ObjectToString(_hash.charAt(23)) + BA.ObjectToString(_daystr.charAt(1))
							+ _separatorchar + _hash.substring(30);
				}
			} else {
				_code = _failprefix + _serialerror + _tiererror;
			}
		}
		return _code;
	}

	/**
	 * Looks up the code stored under _tierkeyprefix plus the tier text. A missing entry gives an
	 * empty string, which fails the length test. After a quick length and marker-character filter,
	 * the days are read out of the stored code itself and the full code is rebuilt for
	 * main._serial; only an exact match sets main._tier and main._days and returns the stored
	 * code, and any other case returns an empty string.
	 */
	public static String _checktierkey(BA _ba, String _tier) throws Exception {
		String _stored = BA.ObjectToString(main._settings_map.GetDefault(_tierkeyprefix + _tier, ""));
		if (_stored.length() == Double.parseDouble(_tiercount) + Double.parseDouble(_lengthextra)
				&& _stored.charAt((int) (Double.parseDouble(_tierhigh) + Double.parseDouble(_tiermid)))
				== _chartable.charAt((int) (Double.parseDouble(_tier) + Double.parseDouble(_tiertop)))) {
			String _days = BA.NumberToString(_extractdays(_ba, _stored));
			int _tiernumber = (int) Double.parseDouble(_tier);
			if (_stored.equals(_formatcode(_ba, _tiernumber, main._serial, _days))) {
				main._tier = (int) Double.parseDouble(_tier);
				main._days = (int) Double.parseDouble(_days);
				return _stored;
			}
		}
		return "";
	}

	/**
	 * The tier is parsed from one character of the key name itself, so a non-digit there throws
	 * NumberFormatException. The stored code is filtered by length and a marker from _keytable,
	 * rebuilt through _formatcode, and on a match main._tier is set from _chartable for tiers
	 * below 8, or from _tiercount - _tiertop otherwise, together with main._days and
	 * main._upgradecode. It returns an empty string in every case; callers read the outcome from
	 * main.
	 */
	public static String _checkupgradekey(BA _ba, String _key) throws Exception {
		int _tier = (int) Double.parseDouble(BA.ObjectToString(_key.charAt((int) Double.parseDouble(_tiermid))));
		String _stored = BA.ObjectToString(main._settings_map.GetDefault(_key, ""));
		if (_stored.length() == Double.parseDouble(_tiercount)
				+ Double.parseDouble(_tierhigh)
				+ Double.parseDouble(_tiermid)
				&& _stored.charAt((int) (Double.parseDouble(_tierhigh) + Double.parseDouble(_tiermid)))
				== _keytable.charAt((int) (_tier + (Double.parseDouble(_radix) - 2.0)))) {
			String _days = BA.NumberToString(_extractdays(_ba, _stored));
			if (_stored.equals(_formatcode(_ba, _tier, main._serial, _days))) {
				if (_tier < 8) {
					String _tierchar = BA.ObjectToString(_chartable.charAt((int) (Double.parseDouble(_radix)
							+ Double.parseDouble(_tierlow))));
					main._tier = (int) Double.parseDouble(_tierchar);
				} else {
					main._tier = (int) (Double.parseDouble(_tiercount) - Double.parseDouble(_tiertop));
				}
				main._days = (int) Double.parseDouble(_days);
				main._upgradecode = _stored;
			}
		}
		return "";
	}

	/**
	 * True unless the reflected storage field equals _nostoragevalue.
	 */
	public static boolean _hasstoragepath(BA _ba) throws Exception {
		return !_getstoragedirectory(_ba).equals(_nostoragevalue);
	}

	/**
	 * Creates a new random device id from Common.Rnd(1, 999999999) and writes it to two places:
	 * the device-id subfolder, under "." plus a digest suffix of the storage directory, and the
	 * backup subfolder, under a name from the salted digest wrapped in _filemark. Each subfolder
	 * is created first if it is missing.
	 */
	public static String _downloadlicense(BA _ba) throws Exception {
		int _deviceid = Common.Rnd(1, 999999999);
		String _salt = "." + _hashtext(_ba, _getstoragedirectory(_ba), _hashalgorithm).toLowerCase().substring(8);
		try {
			if (!Common.File.Exists(Common.File.Combine(_rootdir, _deviceiddir), _deviceidsubdir)) {
				Common.File.MakeDir(Common.File.Combine(_rootdir, _deviceiddir), _deviceidsubdir);
			}
			Common.File.WriteString(Common.File.Combine(_rootdir, _deviceiddir + "/" + _deviceidsubdir), _salt,
					BA.NumberToString(_deviceid));
		} catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
			// A failed first write only records 11; the second write is still tried.
			_errorcode = 11;
		}
		_salt = _hashtext(_ba, _getstoragedirectory(_ba) + _backupsalt, _hashalgorithm).toLowerCase();
		_salt = _filemark + _salt.substring(8) + _filemark + "";
		try {
			if (!Common.File.Exists(Common.File.Combine(_rootdir, _backupdir), _backupsubdir)) {
				Common.File.MakeDir(Common.File.Combine(_rootdir, _backupdir), _backupsubdir);
			}
			Common.File.WriteString(Common.File.Combine(_rootdir, _backupdir + "/" + _backupsubdir), _salt + "",
					BA.NumberToString(_deviceid));
		} catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
			// If _errorcode already equals _seriallength - 2, a second failure sets _seriallength,
			// which makes the method return _emptyvalue; otherwise it sets _seriallength - 1 and
			// the id is still returned.
			if (_errorcode == Double.parseDouble(_seriallength) - 2.0) {
				_errorcode = (int) Double.parseDouble(_seriallength);
			} else {
				_errorcode = (int) (Double.parseDouble(_seriallength) - 1.0);
			}
		}
		return _errorcode == Double.parseDouble(_seriallength) ? _emptyvalue : BA.NumberToString(_deviceid);
	}

	/**
	 * The digest combines the stored stamp, the device id, the phone model and
	 * android.os.Build.DEVICE, so a change in any of them gives a different device code and a
	 * cache mismatch in _checkdevice.
	 */
	public static String _devicehash(BA _ba, String _stamp, String _deviceid) throws Exception {
		Phone _phone = new Phone();
		return _hashtext(_ba,
				_stamp + _deviceid + _phone.getModel()
						+ BA.ObjectToString(new Reflection().GetStaticField("android.os.Build", "DEVICE")),
				_hashalgorithm).toLowerCase();
	}

	/**
	 * Writes the same scaled current time to the device-id and timestamp folders, then a derived
	 * check value to the backup folder. No folder is created here, so a missing one shows up only
	 * as error 8, 9 or 10; each write is tried even after an earlier one fails.
	 */
	public static String _writetimestamps(BA _ba) throws Exception {
		long _stamp = (long) ((Common.DateTime.getNow() + Double.parseDouble(_timeoffset))
				* Double.parseDouble(_timefactorsource.substring(5, 7)));
		try {
			Common.File.WriteString(Common.File.Combine(_rootdir, _deviceiddir), _timestampfile, BA.NumberToString(_stamp));
		} catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
			_errorcode = 8;
		}
		try {
			Common.File.WriteString(Common.File.Combine(_rootdir, _timestampdir), _timestampfile, BA.NumberToString(_stamp));
		} catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
			_errorcode = 9;
		}
		// The check value is the stamp times one digit of _checkfactorsource plus _timeoffset,
		// which _checkdevice later recomputes to detect edited files.
		long _check = (long) (_stamp * Double.parseDouble(_checkfactorsource.substring(2, 3))
				+ Double.parseDouble(_timeoffset));
		try {
			Common.File.WriteString(Common.File.Combine(_rootdir, _backupdir), _checkfile, BA.NumberToString(_check));
		} catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
			_errorcode = 10;
		}
		return "";
	}

	/**
	 * Turns an id into a short code, or _invalidcode for the two blocked ids, a length outside 12
	 * to _radix, or the repeated-character patterns below. A valid id is hashed with
	 * main._hashsalts[3] and two digest slices are joined with the separator.
	 */
	public static String _computecode(BA _ba, String _id) throws Exception {
		String _result;
		if (_id.equals(_blockedida)) {
			_result = _invalidcode;
		} else if (_id.equals(_blockedidb)) {
			_result = _invalidcode;
		} else if (_id.length() >= 12 && !(_id.length() > Double.parseDouble(_radix) + 0.0)) {
			String _first = BA.ObjectToString(_id.charAt(0));
			// ids starting with four equal characters are rejected
			if (_first.equals(BA.ObjectToString(_id.charAt(1))) && _first.equals(BA.ObjectToString(_id.charAt(2)))
					&& _first.equals(BA.ObjectToString(_id.charAt(3)))) {
				_result = _invalidcode;
			} else {
				// The tail is the last five characters, but only its first four are compared, so
				// "12345670000X" is rejected while "123456780000" (tail "80000") passes.
				String _tail = _id.substring(_id.length() - 5);
				if (_tail.charAt(0) == _tail.charAt(1) && _tail.charAt(0) == _tail.charAt(2) && _tail.charAt(0) == _tail.charAt(3)) {
					_result = _invalidcode;
				} else {
					String _hash = _hashtext(_ba, _id + main._hashsalts[3], _hashalgorithm);
					_result = _hash.substring(3, (int) (Double.parseDouble(_seriallength) - 4.0)) + _separatorchar
							+ _hash.substring(15, (int) (Double.parseDouble(_indexoffset) - 2.0));
				}
			}
		} else {
			_result = _invalidcode;
		}
		return _result;
	}

	/**
	 * Reverses _encodetext: the first character minus _charshift gives the shift, and each
	 * following character is lowered by the shift plus _charstep. The loop stops one short of the
	 * body's end, so the last character of the body is not decoded. Input of one or two characters
	 * therefore decodes to nothing and returns the empty-result error, and an exception returns
	 * the decode error.
	 */
	public static String _decodetext(BA _ba, String _text) throws Exception {
		String _deced;
		if (_text.equals("")) {
			_deced = "";
		} else {
			try {
				int _shift = (int) (Common.Asc(_text.charAt(0)) - Double.parseDouble(_charshift));
				String _body = _text.substring(1);
				int _last = _body.length() - 2;
				_deced = "";
				for (int _a = 0; _a <= _last; _a++) {
					_deced = _deced + BA.ObjectToString(Common.Chr((int) (Common.Asc(_body.charAt(_a))
							- (_shift + Double.parseDouble(_charstep)))));
				}
				if (_deced.length() < 1) {
					_deced = _errorprefix + _failprefix + _decodeemptyerror;
				}
				return _deced;
			} catch (Exception e) {
				(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
				_deced = _errorprefix + _failprefix + _decodeerror;
			}
		}
		return _deced;
	}

	/**
	 * Tiers 0 to 6 have names, 7 to 9 map to an empty name, and any other value, negatives
	 * included, gives "None".
	 */
	public static String _gettiername(BA _ba, int _tier) throws Exception {
		String _name;
		switch (_tier) {
			case 0:
				_name = "Free";
				break;
			case 1:
				_name = "Iron";
				break;
			case 2:
				_name = "Bronze";
				break;
			case 3:
				_name = "Silver";
				break;
			case 4:
				_name = "Gold";
				break;
			case 5:
				_name = "Erium";
				break;
			case 6:
				_name = "Helix";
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
			default:
				_name = "None";
				break;
		}
		return _name;
	}

	/**
	 * Any tier outside 0 to 6 gets the same color as tier 1.
	 */
	public static int _gettiercolor(BA _ba, int _tier) throws Exception {
		int _color;
		switch (_tier) {
			case 0:
				_color = Common.Colors.RGB(143, 143, 143);
				break;
			case 1:
				_color = Common.Colors.RGB(153, 180, 209);
				break;
			case 2:
				_color = Common.Colors.RGB(205, 127, 50);
				break;
			case 3:
				_color = Common.Colors.RGB(192, 192, 192);
				break;
			case 4:
				_color = Common.Colors.RGB(236, 201, 0);
				break;
			case 5:
				_color = Common.Colors.RGB(0, 230, 255);
				break;
			case 6:
				_color = Common.Colors.RGB(21, 213, 152);
				break;
			default:
				_color = Common.Colors.RGB(153, 180, 209);
				break;
		}
		return _color;
	}

	/**
	 * Reads four characters at fixed positions, in the order of the hex digits written by
	 * _formatcode (index 13 holds digit 1), parses them as one number in base _radix and subtracts
	 * _daysoffset. A code that is too short, or holds a character invalid in that base, throws.
	 */
	public static int _extractdays(BA _ba, String _code) throws Exception {
		String _digits = BA.ObjectToString(_code.charAt((int) (Double.parseDouble(_seriallength) - 2.0)))
				+ BA.ObjectToString(_code.charAt(13))
				+ BA.ObjectToString(_code.charAt((int) Double.parseDouble(_tiertop)))
				+ BA.ObjectToString(_code.charAt((int) Double.parseDouble(_tierlow)));
		return (int) (Common.Bit.ParseInt(_digits, (int) (Double.parseDouble(_radix) + 0.0))
				- Double.parseDouble(_daysoffset));
	}

	/**
	 * Returns "0" with _errorcode set on any failure, otherwise a slice of the device code. The
	 * stamp is read from the device-id folder, falling back to the timestamp folder, and the check
	 * value from the backup folder. If no stamp exists, it is rebuilt from the check value and
	 * error 4 is recorded without stopping. Otherwise the stamp must be numeric, above a
	 * threshold, consistent with the check value and close to the file's modification time. The
	 * device id then comes from the id file, the backup file or a fresh one from _downloadlicense.
	 */
	public static String _checkdevice(BA _ba) throws Exception {
		_errorcode = 0;
		String _stampstr = "";
		long _modified = 0L;
		// first run: none of the timestamp files exist yet
		if (!Common.File.Exists(Common.File.Combine(_rootdir, _deviceiddir), _timestampfile)) {
			if (!Common.File.Exists(Common.File.Combine(_rootdir, _timestampdir), _timestampfile)) {
				if (!Common.File.Exists(Common.File.Combine(_rootdir, _backupdir), _checkfile)) {
					_writetimestamps(_ba);
					Common.DoEvents();
				}
			}
		}
		if (Common.File.Exists(Common.File.Combine(_rootdir, _deviceiddir), _timestampfile)) {
			_stampstr = Common.File.ReadString(Common.File.Combine(_rootdir, _deviceiddir), _timestampfile);
			// The modification time comes from the same file whose stamp was read; it stays 0 if
			// neither timestamp file exists.
			_modified = Common.File.LastModified(Common.File.Combine(_rootdir, _deviceiddir), _timestampfile);
		} else {
			if (Common.File.Exists(Common.File.Combine(_rootdir, _timestampdir), _timestampfile)) {
				_stampstr = Common.File.ReadString(Common.File.Combine(_rootdir, _timestampdir), _timestampfile);
				_modified = Common.File.LastModified(Common.File.Combine(_rootdir, _timestampdir), _timestampfile);
			}
		}
		String _checkstr = "";
		if (Common.File.Exists(Common.File.Combine(_rootdir, _backupdir), _checkfile)) {
			_checkstr = Common.File.ReadString(Common.File.Combine(_rootdir, _backupdir), _checkfile);
		}
		if (_stampstr.equals(_emptyvalue)) {
			if (_checkstr.equals(_emptyvalue)) {
				_errorcode = 1;
				return "0";
			}
			if (Common.Not(Common.IsNumber(_checkstr))) {
				_errorcode = 2;
				return "0";
			}
			if (Double.parseDouble(_checkstr) < Double.parseDouble(_timefactorsource)) {
				_errorcode = 3;
				return "0";
			}
			_errorcode = 4;
			// The stamp is rebuilt by removing _timeoffset from the check value and dividing by
			// the first digit of _timeoffset.
			_stampstr = BA.NumberToString((long) ((Double.parseDouble(_checkstr) - Double.parseDouble(_timeoffset))
					/ Double.parseDouble(_timeoffset.substring(0, 1))));
		} else {
			if (Common.Not(Common.IsNumber(_stampstr))) {
				_errorcode = 5;
				return "0";
			}
			if (Double.parseDouble(_stampstr) < Double.parseDouble(_checkfactorsource)) {
				_errorcode = 6;
				return "0";
			}
			// A missing check file skips this comparison, so only the stamp's own tests and the
			// time window apply.
			if (!_checkstr.equals(_emptyvalue)
					&& Double.parseDouble(_stampstr) * Double.parseDouble(_timeoffset.substring(4, 5))
					+ Double.parseDouble(_timeoffset) != Double.parseDouble(_checkstr)) {
				_errorcode = 7;
				return "0";
			}
			long _expected = (long) (Double.parseDouble(_stampstr) / Double.parseDouble(_timeoffset.substring(3, 5))
					- Double.parseDouble(_timeoffset));
			// The file time must lie between expected - 2000 ms and expected + 10000 ms; for an
			// expected value of 1,000,000 a modification time from 998,000 to 1,010,000 passes.
			if (2000L + _modified < _expected || _modified > _expected + 10000L) {
				_errorcode = 69;
				return "0";
			}
		}
		String _hash = _hashtext(_ba, _getstoragedirectory(_ba), _hashalgorithm).toLowerCase();
		// The id file name must match the one _downloadlicense writes, because both derive it from
		// the storage-directory digest.
		String _idfile = _filemark + _hash.substring(8);
		String _deviceid;
		if (Common.File.Exists(Common.File.Combine(_rootdir, _deviceiddir + "/" + _deviceidsubdir), _idfile)) {
			_deviceid = Common.File.ReadString(Common.File.Combine(_rootdir, _deviceiddir + "/" + _deviceidsubdir), _idfile);
		} else {
			String _backuphash = _hashtext(_ba, _getstoragedirectory(_ba) + _backupsalt, _hashalgorithm).toLowerCase();
			String _backupfile = _filemark + _backuphash.substring(8) + _filemark + "";
			if (Common.File.Exists(Common.File.Combine(_rootdir, _backupdir + "/" + _backupsubdir), _backupfile + "")) {
				_deviceid = Common.File.ReadString(Common.File.Combine(_rootdir, _backupdir + "/" + _backupsubdir),
						_backupfile + "");
			} else {
				_deviceid = _downloadlicense(_ba);
				if (_deviceid.equals(_emptyvalue)) {
					_errorcode = 45;
					return "0";
				}
				Common.DoEvents();
			}
		}
		main._deviceid = _deviceid;
		String _devicecode = _devicehash(_ba, _stampstr, _deviceid);
		String _cached = _readcache(_ba);
		if (!_cached.equals(_emptyvalue)) {
			if (!_cached.equals(_devicecode)) {
				// A cached device code that differs from the one just computed means the stamp, id
				// or hardware changed, and the check fails.
				_errorcode = (int) (Double.parseDouble(_indexoffset) - 3.0);
				return "0";
			}
		} else {
			// The first successful run stores the device code so later runs can compare against
			// it.
			_writecache(_ba, _devicecode);
		}
		return _extractkey(_ba, _devicecode);
	}

	/**
	 * The cache file name is derived exactly as in _writecache and _deletecache; a missing file
	 * returns _emptyvalue, which _checkdevice treats as a first run.
	 */
	public static String _readcache(BA _ba) throws Exception {
		String _hash = _hashtext(_ba, _getstoragedirectory(_ba) + _cachesalt, _hashalgorithm).toLowerCase();
		String _cachefile = _filemark + _hash.substring(8);
		String _result;
		if (Common.File.Exists(Common.File.Combine(_rootdir, _cachedir + "/" + _cachesubdir), _cachefile)) {
			_result = Common.File.ReadString(Common.File.Combine(_rootdir, _cachedir + "/" + _cachesubdir), _cachefile);
		} else {
			_result = _emptyvalue;
		}
		return _result;
	}

	/**
	 * The reflected field feeds every file-name digest, so a different value leads to different
	 * file names, a new device id and an empty cache.
	 */
	public static String _getstoragedirectory(BA _ba) throws Exception {
		Reflection _r = new Reflection();
		return BA.ObjectToString(_r.GetStaticField(_storageclassname, _storagefieldname));
	}

	/**
	 * The algorithm name is uppercased and compared with the three configured names; any other
	 * name falls back to _hashalgorithm. The text is converted with _textencoding and the digest
	 * is returned as hex, or the joined error prefixes if the digest call throws.
	 */
	public static String _hashtext(BA _ba, String _text, String _sh) throws Exception {
		_sh = _sh.toUpperCase();
		switch (BA.switchObjectToInt(_sh, _hashalgorithm, _hashalgorithmalt, _hashalgorithmextra)) {
			case 0:
			case 1:
			case 2:
				break;
			default:
				_sh = _hashalgorithm;
				break;
		}
		CipherWrapper.MessageDigestWrapper _enc = new CipherWrapper.MessageDigestWrapper();
		ByteConverter _bc = new ByteConverter();
		byte[] _textbytes = _bc.StringToBytes(_text, _textencoding);
		byte[] _hashdata;
		try {
			_hashdata = _enc.GetMessageDigest(_textbytes, _sh);
		} catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
			return _errorprefix + _failprefix + _hasherror;
		}
		return _bc.HexFromBytes(_hashdata);
	}

	/**
	 * Shifts every character by an amount taken from the first one and puts that amount, raised by
	 * _charshift, in front, so the output is one character longer than the input. A first
	 * character code above _charlimit is replaced by its last two decimal digits plus _charwrap
	 * plus 1, e.g. 233 becomes 33 + _charwrap + 1. Empty input returns empty; an exception returns
	 * the encode error.
	 */
	public static String _encodetext(BA _ba, String _text) throws Exception {
		String _enced;
		if (_text.equals("")) {
			_enced = "";
		} else {
			try {
				int _data1 = Common.Asc(_text.charAt(0));
				if (_data1 > Double.parseDouble(_charlimit)) {
					String _data = BA.NumberToString(_data1);
					_data1 = (int) (Double.parseDouble(_data.substring(_data.length() - 2))
							+ Double.parseDouble(_charwrap)
							+ 1.0);
				}
				_enced = BA.ObjectToString(Common.Chr((int) (_data1 + Double.parseDouble(_charshift))));
				String _array = _text + "";
				int _last = _array.length() - 1;
				for (int _a = 0; _a <= _last; _a++) {
					_enced = _enced + BA.ObjectToString(Common.Chr((int) (Common.Asc(_array.charAt(_a)) + _data1
							+ Double.parseDouble(_charstep))));
				}
			} catch (Exception e) {
				(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
				_enced = _errorprefix + _failprefix + _encodeerror;
			}
		}
		return _enced;
	}

	/**
	 * Assigns every setting. Until it runs, the fields hold empty strings and any
	 * Double.parseDouble on them throws NumberFormatException. Order matters, because several
	 * values are cut from earlier ones: _separatorchar needs _radix and _separatorsource, the
	 * single-character settings need the tables and _maxdays, and _rootdir needs _storageroot.
	 */
	public static String _process_globals() throws Exception {
		_cacheroot = "";
		_cachefolder = "";
		_storageroot = Common.File.getDirRootExternal();
		_errorprefix = BA.__b(new byte[]{}, 804676);
		_charshift = BA.__b(new byte[]{}, 151735);
		_charstep = BA.__b(new byte[]{}, 417916);
		_charlimit = BA.__b(new byte[]{}, 852);
		_charwrap = BA.__b(new byte[]{}, 526557);
		_radix = BA.__b(new byte[]{}, 253795);
		_indexoffset = BA.__b(new byte[]{}, 17042);
		_seriallength = BA.__b(new byte[]{}, 645254);
		_failprefix = BA.__b(new byte[]{}, 549489);
		_encodeerror = BA.__b(new byte[]{}, 277508);
		_decodeerror = BA.__b(new byte[]{}, 142310);
		_hasherror = BA.__b(new byte[]{}, 559312);
		_decodeemptyerror = BA.__b(new byte[]{}, 875355);
		_blockedida = BA.__b(new byte[]{}, 662198);
		_blockedidb = BA.__b(new byte[]{}, 965181);
		_invalidcode = BA.__b(new byte[]{}, 34037);
		_blockedprefix = BA.__b(new byte[]{}, 880655);
		_prefixerror = BA.__b(new byte[]{}, 4421);
		_checksumoffset = BA.__b(new byte[]{}, 753443);
		_invalidprefixa = BA.__b(new byte[]{}, 208376);
		_invalidprefixb = BA.__b(new byte[]{}, 216389);
		_invalidserialerror = BA.__b(new byte[]{}, 68829);
		_separatorsource = BA.__b(new byte[]{}, 603892);
		// The separator is the single character at index _radix of its source string.
		_separatorchar = _separatorsource.substring((int) Double.parseDouble(_radix),
				(int) (Double.parseDouble(_radix) + 1.0));
		_lengtherror = BA.__b(new byte[]{}, 188473);
		_separatorerror = BA.__b(new byte[]{}, 889785);
		_hashalgorithm = BA.__b(new byte[]{}, 64871);
		_hashalgorithmalt = BA.__b(new byte[]{}, 507103);
		_textencoding = BA.__b(new byte[]{}, 902091);
		_hashalgorithmextra = BA.__b(new byte[]{}, 554565);
		_serialerror = BA.__b(new byte[]{}, 692333);
		_daysoffset = BA.__b(new byte[]{}, 171238);
		_maxdays = BA.__b(new byte[]{}, 482899);
		_tiercount = BA.__b(new byte[]{}, 561587);
		_maxdaysshort = BA.__b(new byte[]{}, 423959);
		_tiersalts = new String[]{};
		_tiererror = BA.__b(new byte[]{}, 582624);
		_daysformaterror = BA.__b(new byte[]{}, 824477);
		_daysovermaxerror = BA.__b(new byte[]{}, 697468);
		_lowtierdayserror = BA.__b(new byte[]{}, 94330);
		_midtierdayserror = BA.__b(new byte[]{}, 784171);
		_daystoofewerror = BA.__b(new byte[]{}, 814471);
		_chartable = BA.__b(new byte[]{}, 180203);
		_keytable = BA.__b(new byte[]{}, 901412);
		_codetable = BA.__b(new byte[]{}, 715407);
		_tierkeyprefix = BA.__b(new byte[]{}, 173824);
		// Each of these single characters is later parsed as a number, so each must be a digit.
		_lengthextra = BA.ObjectToString(_codetable.charAt(5));
		_tiertop = BA.ObjectToString(_keytable.charAt(16));
		_tierhigh = BA.ObjectToString(_codetable.charAt(29));
		_basetier = BA.ObjectToString(_codetable.charAt(20));
		_tierlow = BA.ObjectToString(_maxdays.charAt(2));
		_tiermid = BA.ObjectToString(_keytable.charAt(10));
		_licensekey = BA.__b(new byte[]{}, 675841);
		_midkey = BA.__b(new byte[]{}, 864979);
		_highkey = BA.__b(new byte[]{}, 735847);
		_extrakey = BA.__b(new byte[]{}, 547841);
		_defaultcode = BA.__b(new byte[]{}, 229442);
		_extractend = BA.__b(new byte[]{}, 111065);
		_errorcode = 0;
		_timeoffset = BA.__b(new byte[]{}, 461686);
		_timefactorsource = BA.__b(new byte[]{}, 746691);
		_checkfactorsource = BA.__b(new byte[]{}, 114950);
		_rootdir = _storageroot;
		_deviceiddir = BA.__b(new byte[]{}, 90689);
		_timestampdir = BA.__b(new byte[]{}, 857154);
		_backupdir = BA.__b(new byte[]{}, 106269);
		_cachedir = BA.__b(new byte[]{}, 659409);
		_deviceidsubdir = BA.__b(new byte[]{}, 997723);
		_backupsubdir = BA.__b(new byte[]{}, 451395);
		_cachesubdir = BA.__b(new byte[]{}, 832720);
		_timestampfile = BA.__b(new byte[]{}, 760993);
		_checkfile = BA.__b(new byte[]{}, 500697);
		_backupsalt = BA.__b(new byte[]{}, 853944);
		_cachesalt = BA.__b(new byte[]{}, 351753);
		_storagefieldname = BA.__b(new byte[]{}, 717983);
		_storageclassname = BA.__b(new byte[]{}, 578582);
		_emptyvalue = "";
		_filemark = BA.__b(new byte[]{}, 931644);
		_nostoragevalue = BA.__b(new byte[]{}, 219325);
		return "";
	}

	/**
	 * Returns true when the cache file is absent or was removed, and false when Delete reports
	 * failure or throws.
	 */
	public static boolean _deletecache(BA _ba) throws Exception {
		boolean _deleted = true;
		String _hash = _hashtext(_ba, _getstoragedirectory(_ba) + _cachesalt, _hashalgorithm).toLowerCase();
		String _cachefile = _filemark + _hash.substring(8);
		if (Common.File.Exists(Common.File.Combine(_rootdir, _cachedir + "/" + _cachesubdir), _cachefile)) {
			try {
				if (!Common.File.Delete(Common.File.Combine(_rootdir, _cachedir + "/" + _cachesubdir), _cachefile)) {
					_deleted = false;
				}
			} catch (Exception e) {
				(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
				_deleted = false;
			}
		}
		return _deleted;
	}

	/**
	 * Creates the cache subfolder if needed and writes the data under the derived name; a failure
	 * only sets _errorcode to _indexoffset + 10, and the method always returns an empty string.
	 */
	public static String _writecache(BA _ba, String _cachedata) throws Exception {
		String _hash = _hashtext(_ba, _getstoragedirectory(_ba) + _cachesalt, _hashalgorithm).toLowerCase();
		String _salt = _filemark + _hash.substring(8);
		try {
			if (!Common.File.Exists(Common.File.Combine(_rootdir, _cachedir), _cachesubdir)) {
				Common.File.MakeDir(Common.File.Combine(_rootdir, _cachedir), _cachesubdir);
			}
			Common.File.WriteString(Common.File.Combine(_rootdir, _cachedir + "/" + _cachesubdir), _salt, _cachedata);
		} catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
			_errorcode = (int) (Double.parseDouble(_indexoffset) + 10.0);
		}
		return "";
	}

	/**
	 * Starts from tier 0, 5 days and the default codes, so a missing or invalid stored code leaves
	 * these values in place. A base license must have length _radix + 1 and the expected marker
	 * character, and it must rebuild exactly for _basetier; a match sets the tier to _tiercount -
	 * 4 and takes the days from the code.
	 */
	public static String _loadlicense(BA _ba) throws Exception {
		main._tier = 0;
		main._days = 5;
		main._licensecode = _defaultcode;
		main._upgradecode = _defaultcode;
		String _license = BA.ObjectToString(main._settings_map.GetDefault(_licensekey, ""));
		if (_license.length() == Double.parseDouble(_radix) + 1.0
				&& _license.charAt((int) Double.parseDouble(_lengthextra)) == _codetable.charAt(3)) {
			int _days = _extractdays(_ba, _license);
			int _tier = (int) Double.parseDouble(_basetier);
			if (_license.equals(_formatcode(_ba, _tier, main._serial, BA.NumberToString(_days)))) {
				main._tier = (int) (Double.parseDouble(_tiercount) - 4.0);
				main._days = _days;
			}
		}
		// try the stored tier keys from the highest tier downwards
		if (main._tier < Double.parseDouble(_tiertop) + 1.0) {
			_license = _checktierkey(_ba, _tiertop);
			if (main._tier < Double.parseDouble(_tiertop)) {
				_license = _checktierkey(_ba, _tierhigh);
				if (main._tier < Double.parseDouble(_tierhigh)) {
					_license = _checktierkey(_ba, _tiermid);
					if (main._tier < Double.parseDouble(_tierhigh) - 1.0) {
						_license = _checktierkey(_ba, _tierlow);
						if (main._tier < Double.parseDouble(_tierlow)) {
							_license = _checktierkey(_ba, BA.ObjectToString(_seriallength.charAt(0)));
						}
					}
				}
			}
		}
		// The license code is replaced only when some key raised the tier above 0.
		if (main._tier != 0) {
			main._licensecode = _license;
		}
		// At the high tier only the high upgrade key is checked; at the mid tier the mid key comes
		// first, then the extra key if still below the top, and then the high key if that reached
		// the high tier.
		if (main._tier == Double.parseDouble(_tierhigh)) {
			_checkupgradekey(_ba, _highkey);
		} else {
			if (main._tier == Double.parseDouble(_tiermid)) {
				_checkupgradekey(_ba, _midkey);
				if (main._tier < Double.parseDouble(_tiertop)) {
					_checkupgradekey(_ba, _extrakey);
					if (main._tier == Double.parseDouble(_tierhigh)) {
						_checkupgradekey(_ba, _highkey);
					}
				}
			}
		}
		return "";
	}

	/**
	 * Joins four slices of the device code at positions taken from the settings; a code shorter
	 * than the largest end index throws StringIndexOutOfBoundsException.
	 */
	public static String _extractkey(BA _ba, String _data) throws Exception {
		return _data.substring((int) (Double.parseDouble(_indexoffset) + 3.0), (int) (Double.parseDouble(_extractend) + 2.0))
				+ _data.substring((int) (Double.parseDouble(_seriallength) - 10.0), (int) (Double.parseDouble(_radix) - 9.0))
				+ _data.substring((int) (Double.parseDouble(_radix) + 4.0), (int) (Double.parseDouble(_indexoffset) + 1.0))
				+ _data.substring((int) Double.parseDouble(_seriallength), (int) (Double.parseDouble(_radix) + 1.0));
	}
}
