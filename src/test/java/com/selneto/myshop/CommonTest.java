package com.selneto.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {
	@Test
	public void barcodeTypeFollowsLengthAndDigits() throws Exception {
		assertEquals("MyShop8", common._barcodetype(null, "51234567"));
		assertEquals("MyShop18", common._barcodetype(null, "512345678901234567"));
		assertEquals("Num18", common._barcodetype(null, "112345678901234567"));
		assertEquals("Numeric", common._barcodetype(null, "123456789012345"));
		assertEquals("CODE39", common._barcodetype(null, "ABC-12"));
		assertEquals("QR3/CODE128", common._barcodetype(null, "123456789012345678901234"));
	}

	@Test
	public void upcCheckDigit() throws Exception {
		assertEquals("2", common._computecheckdigit(null, "", "03600029145"));
		assertEquals("2", common._computecheckdigit(null, "", "036000291450"));
	}

	@Test
	public void printerCommandFallsBackAndPads() throws Exception {
		assertEquals("\u001b\u0000\u001d2\u001d\u0003\u001d\u0000\u001d\u0000\u001d\u0004ABC\u0000",
				common._buildprintercommand(null, "abc", 99, 5, 9, 7, 5, 9));
		assertEquals("\u001b\u0001\u001d\u001e\u001d\u0004\u001d\u0001\u001d\u0001\u001dD\u00070012345",
				common._buildprintercommand(null, "12345", 68, 30, 4, 1, 1, 1));
		assertEquals("\u001b\u0000\u001d2\u001d\u0003\u001d\u0000\u001d\u0000\u001d\u0006A123B\u0000",
				common._buildprintercommand(null, "a123b", 6, 50, 3, 0, 0, 0));
	}

	@Test
	public void shiftedEncodingRoundTrips() throws Exception {
		assertEquals("^`@B", common._encodeshifted(null, "0000"));
		assertEquals("1700000000000", common._decodeshifted(null, common._encodeshifted(null, "1700000000000")));
	}

	@Test
	public void names() throws Exception {
		main._process_globals();
		assertEquals("Android 13+", common._androidversionname(null));
		assertEquals("Owner", common._rolename(null, 0));
		assertEquals("Sales", common._rolename(null, 5));
		assertEquals("Janitor", common._rolename(null, 9));
		assertEquals("May", common._monthabbrev(null, 5));
		assertEquals("???", common._monthabbrev(null, 13));
	}

	@Test
	public void renameFile() throws Exception {
		File dir = RuntimeEnvironment.getApplication().getCacheDir();
		File old = new File(dir, "old.txt");
		assertTrue(old.createNewFile());
		assertTrue(common._renamefile(null, old.toString(), dir + "/new.txt"));
		assertTrue(new File(dir, "new.txt").exists());
		assertFalse(old.exists());
		assertFalse(common._renamefile(null, old.toString(), dir + "/other.txt"));
	}

	@Test
	public void startOfDay() throws Exception {
		Calendar midnight = Calendar.getInstance();
		midnight.set(Calendar.HOUR_OF_DAY, 0);
		midnight.set(Calendar.MINUTE, 0);
		midnight.set(Calendar.SECOND, 0);
		midnight.set(Calendar.MILLISECOND, 0);
		assertEquals(midnight.getTimeInMillis(), common._startofdaymillis(null));
	}
}
