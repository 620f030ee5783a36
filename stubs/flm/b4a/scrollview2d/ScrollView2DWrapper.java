// Stand-in for the ScrollView2D library of the B4A runtime (no registry serves it): written from its callers only.
package flm.b4a.scrollview2d;

import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/** A view that scrolls both ways over its inner panel: a ScrollView holding a HorizontalScrollView. */
@SuppressWarnings("deprecation")
public class ScrollView2DWrapper extends ViewWrapper<ScrollView> {
	private PanelWrapper panel;

	public void Initialize(BA ba, int width, int height, String eventName) {
		ScrollView vertical = new ScrollView(ba.context);
		HorizontalScrollView horizontal = new HorizontalScrollView(ba.context);
		panel = new PanelWrapper();
		panel.setObject(new AbsoluteLayout(ba.context));
		horizontal.addView(panel.getObject(), new ViewGroup.LayoutParams(width, height));
		vertical.addView(horizontal);
		setObject(vertical);
		setEvents(ba, eventName);
	}

	public PanelWrapper getPanel() {
		return panel;
	}
}
