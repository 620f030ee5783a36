// Stand-in for the B4A runtime (no registry serves it): written from this project's callers only.
package anywheresoftware.b4a;

import android.content.Context;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/** A module's or class's link to the app: its context, its event target and the subs that events call. */
public class BA {
	public static Context applicationContext;
	public final Context context;
	public final Object eventsTarget;
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;

	public static class SharedProcessBA {
		public Object sender;
		public Exception lastException;
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	/** The BA of an activity or module: its context, the BA of its process (null for the process itself). */
	public BA(Context context, BA processBA, Object eventsTarget, String className) {
		this.context = context;
		this.processBA = processBA;
		this.eventsTarget = eventsTarget;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		if (applicationContext == null || processBA == null) {
			applicationContext = context.getApplicationContext();
		}
		if (eventsTarget != null) {
			loadHtSubs(eventsTarget.getClass());
		}
	}

	/** The BA of a B4A class instance, made from the BA of the module that creates it. */
	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = parent.context;
		this.processBA = parent.processBA == null ? parent : parent.processBA;
		this.sharedProcessBA = parent.sharedProcessBA;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getMethods()) {
			if (m.getName().startsWith("_")) {
				htSubs.put(m.getName().toLowerCase(), m);
			}
		}
	}

	/** Calls the target's sub named after the event, when it has one, with the sender set. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
			Object... params) {
		Method m = htSubs == null ? null : htSubs.get("_" + event.toLowerCase());
		if (m == null) {
			if (throwErrorIfMissingSub) {
				throw new RuntimeException("Sub " + event + " was not found.");
			}
			return null;
		}
		sharedProcessBA.sender = sender;
		try {
			return m.invoke(eventsTarget, params);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	/** The hidden strings stay as they stand: no decoding is done. */
	public static String __b(byte[] bytes, int key) {
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public static String NumberToString(double value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e15) {
			return Long.toString((long) value);
		}
		return Double.toString(value);
	}

	public static String NumberToString(long value) {
		return Long.toString(value);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static char ObjectToChar(Object o) {
		return o instanceof Character ? (Character) o : String.valueOf(o).charAt(0);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number) {
			return ((Number) o).doubleValue();
		}
		return Double.parseDouble(String.valueOf(o));
	}

	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : parseBoolean(String.valueOf(o));
	}

	public static boolean parseBoolean(String s) {
		return s.equalsIgnoreCase("true");
	}

	/** The index of the first value equal to the tested one (numbers by value), or -1. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (test instanceof Number && values[i] instanceof Number
					? ((Number) test).doubleValue() == ((Number) values[i]).doubleValue()
					: test.equals(values[i])) {
				return i;
			}
		}
		return -1;
	}
}
