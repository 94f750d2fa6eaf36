/*
 * Launches the app with the server's categories, loaded through JsonLoader. A tap stores the
 * category's id and name in the static Constant fields that CategoryItemActivity reads, then opens
 * that screen. The options menu opens the latest grid or the favorites grid.
 */
package com.example.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.WoRldApps.FlowersOfNature.R;
import com.example.adapter.AllPhotosListAdapter;
import com.example.item.ItemAllPhotos;
import com.example.util.Constant;
import com.example.util.JsonLoader;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: the server's categories; a tap opens that category's grid.
 */
public class MainActivity extends Activity {
	/**
	 * The load callback fills this list on the main thread. The click listener indexes it by list
	 * position, so its entries must stay in the order of the list's rows.
	 */
	private List<ItemAllPhotos> categories = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ListView list = new ListView(this);
		list.setOnItemClickListener((parent, view, position, id) -> {
			// Both fields must be set before startActivity, because CategoryItemActivity reads
			// them in its onCreate and not from the intent.
			Constant.CATEGORY_ID = categories.get(position).getCategoryId();
			Constant.CATEGORY_TITLE = categories.get(position).getCategoryName();
			startActivity(new Intent(this, CategoryItemActivity.class));
		});
		setContentView(list);
		// The callback runs on the main thread, so it may touch the list and its views. If the
		// load fails, the error alert shows and the list stays empty.
		JsonLoader.load(this, Constant.CATEGORY_URL, Constant.CATEGORY_ARRAY_NAME, array -> {
			for (int i = 0; i < array.length(); i++) {
				JSONObject category = array.getJSONObject(i);
				categories.add(new ItemAllPhotos(category.getString(Constant.CATEGORY_CID),
						category.getString(Constant.CATEGORY_NAME), category.getString(Constant.CATEGORY_IMAGE_URL)));
			}
			list.setAdapter(new AllPhotosListAdapter(this, R.layout.all_photos_item, categories));
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 1, 0, "Latest");
		menu.add(0, 2, 0, "Favorites");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any item id other than 1 opens the favorites; here the only other id is 2.
		startActivity(new Intent(this, item.getItemId() == 1 ? LatestActivity.class : FavoriteActivity.class));
		return true;
	}
}
