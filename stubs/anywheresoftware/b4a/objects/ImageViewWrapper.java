// Stand-in for the B4A runtime (no registry serves it): written from this project's callers only.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.util.HashMap;

/** B4A's ImageView, on ImageView: gravity FILL stretches the bitmap, any other centres it. */
public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	protected View create(Context context) {
		return new ImageView(context);
	}

	public void setBitmap(Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}

	public int getGravity() {
		return getObject().getScaleType() == ImageView.ScaleType.FIT_XY ? Gravity.FILL : Gravity.CENTER;
	}

	public void setGravity(int gravity) {
		getObject().setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER);
	}

	/** What a designer script sets: the image "file" from the assets, with its "gravity". */
	public static void setImage(View view, HashMap<String, Object> args, boolean ignored) {
		ImageViewWrapper iv = new ImageViewWrapper();
		iv.setObject(view);
		try {
			iv.setBitmap(Common.LoadBitmap(File.getDirAssets(), (String) args.get("file")).getObject());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		iv.setGravity((Integer) args.get("gravity"));
	}
}
