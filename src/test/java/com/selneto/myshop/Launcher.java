/*
 * Starts main with the package's launch intent and prints a short report: page name, licence tier
 * name, language and string count, users and products in MyShop.db, and every log line under the
 * "B4A" tag. It then draws the window and saves the image to target/screen.png.
 */
package com.selneto.myshop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** Starts the app under Robolectric, as Android's launcher would, and saves its screen: mvn -q test -Dtest=Launcher */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
	@Test
	public void launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.selneto.myshop");
		// setup carries the activity through create and resume, so the login layout is loaded and
		// measured before it is read.
		main activity = Robolectric.buildActivity(main.class, intent).setup().get();
		System.out.println("Page:     " + main._pagename);
		System.out.println("Licence:  " + snlc._gettiername(null, main._tier));
		System.out.println("Language: " + main._langname + " (" + main._langstrings.getSize() + " strings)");
		// Uses the row-count helper from StartTest, which opens MyShop.db in the files folder and
		// closes it again.
		System.out.println("Users:    " + StartTest.count(activity, "Tbl_Users"));
		System.out.println("Products: " + StartTest.count(activity, "Tbl_Products"));
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A")) {
			System.out.println("Reported: " + item.msg);
		}
		// The decor view already has its size from setup, and the bitmap is made with that width
		// and height.
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so the target folder must exist there.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen:   target/screen.png");
	}
}
