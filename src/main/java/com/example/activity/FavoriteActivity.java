/*
 * Shows the favorites saved in the viewer. It copies their image and category names into the
 * arrays that GridActivity hands to the viewer on a tap.
 */
package com.example.activity;

import com.example.adapter.FavoriteAdapter;
import com.example.favorite.Favorites;
import com.example.favorite.Pojo;

import java.util.List;

/**
 * The favorite images, read anew each time the screen shows.
 */
public class FavoriteActivity extends GridActivity {

	@Override
	protected void onResume() {
		super.onResume();
		// Showing here rather than in onCreate picks up favorites added in the viewer once the
		// user comes back. The grid already exists, because onResume follows onCreate.
		show();
	}

	@Override
	protected void show() {
		List<Pojo> favorites = new Favorites(this).getAll();
		images = new String[favorites.size()];
		categories = new String[favorites.size()];
		for (int i = 0; i < images.length; i++) {
			images[i] = favorites.get(i).getImageurl();
			categories[i] = favorites.get(i).getCategoryName();
		}
		grid.setAdapter(new FavoriteAdapter(favorites, this, imageWidth));
	}
}
