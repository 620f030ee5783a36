/*
 * Runs saubersgallery inside a started main activity. Setup writes three 64×64 images into the
 * external Download folder, and two of them match the "img_" prefix. Each test opens the gallery
 * into a full-screen panel, then clicks or long-clicks thumbnails or presses accept. It then
 * checks what the gallery hands back to Caller, which toasts appear and which panels exist. The
 * Watchdog rule fails a test whose dialog nobody answers within 20 seconds.
 */
package com.selneto.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
	@Rule
	public Dialogs.Watchdog watchdog = new Dialogs.Watchdog();

	/** The screen that shows the gallery and takes its result. */
	public static class Caller {
		public String folder;
		public String file;

		public String _msgallery_result(String folder, String file) {
			this.folder = folder;
			this.file = file;
			return "";
		}
	}

	private final Caller caller = new Caller();
	private final saubersgallery gallery = new saubersgallery();
	private File download;
	private main activity;

	/**
	 * The image is always written as PNG data, whatever the file's extension.
	 */
	private void image(String name) throws Exception {
		Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.BLUE);
		try (FileOutputStream out = new FileOutputStream(new File(download, name))) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Before
	public void showGallery() throws Exception {
		// Clearing processBA makes each new activity run the first-time setup again.
		main.processBA = null;
		activity = Robolectric.buildActivity(main.class).setup().get();
		download = new File(Environment.getExternalStorageDirectory(), "Download");
		download.mkdirs();
		image("img_1.png");
		image("img_2.jpg");
		image("other.png");
	}

	/**
	 * Builds a panel that covers the whole activity, to serve as the gallery's parent.
	 */
	private PanelWrapper screenPanel() {
		PanelWrapper parent = new PanelWrapper();
		parent.Initialize(activity.activityBA, "");
		main.mostCurrent._activity.AddView(parent.getObject(), 0, 0, Common.PerXToCurrent(100, activity.activityBA),
				Common.PerYToCurrent(100, activity.activityBA));
		return parent;
	}

	private void open() throws Exception {
		// The "img_" prefix and the "png,jpg" extension list filter the files, so other.png is not
		// shown.
		gallery._initialize(activity.activityBA, screenPanel(), 0, Common.PerYToCurrent(90, activity.activityBA),
				"img_", "png,jpg", "", 2, "", caller);
	}

	private PanelWrapper grid() {
		return gallery._sg_panelscroll.getPanel();
	}

	@Test
	public void pickAnImageAndAccept() throws Exception {
		open();
		assertEquals(2, grid().getNumberOfViews());
		// The second thumbnail is img_2.jpg, which is what accept hands back to Caller below.
		grid().GetView(1).getObject().performClick();
		assertEquals("Selected ID: 1", gallery._sg_labelselected.getText());
		gallery._sg_btn_accept.getObject().performClick();
		assertEquals(download.toString(), caller.folder);
		assertEquals("img_2.jpg", caller.file);
		// Accepting removes the gallery's main panel from its parent.
		assertNull(gallery._sg_panelmain.getObject().getParent());
	}

	@Test
	public void longClickDeletesTheImage() throws Exception {
		open();
		// The answers are queued before the long click because the confirmation dialogs wait until
		// they are answered. Two positive answers lead to the file being deleted and one thumbnail
		// remaining.
		Dialogs.answer(Dialogs.button(DialogInterface.BUTTON_POSITIVE), Dialogs.button(DialogInterface.BUTTON_POSITIVE));
		grid().GetView(0).getObject().performLongClick();
		assertFalse(new File(download, "img_1.png").exists());
		assertEquals(1, grid().getNumberOfViews());
	}

	@Test
	public void acceptWithoutSelectionCallsNothing() throws Exception {
		open();
		// With nothing selected, accept shows a dialog, and Caller is never called.
		Dialogs.answer(Dialogs.button(DialogInterface.BUTTON_POSITIVE));
		gallery._sg_btn_accept.getObject().performClick();
		assertNull(caller.file);
	}

	@Test
	public void missingDefaultFolderStillShowsTheGallery() throws Exception {
		// An empty folder argument makes the gallery show a "Folder not found" toast, but its
		// panel still appears.
		gallery._initialize(activity.activityBA, screenPanel(), 0, Common.PerYToCurrent(90, activity.activityBA),
				"", "", "", -1, "", caller);
		assertEquals("Folder not found", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, gallery._sg_panelmain.getObject().getVisibility());
	}

	@Test
	public void parentNotInitialisedCreatesNothing() throws Exception {
		// A new PanelWrapper holds no object, so IsInitialized is false. The gallery shows a toast
		// and builds no main panel.
		gallery._initialize(activity.activityBA, new PanelWrapper(), 0, 100, "", "", "", -1, "", caller);
		assertEquals("Parent is not initialized. Cancelling.", ShadowToast.getTextOfLatestToast());
		assertFalse(gallery._sg_panelmain.IsInitialized());
	}
}
