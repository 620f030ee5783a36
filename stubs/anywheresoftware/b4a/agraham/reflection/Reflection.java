// Stand-in for the B4A runtime (no registry serves it): written from this project's callers only.
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.BA;

/** Reflection on java.lang.reflect: methods and fields of Target, static ones by class name, and view listeners. */
public class Reflection {
	public Object Target;

	public Context GetContext(BA ba) {
		return ba.context;
	}

	private static Class<?>[] types(String[] typeNames) throws ClassNotFoundException {
		Class<?>[] types = new Class<?>[typeNames == null ? 0 : typeNames.length];
		for (int i = 0; i < types.length; i++) {
			// Class.forName throws on "java.lang.int" here; B4A's Reflection library takes that
			// name as the primitive int.
			types[i] = Class.forName(typeNames[i]);
		}
		return types;
	}

	public Object RunMethod(String method) throws Exception {
		return RunMethod4(method, null, null);
	}

	public Object RunMethod4(String method, Object[] args, String[] typeNames) throws Exception {
		return Target.getClass().getMethod(method, types(typeNames)).invoke(Target, args);
	}

	public Object GetField(String field) throws Exception {
		return Target.getClass().getField(field).get(Target);
	}

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	public Object RunStaticMethod(String className, String method, Object[] args, String[] typeNames)
			throws Exception {
		return Class.forName(className).getMethod(method, types(typeNames)).invoke(null, args);
	}

	public Object CreateObject2(String className, Object[] args, String[] typeNames) throws Exception {
		return Class.forName(className).getConstructor(types(typeNames)).newInstance(args);
	}

	/** A click on the Target view raises the sub with the view as Sender and its tag as argument. */
	public void SetOnClickListener(final BA ba, final String sub) {
		((View) Target).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEvent(v, sub, v.getTag());
			}
		});
	}

	/** A long click raises the sub likewise; its result says whether the click was used. */
	public void SetOnLongClickListener(final BA ba, final String sub) {
		((View) Target).setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				return Boolean.TRUE.equals(ba.raiseEvent(v, sub, v.getTag()));
			}
		});
	}
}
