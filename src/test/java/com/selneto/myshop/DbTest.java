/*
 * Builds a database through the three setup subs of db, pointed at a test file in the app's files
 * folder. A separate read-only SQLiteDatabase connection then checks the row count of each table
 * and a few stored values. A final step checks that rebuilding the tables empties them.
 */
package com.selneto.myshop;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.sql.SQL;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbTest {
	private static final String[] TABLES = { "Tbl_Info", "Tbl_Users", "Tbl_Customers", "Tbl_Categories",
			"Tbl_Products", "Tbl_Logistics", "Tbl_Transactions", "Tbl_Closures", "Tbl_ProdLog", "Tbl_Receipt",
			"Tbl_Orders", "Tbl_Shipping", "Tbl_PplLog" };

	/**
	 * Returns the first column of the first row as a string, so it suits only queries that return
	 * exactly one row.
	 */
	private static String query(SQLiteDatabase db, String sql) {
		try (Cursor c = db.rawQuery(sql, null)) {
			c.moveToFirst();
			return c.getString(0);
		}
	}

	@Test
	public void tablesWithBaseAndDemoRows() throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "test.db");
		// The db subs work through the static main.sqlDatabase and store main.shopId and
		// main.secretKey, so all three are set before they are called.
		main.sqlDatabase = new SQL();
		main.sqlDatabase.Initialize(file.getParent(), file.getName(), true);
		main.shopId = "shop-1";
		main.secretKey = "1234";
		db._recreatetables(null);
		db._insertsampledata(null);
		db._insertdemorecords(null);
		SQLiteDatabase check = SQLiteDatabase.openDatabase(file.toString(), null, SQLiteDatabase.OPEN_READONLY);
		int[] rows = { 1, 8, 3, 4, 2, 2, 4, 1, 2, 0, 0, 0, 0 };
		for (int i = 0; i < TABLES.length; i++) {
			assertEquals(TABLES[i], String.valueOf(rows[i]), query(check, "SELECT COUNT(*) FROM " + TABLES[i]));
		}
		// The PIN is stored in the shifted encoding, so it is decoded before comparing. User 0
		// gets "0000".
		assertEquals("0000", common._decodeshifted(null, query(check, "SELECT PIN FROM Tbl_Users WHERE ID = 0")));
		assertEquals("shop-1", query(check, "SELECT ThisShopID FROM Tbl_Info"));
		assertEquals("1234", common._decodeshifted(null, query(check, "SELECT SSNencoded FROM Tbl_Info")));
		assertEquals("1800000", query(check, "SELECT Balance FROM Tbl_Transactions WHERE ID = 3"));
		// A second rebuild leaves Tbl_Users empty. The read-only connection, which is still open,
		// sees the change.
		db._recreatetables(null);
		assertEquals("0", query(check, "SELECT COUNT(*) FROM Tbl_Users"));
		check.close();
	}
}
