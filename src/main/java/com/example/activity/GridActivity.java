package com.example.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.GridView;

import com.example.util.Constant;
import com.example.util.JsonLoader;

import org.json.JSONObject;

/**
 * A grid of square images; a tap opens the viewer at that image over all of them.
 */
public abstract class GridActivity extends Activity {
	protected GridView grid;
	protected int imageWidth;
	/**
	 * The arrays start empty rather than null, so a tap or show before the first load finds no
	 * images.
	 */
	protected String[] images = {}, categories = {};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Constant.GRID_PADDING, getResources().getDisplayMetrics());
		// The width left after the column + 1 gaps (both sides and between columns) is split per
		// column. For example, 1080 px across, 3 columns and 8 px padding give (1080 − 4·8) / 3 =
		// 349.
		imageWidth = (getResources().getDisplayMetrics().widthPixels - (Constant.NUM_OF_COLUMNS + 1) * padding) / Constant.NUM_OF_COLUMNS;
		grid = new GridView(this);
		grid.setNumColumns(Constant.NUM_OF_COLUMNS);
		grid.setColumnWidth(imageWidth);
		grid.setHorizontalSpacing(padding);
		grid.setVerticalSpacing(padding);
		grid.setPadding(padding, padding, padding, padding);
		// The arrays are read at tap time, so the viewer gets those of the latest load or show,
		// and position indexes both.
		grid.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, PinchZoomActivity.class)
				.putExtra("images", images).putExtra("categories", categories).putExtra("position", position)));
		setContentView(grid);
	}

	/**
	 * Loads the names of the images and of their categories, then shows them.
	 */
	protected void load(String url, String arrayName, String imageKey, String categoryKey) {
		JsonLoader.load(this, url, arrayName, array -> {
			// This runs on the main thread. A missing key throws JSONException, and JsonLoader
			// turns that into the error alert without calling show.
			images = new String[array.length()];
			categories = new String[array.length()];
			for (int i = 0; i < array.length(); i++) {
				JSONObject image = array.getJSONObject(i);
				images[i] = image.getString(imageKey);
				categories[i] = image.getString(categoryKey);
			}
			show();
		});
	}

	/**
	 * Hands images and categories to the grid's adapter.
	 */
	protected abstract void show();
}
