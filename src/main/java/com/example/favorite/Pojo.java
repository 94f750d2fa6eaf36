/*
 * Holds one favorite: the category name and image name that Favorites split out of a saved line.
 */
package com.example.favorite;

/**
 * One favorite image.
 */
public class Pojo {
	private String categoryName, imageurl;

	public Pojo(String categoryName, String imageurl) {
		this.categoryName = categoryName;
		this.imageurl = imageurl;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getImageurl() {
		return imageurl;
	}
}
