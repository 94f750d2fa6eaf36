package com.example.favorite;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The favorite images in the order added, kept in the app's preferences as lines of
 * "category/image" (server folder and file names, so neither holds a slash).
 */
public class Favorites {
	private SharedPreferences preferences;

	public Favorites(Context context) {
		preferences = context.getSharedPreferences("favorites", Context.MODE_PRIVATE);
	}

	public void add(String categoryName, String imageurl) {
		// Each add rewrites the whole string with one more line, and nothing stops a repeat. apply
		// updates the in-memory value at once, so getAll straight after sees the new line.
		preferences.edit().putString("all", preferences.getString("all", "") + categoryName + "/" + imageurl + "\n").apply();
	}

	public List<Pojo> getAll() {
		List<Pojo> all = new ArrayList<>();
		// The trailing newline leaves an empty last piece, which is skipped. Only the first slash
		// splits a line, so any later slash stays in the image name.
		for (String line : preferences.getString("all", "").split("\n"))
			if (!line.isEmpty())
				all.add(new Pojo(line.substring(0, line.indexOf('/')), line.substring(line.indexOf('/') + 1)));
		return all;
	}
}
