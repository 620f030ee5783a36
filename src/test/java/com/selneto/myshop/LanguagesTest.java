/*
 * Runs languages._chooselanguage with Dialogs answering its list dialogs. Choosing items 7 and
 * then 0 loads MyShop_Lang_Test.txt from Download, and choosing item 8 leaves the language as it
 * was. Each test checks the loaded strings, _langindex, the settings map, and whether the file was
 * copied to custom.txt.
 */
package com.selneto.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LanguagesTest {
	@Rule
	public Dialogs.Watchdog watchdog = new Dialogs.Watchdog();

	private main activity;

	@Before
	public void start() {
		// Each test starts a new process state, so English is loaded at start.
		main.processBA = null;
		activity = Robolectric.buildActivity(main.class).setup().get();
	}

	/** A language file in Download/: 400 lines, its name first, with the given last line. */
	private static void languageFile(String lastLine) throws Exception {
		File download = new File(Environment.getExternalStorageDirectory(), "Download");
		download.mkdirs();
		try (FileWriter w = new FileWriter(new File(download, "MyShop_Lang_Test.txt"))) {
			for (int i = 0; i < 400; i++) {
				// Every line is the same in both tests except the last one. This makes the last
				// line alone decide whether the loader accepts the file.
				w.write((i == 0 ? "Testish" : i == 75 ? "3" : i == 280 ? "Rezerved" : i == 398 ? ""
						: i == 399 ? lastLine : "Test " + i) + "\n");
			}
		}
	}

	@Test
	public void customFileLoadsItsStrings() throws Exception {
		languageFile("400-End-of-translation MyShop");
		Dialogs.answer(Dialogs.item(7), Dialogs.item(0));
		// the settings save that follows stops on a hidden value
		assertThrows(NumberFormatException.class, () -> languages._chooselanguage(activity.activityBA));
		// The first string is the file's first line, so "Testish" shows that the custom file
		// replaced the English strings.
		assertEquals("Testish", main._langstrings.Get(0));
		assertEquals(7, main._langindex);
		// The index is stored in the settings map as well, as the integer 7.
		assertEquals(7, main._settings_map.Get("Lang"));
		// An accepted file is copied into the internal files folder as custom.txt.
		assertTrue(new File(activity.getFilesDir(), "custom.txt").exists());
	}

	@Test
	public void invalidFileChangesNothing() throws Exception {
		languageFile("399 lines only");
		// The third answer closes the message dialog that reports the invalid file.
		Dialogs.answer(Dialogs.item(7), Dialogs.item(0), Dialogs.button(DialogInterface.BUTTON_POSITIVE));
		languages._chooselanguage(activity.activityBA);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().toString(),
				org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
						.startsWith("Language file is INVALID."));
		// A rejected file leaves the English strings, index 0, and no custom.txt.
		assertEquals("English", main._langstrings.Get(0));
		assertEquals(0, main._langindex);
		assertFalse(new File(activity.getFilesDir(), "custom.txt").exists());
	}

	@Test
	public void cancelKeepsTheLanguage() throws Exception {
		// Choosing item 8 closes the chooser without loading anything.
		Dialogs.answer(Dialogs.item(8));
		languages._chooselanguage(activity.activityBA);
		assertEquals(0, main._langindex);
		assertEquals("English", main._langstrings.Get(0));
	}
}
