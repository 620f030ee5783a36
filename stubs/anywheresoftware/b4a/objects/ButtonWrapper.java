// Stand-in for the B4A runtime (no registry serves it): written from this project's callers only.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/** B4A's Button, on Button. */
public class ButtonWrapper extends LabelWrapper {
	@Override
	protected View create(Context context) {
		return new Button(context);
	}
}
