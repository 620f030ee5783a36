/*
 * Loads the app's .bal layouts from assets into a panel whose BA points at a Target. The layout
 * views are then bound to Target's fields by name, and clicks reach its subs. One test loads all
 * 20 layouts in portrait and landscape. The others check positions and images that the login and
 * common layouts produce.
 */
package com.selneto.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LayoutTest {
	/** A class whose fields the layouts bind by name. */
	public static class Target {
		/**
		 * Field names are lower case with a leading underscore, which is how the layouts find them
		 * by name.
		 */
		public PanelWrapper _panelloginkeypad;
		public ButtonWrapper _btnloginkey2;
		public LabelWrapper _labelloginmsg;
		public ImageViewWrapper _imageviewloginbottom;
		public ImageViewWrapper _imageviewlogintop;
		public ImageViewWrapper _imageviewcommonbgtop;
		public int clicks;

		/**
		 * loadHtSubs picks this method up because its name starts with "_", so a click on the key
		 * runs it.
		 */
		public String _btnloginkey2_click() {
			clicks++;
			return "";
		}
	}

	private Target target;

	@Before
	public void newProcess() {
		// Clearing processBA makes each started activity run the first-time setup again.
		main.processBA = null;
	}

	/** Loads the layout, bound to a new Target, into a screen-sized panel of the started app. */
	private PanelWrapper load(String layout) throws Exception {
		BA activityBA = Robolectric.buildActivity(main.class).setup().get().activityBA;
		target = new Target();
		// This constructor leaves htSubs as given (null here). Without loadHtSubs on the next
		// line, raiseEvent2 would find no sub and the click would do nothing.
		BA ba = new BA(activityBA, target, null, "test");
		ba.loadHtSubs(Target.class);
		PanelWrapper panel = new PanelWrapper();
		panel.Initialize(ba, "");
		// The panel is given the full screen size and attached before the layout is loaded into
		// it.
		main.mostCurrent._activity.AddView(panel.getObject(), 0, 0, Common.PerXToCurrent(100, ba),
				Common.PerYToCurrent(100, ba));
		panel.LoadLayout(layout, ba);
		return panel;
	}

	@Test
	public void everyLayoutLoadsInBothOrientations() throws Exception {
		List<String> layouts = new ArrayList<String>();
		for (String f : RuntimeEnvironment.getApplication().getAssets().list("")) {
			if (f.endsWith(".bal")) {
				// Removes the four characters of ".bal" to leave the layout name that LoadLayout
				// takes.
				layouts.add(f.substring(0, f.length() - 4));
			}
		}
		assertEquals(20, layouts.size());
		for (String qualifiers : new String[] { "port", "land" }) {
			// Each load starts a new activity, so each load uses the orientation set here.
			RuntimeEnvironment.setQualifiers(qualifiers);
			for (String layout : layouts) {
				assertNotNull(layout, load(layout));
			}
		}
	}

	@Test
	public void loginPortraitCentresKeysAndBindsClicks() throws Exception {
		load("login");
		// The key is centred in the keypad using integer division. For example, a 300-wide pad and
		// a 101-wide key give a left edge of 99.
		assertEquals((target._panelloginkeypad.getWidth() - target._btnloginkey2.getWidth()) / 2,
				target._btnloginkey2.getLeft());
		target._btnloginkey2.getObject().performClick();
		assertEquals(1, target.clicks);
	}

	@Test
	@Config(qualifiers = "land")
	public void loginLandscape() throws Exception {
		load("login");
		// In landscape the message label begins where the bottom image ends.
		assertEquals(target._imageviewloginbottom.getWidth(), target._labelloginmsg.getLeft());
		ImageView top = target._imageviewlogintop.getObject();
		assertTrue(top.getDrawable() instanceof BitmapDrawable);
		assertEquals(96, ((BitmapDrawable) top.getDrawable()).getBitmap().getWidth());
	}

	@Test
	@Config(qualifiers = "land")
	public void commonLandscapeHalvesTheTopImage() throws Exception {
		PanelWrapper panel = load("common");
		// The expected width is half the panel width, rounded down by integer division.
		assertEquals(panel.getWidth() / 2, target._imageviewcommonbgtop.getWidth());
	}
}
