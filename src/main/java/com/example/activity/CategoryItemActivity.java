/*
 * Shows the grid of one category's images. It reads the category id and title that the launcher's
 * tap stored in Constant, loads that category's image and category names through
 * GridActivity.load, and wraps each pair in an ItemCategory for the adapter.
 */
package com.example.activity;

import android.os.Bundle;

import com.WoRldApps.FlowersOfNature.R;
import com.example.adapter.CategoryItemGridAdapter;
import com.example.item.ItemCategory;
import com.example.util.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of the category tapped on the launcher.
 */
public class CategoryItemActivity extends GridActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// CATEGORY_TITLE and CATEGORY_ID are static fields that MainActivity sets just before
		// starting this screen, so they hold the last category tapped.
		setTitle(Constant.CATEGORY_TITLE);
		load(Constant.CATEGORY_ITEM_URL + Constant.CATEGORY_ID, Constant.CATEGORY_ITEM_ARRAY,
				Constant.CATEGORY_ITEM_IMAGEURL, Constant.CATEGORY_ITEM_CATNAME);
	}

	@Override
	protected void show() {
		List<ItemCategory> items = new ArrayList<>();
		for (int i = 0; i < images.length; i++)
			items.add(new ItemCategory(categories[i], images[i]));
		grid.setAdapter(new CategoryItemGridAdapter(this, R.layout.latest_grid_item, items, imageWidth));
	}
}
