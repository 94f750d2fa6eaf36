/*
 * Pages through the image and category names handed over in the intent, starting at the position
 * that was tapped. The options menu adds the page being shown to the favorites.
 */
package com.example.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.example.adapter.PinchZoomPageAdapter;
import com.example.favorite.Favorites;

/**
 * The full-screen viewer over a grid's images, opened at the one tapped.
 */
public class PinchZoomActivity extends Activity {
	private ViewPager pager;
	/**
	 * Both arrays are kept in fields so the menu handler can index them by the pager's current
	 * page.
	 */
	private String[] images, categories;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		images = getIntent().getStringArrayExtra("images");
		categories = getIntent().getStringArrayExtra("categories");
		pager = new ViewPager(this);
		pager.setAdapter(new PinchZoomPageAdapter(this, images, categories));
		// The adapter must be set before setCurrentItem, or there are no pages to select. A
		// missing position opens the first page.
		pager.setCurrentItem(getIntent().getIntExtra("position", 0));
		setContentView(pager);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("Add to favorites");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each tap appends another entry, so the same image can become a favorite more than once.
		new Favorites(this).add(categories[pager.getCurrentItem()], images[pager.getCurrentItem()]);
		return true;
	}
}
