// Stand-in for the B4A runtime (no registry serves it): written from this project's callers only.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

/**
 * Builds a layout from its file in the assets and runs its designer scripts. A layout file has one view a
 * line: type, name, parent ("-" for the panel that loads it), left, top, width, height in dip, then its text.
 */
public class LayoutBuilder {
	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;
	}

	private static double scaleRate;
	private static DisplayMetrics screen;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** B4A's auto-scale: views grow with a screen larger than the 320 x 480 dip reference, by the scale rate. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double factor = Math.max(1,
				1 + scaleRate * ((screen.widthPixels + screen.heightPixels) / screen.density / (320 + 480) - 1));
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * factor));
			v.vw.setTop((int) (v.vw.getTop() * factor));
			v.vw.setWidth((int) (v.vw.getWidth() * factor));
			v.vw.setHeight((int) (v.vw.getHeight() * factor));
			if (v.vw.getObject() instanceof TextView) {
				TextView tv = (TextView) v.vw.getObject();
				tv.setTextSize(0, (float) (tv.getTextSize() * factor));
			}
		}
	}

	private static ViewWrapper<?> create(BA ba, String type) {
		switch (type) {
		case "Panel":
			return new PanelWrapper();
		case "Label":
			return new LabelWrapper();
		case "Button":
			return new ButtonWrapper();
		case "ImageView":
			return new ImageViewWrapper();
		case "Spinner":
			return new SpinnerWrapper();
		}
		View view = type.equals("EditText") ? new EditText(ba.context)
				: type.equals("CheckBox") ? new CheckBox(ba.context)
						: type.equals("ListView") ? new ListView(ba.context) : new ScrollView(ba.context);
		ViewWrapper<View> vw = new ViewWrapper<View>() {
			@Override
			protected View create(android.content.Context context) {
				return view;
			}
		};
		return vw;
	}

	public static void loadLayout(PanelWrapper panel, String layoutFile, BA ba) throws IOException {
		screen = ba.context.getResources().getDisplayMetrics();
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		// This stub reads the layout as text, one view a line; B4A's own .bal layout files are
		// binary.
		List lines = File.ReadList(File.getDirAssets(), layoutFile + ".bal");
		for (int i = 0; i < lines.getSize(); i++) {
			String line = ((String) lines.Get(i)).trim();
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			String[] f = line.split("\\s+", 8);
			ViewWrapper<?> vw = create(ba, f[0]);
			vw.Initialize(ba, f[1]);
			if (f.length > 7) {
				((TextView) vw.getObject()).setText(f[7]);
			}
			PanelWrapper parent = f[2].equals("-") ? panel : (PanelWrapper) views.get(f[2].toLowerCase()).vw;
			parent.AddView(vw.getObject(), Common.DipToCurrent(Integer.parseInt(f[3])),
					Common.DipToCurrent(Integer.parseInt(f[4])), Common.DipToCurrent(Integer.parseInt(f[5])),
					Common.DipToCurrent(Integer.parseInt(f[6])));
			ViewWrapperAndAnchor va = new ViewWrapperAndAnchor();
			va.vw = vw;
			views.put(f[1].toLowerCase(), va);
			bind(ba.eventsTarget, f[1].toLowerCase(), vw);
		}
		boolean sized = panel.getObject().getLayoutParams() != null && panel.getWidth() > 0;
		runScripts(ba.context.getPackageName() + ".designerscripts.LS_" + layoutFile, views,
				sized ? panel.getWidth() : screen.widthPixels, sized ? panel.getHeight() : screen.heightPixels);
	}

	/** A field of the module or class named after the view gets the view. */
	private static void bind(Object target, String name, ViewWrapper<?> vw) {
		if (target == null) {
			return;
		}
		try {
			Field field = target.getClass().getField("_" + name);
			if (field.getType().isInstance(vw)) {
				field.set(target, vw);
			}
		} catch (NoSuchFieldException | IllegalAccessException e) {
			// no field of that name: the view is only in the layout
		}
	}

	/**
	 * LS_general first, then the variant that fits the screen's orientation when the script class has one, with
	 * the size of the panel that loads the layout.
	 */
	private static void runScripts(String className, LinkedHashMap<String, ViewWrapperAndAnchor> views, int width,
			int height) {
		try {
			Class<?> scripts = Class.forName(className);
			String variant = screen.heightPixels >= screen.widthPixels ? "LS_320x480_1" : "LS_480x320_1";
			for (String name : new String[] { "LS_general", variant }) {
				for (Method m : scripts.getMethods()) {
					if (m.getName().equals(name)) {
						m.invoke(null, views, width, height, screen.density);
					}
				}
			}
		} catch (ClassNotFoundException e) {
			// a layout without designer scripts
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e.getCause() == null ? e : e.getCause());
		}
	}
}
