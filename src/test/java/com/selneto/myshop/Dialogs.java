package com.selneto.myshop;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowAlertDialog;

/** Answers the app's modal dialogs as a user would, and fails a test whose dialog nobody answers. */
class Dialogs {
	/** Fails the test, through the dialog's own message loop, when it is still waiting after 20 seconds. */
	static class Watchdog extends ExternalResource {
		private Thread thread;

		@Override
		protected void before() {
			thread = new Thread(() -> {
				try {
					Thread.sleep(20000);
					// Posting to the main looper makes the error surface where the waiting dialog
					// runs, not on this thread.
					new Handler(Looper.getMainLooper()).post(() -> {
						throw new AssertionError("a dialog was left unanswered");
					});
				} catch (InterruptedException e) {
					// the test ended in time
				}
			});
			// A daemon thread cannot keep the JVM alive after the tests.
			thread.setDaemon(true);
			thread.start();
		}

		@Override
		protected void after() {
			// The interrupt ends the sleep, so no error is posted once the test is over.
			thread.interrupt();
		}
	}

	/**
	 * Answers the next dialogs shown, one step each, running among the app's messages until the next dialog
	 * shows; a progress dialog is waited out.
	 */
	@SafeVarargs
	static void answer(Consumer<AlertDialog>... steps) {
		post(new Runnable() {
			int step;
			int waits;
			AlertDialog answered;

			public void run() {
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				// A progress dialog is never answered; polling resumes only when it is dismissed.
				if (d instanceof ProgressDialog && d.isShowing()) {
					d.setOnDismissListener(x -> post(this));
					return;
				}
				// A dialog already answered counts as not new. After 100 polls with no new dialog,
				// the test fails.
				if (d == null || d == answered || !d.isShowing()) {
					if (++waits > 100) {
						throw new AssertionError("no new dialog to answer");
					}
					post(this);
					return;
				}
				// The poll limit counts afresh for each step.
				waits = 0;
				answered = d;
				steps[step++].accept(d);
				if (step < steps.length) {
					post(this);
				}
			}
		});
	}

	static Consumer<AlertDialog> item(int index) {
		return d -> org.robolectric.Shadows.shadowOf(d).clickOnItem(index);
	}

	static Consumer<AlertDialog> button(int which) {
		return d -> d.getButton(which).performClick();
	}

	private static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
}
