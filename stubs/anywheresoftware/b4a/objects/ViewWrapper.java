// Stand-in for the B4A runtime (no registry serves it): written from this project's callers only.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** A view with B4A's geometry (its layout params, in pixels) and its events raised on the module or class. */
@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	protected View create(Context context) {
		return new View(context);
	}

	public void Initialize(BA ba, String eventName) {
		setObject(create(ba.context));
		setEvents(ba, eventName);
	}

	/** A click raises eventName_click when the module or class has that sub. */
	protected void setEvents(final BA ba, final String eventName) {
		// Only Click is wired here; B4A views also raise eventName_LongClick when the module or
		// class has that sub.
		if (ba.htSubs != null && ba.htSubs.containsKey("_" + eventName.toLowerCase() + "_click")) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, eventName + "_click");
				}
			});
		}
	}

	private ViewGroup.LayoutParams lp() {
		return getObject().getLayoutParams();
	}

	private void update() {
		getObject().setLayoutParams(lp());
	}

	public int getLeft() {
		return ((AbsoluteLayout.LayoutParams) lp()).x;
	}

	public void setLeft(int left) {
		((AbsoluteLayout.LayoutParams) lp()).x = left;
		update();
	}

	public int getTop() {
		return ((AbsoluteLayout.LayoutParams) lp()).y;
	}

	public void setTop(int top) {
		((AbsoluteLayout.LayoutParams) lp()).y = top;
		update();
	}

	public int getWidth() {
		return lp().width;
	}

	public void setWidth(int width) {
		lp().width = width;
		update();
	}

	public int getHeight() {
		return lp().height;
	}

	public void setHeight(int height) {
		lp().height = height;
		update();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void RemoveView() {
		((ViewGroup) getObject().getParent()).removeView(getObject());
	}
}
