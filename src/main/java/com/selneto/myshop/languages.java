/*
 * Lets the user pick the interface language and loads its strings into main. _chooselanguage shows
 * a list and can search external storage for a custom translation file, which it validates and
 * copies into internal storage as custom.txt. It then stores the chosen index in main, calls
 * _loadlanguagefile and saves the setting. _loadlanguagefile maps main's _langindex to a file name
 * (for Auto it uses the system locale display name), reads that file into main._langstrings, and
 * falls back to the English asset if the file is missing. Both methods share main's fields, and
 * list labels taken from _langstrings assume a language is already loaded.
 */
package com.selneto.myshop;

import anywheresoftware.b4a.BA;

public class languages {
	private static languages mostCurrent = new languages();

	public anywheresoftware.b4a.keywords.Common __c = null;
	public com.selneto.myshop.main _main = null;
	public com.selneto.myshop.snlc _licensecheck = null;
	public com.selneto.myshop.db _databasehelper = null;
	public com.selneto.myshop.common _common = null;
	public com.selneto.myshop.ggl _googleappdetector = null;
	public com.selneto.myshop.todo _todo = null;

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Always returns the empty string. Its effect is the change to main's fields and the saved
	 * settings. Cancelling, picking the current language, or failing validation leaves everything
	 * unchanged.
	 */
	public static String _chooselanguage(BA ba) throws Exception {
		anywheresoftware.b4a.objects.collections.List _languageslist = null;
		int _icurrent = 0;
		int _ifile = 0;
		String _currentlang = "";
		anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
		// If a custom translation was installed earlier, its first line is shown in brackets after
		// the Custom label, e.g. "Custom (Deutsch)".
		if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),
				"custom.txt")) {
			_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
			_tr.Initialize(
					anywheresoftware.b4a.keywords.Common.File
							.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(), "custom.txt")
							.getObject());
			_currentlang = " (" + _tr.ReadLine() + ")";
			_tr.Close();
		}
		;
		_languageslist = new anywheresoftware.b4a.objects.collections.List();
		_languageslist.Initialize();
		// A list position is the value stored as Lang and as main._langindex. Inserting or
		// reordering entries therefore changes the meaning of saved settings and of the index
		// mapping in _loadlanguagefile.
		_languageslist.Add("Auto");
		_languageslist.Add("English");
		_languageslist.Add("Français");
		_languageslist.Add("Español");
		_languageslist.Add("");
		_languageslist.Add("");
		_languageslist.Add("Bahasa");
		_languageslist.Add("Custom" + _currentlang);
		// The ninth entry, index 8, takes its label from loaded string 17. Choosing it falls
		// outside 0..7 and so cancels.
		_languageslist.Add(mostCurrent._main._langstrings.Get(17));
		_icurrent = anywheresoftware.b4a.keywords.Common.InputList(_languageslist, "", mostCurrent._main._langindex, ba);
		// A dismissed dialog gives a negative index, and this check treats it the same as the
		// ninth entry.
		if (_icurrent < 0 || _icurrent > 7) {
			return "";
		}
		;
		// Re-choosing the active language does nothing, except for Custom (7), which always goes
		// on so a different file can be loaded.
		if (_icurrent == mostCurrent._main._langindex && _icurrent != 7) {
			return "";
		}
		;
		if (_icurrent == 7) {
			anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba, "Searching ...");
			anywheresoftware.b4a.keywords.Common.DoEvents();
			anywheresoftware.b4a.objects.collections.List _itemslist = new anywheresoftware.b4a.objects.collections.List();
			_itemslist.Initialize();
			String _path = "";
			// Only these two folders under the external root are searched, and not recursively.
			// Matching file names must start with MyShop_Lang_ and end in .txt. They are stored as
			// folder plus name, e.g. "Download/MyShop_Lang_de.txt".
			String[] _directories = new String[] { "Download/", "Bluetooth/" };
			anywheresoftware.b4a.objects.collections.List _filenames = new anywheresoftware.b4a.objects.collections.List();
			_filenames.Initialize();
			;
			// When a custom file is already installed, entry 0 offers to keep it. _currentlang
			// still holds the bracketed name at this point.
			if (_currentlang.equals("") == false) {
				_itemslist.Add("Current: " + _currentlang);
			}
			;
			try {
				for (int _i = 0; _i < _directories.length; _i++) {
					if (anywheresoftware.b4a.keywords.Common.File.Exists(
							anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(), _directories[_i]) == true) {
						_filenames = anywheresoftware.b4a.keywords.Common.File
								.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal() + "/"
										+ _directories[_i]);
						if (_filenames.IsInitialized() && _filenames.getSize() > 0) {
							for (int _iloop = 0; _iloop < _filenames.getSize(); _iloop++) {
								_path = BA.ObjectToString(_filenames.Get(_iloop));
								if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(
										anywheresoftware.b4a.keywords.Common.File
												.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),
														_directories[_i]),
										_path) == false) {
									if (_path.startsWith("MyShop_Lang_") && _path.endsWith(".txt")) {
										_itemslist.Add(_directories[_i] + _path);
									}
									;
								}
								;
							}
						}
						;
					}
					;
				}
			} catch (Exception e25) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e25);
				mostCurrent._common._reporterror(ba, "Error loading language "
						+ anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
			}

			anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
			if (_itemslist.getSize() < 1) {
				anywheresoftware.b4a.keywords.Common.Msgbox(
						"No language file were found." + anywheresoftware.b4a.keywords.Common.CRLF
								+ "Please put a MyShop_Lang_xxxxx.txt in the 'Download' or 'bluetooth' folder",
						"Custom language", ba);
				return "";
			}
			;
			// A final entry labelled from string 38 acts as cancel. Its index, size minus one,
			// returns without any change.
			_itemslist.Add(mostCurrent._main._langstrings.Get(38));
			_ifile = anywheresoftware.b4a.keywords.Common.InputList(_itemslist, "Language files",
					-1, ba);
			if (_ifile < 0 || _ifile == _itemslist.getSize() - 1) {
				return "";
			}
			;
			_currentlang = "";
			// Only entry 0 can be the Current entry. _currentlang stays non-empty only when that
			// entry was chosen and it starts with "Current:".
			if (_ifile == 0) {
				_currentlang = BA.ObjectToString(_itemslist.Get(0));
			}
			;
			if (_currentlang.startsWith("Current:") == false) {
				_currentlang = "";
			}
			;
			// A new file was picked. Its external path is split at the last slash into folder and
			// name so the file can be read line by line.
			if (_currentlang.equals("") == true) {
				_path = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal() + "/"
						+ BA.ObjectToString(_itemslist.Get(_ifile));
				_filenames = anywheresoftware.b4a.keywords.Common.File.ReadList(
						_path.substring(0, _path.lastIndexOf("/")),
						_path.substring(_path.lastIndexOf("/") + 1));
				// a file too short to have line 281 fails the size check below
				_currentlang = _filenames.getSize() > 280 ? BA.ObjectToString(_filenames.Get(280)) : "";
				if (_filenames.getSize() != 400
						|| (_filenames.Get(398).equals("") == false)
						|| _currentlang.startsWith("Rezerved") == false) {
					anywheresoftware.b4a.keywords.Common.Msgbox("Language file is INVALID."
							+ anywheresoftware.b4a.keywords.Common.CRLF
							+ "Please make sure the file has 400 lines and the last one start with '400-End-of-translation MyShop'",
							"Custom language", ba);
					return "";
				}
				;
				if (BA.ObjectToString(_filenames.Get(399)).startsWith("400-End-of-translation MyShop") == false) {
					anywheresoftware.b4a.keywords.Common.Msgbox("Language file is INVALID."
							+ anywheresoftware.b4a.keywords.Common.CRLF
							+ "Please make sure the file has 400 lines and the last one start with '400-End-of-translation MyShop'",
							"Custom language", ba);
					return "";
				}
				;
				if (BA.ObjectToString(_filenames.Get(75)).startsWith("3") == false) {
					anywheresoftware.b4a.keywords.Common.Msgbox("Language file is INVALID."
							+ anywheresoftware.b4a.keywords.Common.CRLF
							+ "Please make sure the file has 400 lines and the last one start with '400-End-of-translation MyShop'",
							"Custom language", ba);
					return "";
				}
				;
				// The validated lines are copied to internal storage, which is where
				// _loadlanguagefile reads a custom language from.
				anywheresoftware.b4a.keywords.Common.File.WriteList(
						anywheresoftware.b4a.keywords.Common.File.getDirInternal(), "custom.txt", _filenames);
			} else {
				// Keeping the installed file while Custom is already active changes nothing.
				// Otherwise the code falls through and switches to the installed custom file.
				if (mostCurrent._main._langindex == 7) {
					return "";
				}
				;
			}
			;
		}
		;
		// The index is set before loading so that _loadlanguagefile picks the new file. The
		// setting is saved only after that.
		mostCurrent._main._langindex = _icurrent;
		_loadlanguagefile(ba);
		mostCurrent._main._settings_map.Put("Lang", _icurrent);
		mostCurrent._common._saveSettings(ba);
		if (mostCurrent._main._showsavedmessage == true) {
			anywheresoftware.b4a.keywords.Common.ToastMessageShow("Settings Saved", false);
		}
		;
		return "";
	}

	/**
	 * Calls Locale.getDefault through reflection and returns its display name, which Java renders
	 * in the default locale, e.g. "English (United States)" or "français (France)".
	 */
	public static String _getsystemlocalename(BA ba) throws Exception {
		anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
		String _s = "";
		_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
		_ref.Target = _ref.RunStaticMethod("java.util.Locale", "getDefault",
				(Object[]) anywheresoftware.b4a.keywords.Common.Null,
				(String[]) anywheresoftware.b4a.keywords.Common.Null);
		_s = BA.ObjectToString(_ref.RunMethod("getDisplayName"));
		return _s;
	}

	/**
	 * Returns the empty string. Its effect is on main._langstrings and main._langname.
	 */
	public static String _loadlanguagefile(BA ba) throws Exception {
		String _lang = "";
		// index 1 (English) is not listed and falls through to the default
		switch (BA.switchObjectToInt(mostCurrent._main._langindex, 0, 2, 3, 4, 5, 6, 7)) {
		case 0: {
			// Auto uses the first four letters of the display name, trimmed and lower-cased. For
			// example, "Català (Espanya)" gives "cata", which is position 3 and shares the spanish
			// branch with positions 2 to 5.
			switch (BA.switchObjectToInt(_getsystemlocalename(ba).substring(0, 4).trim().toLowerCase(),
					"engl", "fran", "espa", "cata", "port", "basq", "", "pols", "", "latv", "liet", "", "esto", "geor",
					"lith", "roma", "", "bosa", "hrva", "", "", "indo", "baha", "mela", "mala")) {
			case 0:
				_lang = "english";
				break;
			case 1:
				_lang = "french";
				break;
			case 2:
			case 3:
			case 4:
			case 5:
				_lang = "spanish";
				break;
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
				_lang = "russian";
				break;
			case 19:
			case 20:
				_lang = "chinese";
				break;
			case 21:
			case 22:
			case 23:
			case 24:
				_lang = "bahasa";
				break;
			default:
				_lang = "english";
				break;
			}
			break;
		}
		case 1: {
			_lang = "french";
			break;
		}
		case 2: {
			_lang = "spanish";
			break;
		}
		case 3: {
			_lang = "russian";
			break;
		}
		case 4: {
			_lang = "chinese";
			break;
		}
		case 5: {
			_lang = "bahasa";
			break;
		}
		case 6: {
			_lang = "custom";
			break;
		}
		default: {
			_lang = "english";
			break;
		}
		}
		;
		String _dir = "";
		// Custom translations live in internal storage, where _chooselanguage writes them.
		// Built-in ones are read from the app assets. Either way the file is named after _lang
		// plus .txt.
		if (_lang.equals("custom")) {
			_dir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
		} else {
			_dir = anywheresoftware.b4a.keywords.Common.File.getDirAssets();
		}
		;
		try {
			if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir, _lang + ".txt")) {
				mostCurrent._main._langstrings = anywheresoftware.b4a.keywords.Common.File.ReadList(_dir,
						_lang + ".txt");
				mostCurrent._main._langname = _lang;
			} else {
				// A missing file, e.g. Custom chosen before custom.txt was ever written, falls
				// back to the English asset and records english as the name.
				mostCurrent._main._langstrings = anywheresoftware.b4a.keywords.Common.File
						.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "english.txt");
				mostCurrent._main._langname = "english";
			}

		} catch (Exception e27) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e27);
			;
			mostCurrent._common._reporterror(ba, "Error loading language");
		}

		return "";
	}

	/**
	 * Sets up no process-wide state.
	 */
	public static String _process_globals() throws Exception {
		return "";
	}
}
