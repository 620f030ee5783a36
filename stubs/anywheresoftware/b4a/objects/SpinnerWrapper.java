// Stand-in for the B4A runtime (no registry serves it): written from this project's callers only.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/** B4A's Spinner, on Spinner: a pick by the user, not by the code, raises eventName_itemclick. */
public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private int textColor = android.graphics.Color.BLACK;
	private int lastIndex = -1;

	@Override
	protected View create(Context context) {
		Spinner spinner = new Spinner(context, Spinner.MODE_DROPDOWN);
		spinner.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView tv = (TextView) super.getView(position, convertView, parent);
				tv.setTextColor(textColor);
				return tv;
			}
		});
		return spinner;
	}

	@Override
	protected void setEvents(final BA ba, final String eventName) {
		getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position != lastIndex) {
					lastIndex = position;
					ba.raiseEvent(getObject(), eventName + "_itemclick", position, GetItem(position));
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	@SuppressWarnings("unchecked")
	private ArrayAdapter<String> adapter() {
		return (ArrayAdapter<String>) getObject().getAdapter();
	}

	public void Clear() {
		adapter().clear();
	}

	public void Add(String item) {
		adapter().add(item);
	}

	public String GetItem(int index) {
		return adapter().getItem(index);
	}

	public int getSize() {
		return adapter().getCount();
	}

	public int getSelectedIndex() {
		return getObject().getSelectedItemPosition();
	}

	public void setSelectedIndex(int index) {
		lastIndex = index;
		getObject().setSelection(index);
	}

	public void setTextColor(int color) {
		textColor = color;
		adapter().notifyDataSetChanged();
	}
}
