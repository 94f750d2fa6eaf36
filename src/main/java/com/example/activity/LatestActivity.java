/*
 * Shows the newest images over all categories. It loads them through GridActivity.load from the
 * latest URL and pairs each image name with its category name in an ItemLatest for the adapter.
 */
package com.example.activity;

import android.os.Bundle;

import com.WoRldApps.FlowersOfNature.R;
import com.example.adapter.LatestGridAdapter;
import com.example.item.ItemLatest;
import com.example.util.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * The newest images of all categories.
 */
public class LatestActivity extends GridActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		load(Constant.LATEST_URL, Constant.LATEST_ARRAY_NAME, Constant.LATEST_IMAGE_URL, Constant.LATEST_IMAGE_CATEGORY_NAME);
	}

	@Override
	protected void show() {
		List<ItemLatest> items = new ArrayList<>();
		// Items keep the order of the loaded array, so the grid shows the server's order, newest
		// first.
		for (int i = 0; i < images.length; i++)
			items.add(new ItemLatest(categories[i], images[i]));
		grid.setAdapter(new LatestGridAdapter(this, R.layout.latest_grid_item, items, imageWidth));
	}
}
