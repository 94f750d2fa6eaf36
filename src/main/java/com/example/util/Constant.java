/*
 * Holds the fixed server addresses, grid layout numbers and key strings shared across the app,
 * plus two mutable static fields for the chosen category. The image folder constants are prefixes.
 * For category images the adapters append a category name, "/" and an image name; for thumbnails
 * they append only an image name.
 */
package com.example.util;

import java.io.Serializable;

public class Constant implements Serializable {

	private static final long serialVersionUID = 1L;

	// Number of columns of Gridview
	public static final int NUM_OF_COLUMNS = 3;

	// Gridview image padding
	public static final int GRID_PADDING = 4;

	// Server image folders
	public static final String SERVER_IMAGE_UPFOLDER_THUMB = "http://wallpaper-host.example/BeautifulFlowers/images/thumbs/";

	public static final String SERVER_IMAGE_UPFOLDER_CATEGORY = "http://wallpaper-host.example/BeautifulFlowers/categories/";

	/**
	 * These two fields are not final, so any code can change them, and every reader sees the
	 * latest value.
	 */
	public static String CATEGORY_TITLE;
	public static String CATEGORY_ID;

	public static final String CATEGORY_ARRAY_NAME = "HDwallpaper";
	public static final String CATEGORY_NAME = "category_name";
	public static final String CATEGORY_CID = "cid";
	public static final String CATEGORY_IMAGE_URL = "category_image";
	public static final String CATEGORY_URL = "http://wallpaper-host.example/BeautifulFlowers/api.php";

	public static final String LATEST_ARRAY_NAME = "HDwallpaper";
	public static final String LATEST_URL = "http://wallpaper-host.example/BeautifulFlowers/api.php?latest=1500";
	public static final String LATEST_IMAGE_URL = "image";
	public static final String LATEST_IMAGE_CATEGORY_NAME = "category_name";


	public static final String CATEGORY_ITEM_ARRAY = "HDwallpaper";
	/**
	 * The address ends in "cat_id=", so a category id is appended to it.
	 */
	public static final String CATEGORY_ITEM_URL = "http://wallpaper-host.example/BeautifulFlowers/api.php?cat_id=";
	public static final String CATEGORY_ITEM_CATNAME = "cat_name";
	public static final String CATEGORY_ITEM_IMAGEURL = "images";
	
}
