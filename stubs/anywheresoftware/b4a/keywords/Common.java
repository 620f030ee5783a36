// Stand-in for the B4A runtime (no registry serves it): written from this project's callers only.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.DisplayMetrics;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Random;

/** B4A's keywords: dialogs, toasts, numbers, text, bitmaps and sizes, on Android's own classes. */
public class Common {
	public static final String CRLF = "\n";
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final anywheresoftware.b4a.objects.streams.File File = null;
	public static final DateTime DateTime = null;
	public static final Bit Bit = null;
	public static final Regex Regex = null;
	public static final Colors Colors = null;
	public static final Gravity Gravity = null;
	public static final DialogResponse DialogResponse = null;
	private static final Random random = new Random();
	private static ProgressDialog progressDialog;

	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}

		public static String Date(long ticks) {
			// This stub always formats with the fixed MM/dd/yyyy pattern, whereas B4A formats with
			// DateTime.DateFormat, which starts as that pattern but can be changed by the app.
			return new java.text.SimpleDateFormat("MM/dd/yyyy").format(new java.util.Date(ticks));
		}

		private static int get(long ticks, int field) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(ticks);
			return c.get(field);
		}

		public static int GetYear(long ticks) {
			return get(ticks, Calendar.YEAR);
		}

		public static int GetHour(long ticks) {
			return get(ticks, Calendar.HOUR_OF_DAY);
		}

		public static int GetMinute(long ticks) {
			return get(ticks, Calendar.MINUTE);
		}

		public static int GetSecond(long ticks) {
			return get(ticks, Calendar.SECOND);
		}
	}

	public static class Bit {
		public static String ToHexString(int value) {
			return Integer.toHexString(value);
		}

		public static int ParseInt(String value, int radix) {
			return Integer.parseInt(value, radix);
		}
	}

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return java.util.regex.Pattern.compile(pattern).split(text);
		}
	}

	public static class Colors {
		public static final int Red = android.graphics.Color.RED;
		public static final int Magenta = android.graphics.Color.MAGENTA;
		public static final int Transparent = android.graphics.Color.TRANSPARENT;

		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}
	}

	public static class Gravity {
		public static final int FILL = android.view.Gravity.FILL;
		public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
	}

	public static class LayoutValues {
		public int Width;
		public int Height;
		public float Scale;
	}

	private static DisplayMetrics metrics(BA ba) {
		return (ba == null ? BA.applicationContext : ba.context).getResources().getDisplayMetrics();
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		LayoutValues lv = new LayoutValues();
		lv.Width = metrics(ba).widthPixels;
		lv.Height = metrics(ba).heightPixels;
		lv.Scale = metrics(ba).density;
		return lv;
	}

	public static int DipToCurrent(int length) {
		return (int) (length * metrics(null).density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (metrics(ba).widthPixels * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (metrics(ba).heightPixels * percent / 100);
	}

	public static void Log(String text) {
		android.util.Log.i("B4A", text);
	}

	public static Exception LastException(BA ba) {
		return ba.sharedProcessBA.lastException;
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static int Asc(char c) {
		return c;
	}

	public static String BytesToString(byte[] data, int start, int length, String charset)
			throws UnsupportedEncodingException {
		return new String(data, start, length, charset);
	}

	public static double Power(double base, double exponent) {
		return Math.pow(base, exponent);
	}

	public static double Sqrt(double value) {
		return Math.sqrt(value);
	}

	public static double Floor(double value) {
		return Math.floor(value);
	}

	public static double Round2(double value, int digits) {
		double shift = Math.pow(10, digits);
		return Math.round(value * shift) / shift;
	}

	/** A random whole number from min up to max, max left out. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		return LoadBitmapSample(dir, fileName, 0, 0);
	}

	/** Decodes the image, sampled down while it stays at least maxWidth x maxHeight (0: full size). */
	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight)
			throws IOException {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		try (InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName).getObject()) {
			BitmapFactory.decodeStream(in, null, o);
		}
		int sample = 1;
		while (maxWidth > 0 && o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight) {
			sample *= 2;
		}
		o = new BitmapFactory.Options();
		o.inSampleSize = sample;
		Bitmap bitmap;
		try (InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName).getObject()) {
			bitmap = BitmapFactory.decodeStream(in, null, o);
		}
		if (bitmap == null) {
			throw new IOException("Cannot decode " + fileName);
		}
		CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
		bw.setObject(bitmap);
		return bw;
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow(BA ba, String text) {
		ProgressDialogHide();
		progressDialog = ProgressDialog.show(ba.context, "", text);
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * This stub takes only an Intent, and anything else fails the cast with a ClassCastException,
	 * whereas B4A's StartActivity also accepts an activity module or the activity's name as a
	 * string.
	 */
	public static void StartActivity(BA ba, Object intent) {
		ba.context.startActivity((Intent) intent);
	}

	/** Calls the target's sub by name, as B4A's CallSub does. */
	public static Object CallSubNew3(BA ba, Object component, String sub, Object argument1, Object argument2)
			throws Exception {
		for (Method m : component.getClass().getMethods()) {
			if (m.getName().equalsIgnoreCase("_" + sub)) {
				return m.invoke(component, argument1, argument2);
			}
		}
		return null;
	}

	private static Method next;

	/** Runs the main thread's messages until one of them sets done[0], or while any are due (done null). */
	private static void runMessages(boolean[] done) {
		MessageQueue queue = Looper.myQueue();
		try {
			if (next == null) {
				next = MessageQueue.class.getDeclaredMethod("next");
				next.setAccessible(true);
			}
			while (done == null ? !queue.isIdle() : !done[0]) {
				Message msg = (Message) next.invoke(queue);
				msg.getTarget().dispatchMessage(msg);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public static void DoEvents() {
		runMessages(null);
	}

	/** Shows the dialog and waits, running the app's messages, until it is answered or dismissed. */
	private static int showModal(AlertDialog.Builder builder, int[] result) {
		final boolean[] done = { false };
		builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				done[0] = true;
			}
		});
		builder.show();
		runMessages(done);
		return result[0];
	}

	private static DialogInterface.OnClickListener answer(final int[] result) {
		return new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result[0] = which;
				dialog.dismiss();
			}
		};
	}

	public static void Msgbox(String message, String title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	public static int Msgbox2(String message, String title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) {
		int[] result = { DialogResponse.CANCEL };
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
		if (positive.length() > 0) {
			b.setPositiveButton(positive, answer(result));
		}
		if (cancel.length() > 0) {
			b.setNeutralButton(cancel, answer(result));
		}
		if (negative.length() > 0) {
			b.setNegativeButton(negative, answer(result));
		}
		if (icon != null) {
			b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		}
		return showModal(b, result);
	}

	/** The index of the chosen item, or DialogResponse.CANCEL when the list is dismissed. */
	public static int InputList(List items, String title, int checkedItem, BA ba) {
		int[] result = { DialogResponse.CANCEL };
		CharSequence[] texts = new CharSequence[items.getSize()];
		for (int i = 0; i < texts.length; i++) {
			texts[i] = String.valueOf(items.Get(i));
		}
		return showModal(new AlertDialog.Builder(ba.context).setTitle(title).setSingleChoiceItems(texts, checkedItem,
				answer(result)), result);
	}
}
