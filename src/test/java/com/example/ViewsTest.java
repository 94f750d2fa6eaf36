/*
 * Tests two views outside any screen. TouchImageView gets a pinch built from synthetic two-finger
 * events, and AllPhotosListAdapter is asked for a row past its only item.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.WoRldApps.FlowersOfNature.R;
import com.example.adapter.AllPhotosListAdapter;
import com.example.item.ItemAllPhotos;
import com.example.util.TouchImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
	/**
	 * A bare Activity set up by Robolectric supplies the context for the views. JUnit creates a
	 * new instance, and so a new activity, for each test.
	 */
	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/** Two fingers span pixels apart. */
	static MotionEvent fingers(int action, float span) {
		MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		properties[1].id = 1;
		coords[1].x = span;
		// Pointer 0 stays at the origin and pointer 1 sits span pixels to its right, so the
		// detector sees a span equal to that value.
		return MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void pinchEnlargesTheImage() {
		TouchImageView view = new TouchImageView(activity, null);
		view.setImageBitmap(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
		// Laying out the view gives it a size. The default fit-center scale type then computes an
		// image matrix that scales the 40-pixel bitmap up to 400.
		view.layout(0, 0, 400, 400);
		float[] before = new float[9], after = new float[9];
		view.getImageMatrix().getValues(before);
		// The second finger going down starts the gesture. The moves then widen the span from 200
		// to 250 to 350, so the scale factor exceeds 1.
		view.onTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 200));
		view.onTouchEvent(fingers(MotionEvent.ACTION_MOVE, 250));
		view.onTouchEvent(fingers(MotionEvent.ACTION_MOVE, 350));
		view.getImageMatrix().getValues(after);
		// The x scale can only grow past the fitted value if the pinch matrix was applied on top
		// of the fitted one.
		assertTrue(after[Matrix.MSCALE_X] > before[Matrix.MSCALE_X]);
	}

	@Test
	public void categoryRowPastTheListsEndStaysUnbound() {
		AllPhotosListAdapter adapter = new AllPhotosListAdapter(activity, R.layout.all_photos_item,
				Collections.singletonList(new ItemAllPhotos("1", "Red Roses", "Red Roses.png")));
		// Position 1 is one past the single item, and the assertion expects the row's name text to
		// stay empty.
		TextView name = adapter.getView(1, null, new ListView(activity)).findViewById(R.id.txt_allphotos_categty);
		assertEquals("", name.getText().toString());
	}
}
