// Stand-in for the B4A runtime (no registry serves it): written from this project's callers only.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Fields and methods of the wrapped object, or of a class when initialised static, by java.lang.reflect. */
public class JavaObject extends AbsObjectWrapper<Object> {
	public void InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
	}

	private Class<?> cls() {
		return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
	}

	public Object GetField(String field) throws Exception {
		Field f = cls().getField(field);
		return f.get(getObject() instanceof Class ? null : getObject());
	}

	public JavaObject GetFieldJO(String field) throws Exception {
		return ConvertToWrapper(new JavaObject(), GetField(field));
	}

	/** Calls the public method of that name that takes as many arguments. */
	public Object RunMethod(String method, Object[] args) throws Exception {
		for (Method m : cls().getMethods()) {
			// Null args throws here; B4A's JavaObject takes Null as no arguments.
			if (m.getName().equals(method) && m.getParameterTypes().length == args.length) {
				return m.invoke(getObject() instanceof Class ? null : getObject(), args);
			}
		}
		throw new NoSuchMethodException(method);
	}
}
