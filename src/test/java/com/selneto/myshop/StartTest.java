/*
 * Starts main as if in a new process for each test, then looks at the files and state that the
 * start produces. The checks cover row counts in MyShop.db, the language strings, the login page
 * and its keys, and the licence tier. They also cover reading an existing settings file and the
 * installed-apps report built from _systemappdir.
 */
package com.selneto.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Before
	public void newProcess() {
		main.processBA = null;
	}

	private static main start() {
		return Robolectric.buildActivity(main.class).setup().get();
	}

	/**
	 * Opens the same MyShop.db file as the app through its own connection, which lets the tests
	 * both read and change it.
	 */
	private static SQLiteDatabase database(main activity) {
		return SQLiteDatabase.openDatabase(activity.getFilesDir() + "/MyShop.db", null, SQLiteDatabase.OPEN_READWRITE);
	}

	/**
	 * The connection is closed in finally, even when the query fails.
	 */
	static long count(main activity, String table) {
		SQLiteDatabase db = database(activity);
		try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + table, null)) {
			c.moveToFirst();
			return c.getLong(0);
		} finally {
			db.close();
		}
	}

	@Test
	public void startShowsLoginWithDatabaseAndStrings() {
		main activity = start();
		// These counts match the base and demo rows written when the database file is new.
		assertEquals(8, count(activity, "Tbl_Users"));
		assertEquals(2, count(activity, "Tbl_Products"));
		assertEquals(4, count(activity, "Tbl_Transactions"));
		assertEquals(400, main._langstrings.getSize());
		assertEquals("login", main._pagename);
		ArrayList<View> keys = new ArrayList<View>();
		// Exactly one visible view shows the text "5", which shows the login keypad was loaded.
		activity.getWindow().getDecorView().findViewsWithText(keys, "5", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, keys.size());
		assertTrue(keys.get(0).isShown());
		assertEquals(0, main._tier);
		SQLiteDatabase db = database(activity);
		db.execSQL("INSERT INTO Tbl_Users (ID, Avatar) VALUES (8, 'Added')");
		db.close();
		// The second start finds the file already there, so the added row is kept: 8 plus 1 gives
		// 9.
		main.processBA = null;
		assertEquals(9, count(start(), "Tbl_Users"));
	}

	@Test
	public void settingsFileIsReadInsteadOfFilled() throws Exception {
		File ini = new File(RuntimeEnvironment.getApplication().getFilesDir(), "MyShop.ini");
		try (FileWriter w = new FileWriter(ini)) {
			// The existing file is read as it is, so no default keys such as "Company" are added.
			// "Lang=1" gives index 1.
			w.write("Lang=1\nShopName=Corner Shop\n");
		}
		start();
		assertEquals("Corner Shop", main._settings_map.Get("ShopName"));
		assertFalse(main._settings_map.ContainsKey("Company"));
		assertEquals(1, main._langindex);
	}

	@Test
	public void installedAppsReportListsTheRomFolder() throws Exception {
		start();
		File rom = new File(RuntimeEnvironment.getApplication().getCacheDir(), "priv-app");
		assertTrue(new File(rom, "GmsCore").mkdirs());
		assertTrue(new File(rom, "GmsCore/GmsCore.apk").createNewFile());
		assertTrue(new File(rom, "Phonesky.apk").createNewFile());
		// Changed after start, because _readdeviceinfo sets this path during the start.
		main._systemappdir = rom.toString();
		String report = ggl._getinstalledappsreport(main.mostCurrent.activityBA);
		// The report names the .apk found inside the GmsCore subfolder as well as the one at the
		// top level, each followed by a comma and a space.
		assertTrue(report, report.contains("GmsCore.apk, Phonesky.apk, "));
	}
}
