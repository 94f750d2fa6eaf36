/*
 * Fills grid cells with one image per category item, each a square whose side is the width the
 * caller passes in. getView reuses a recycled cell through the ViewHolder kept in its tag. It then
 * builds the image address from the category folder constant, the item's category name and its
 * image name, with spaces encoded in both names. Addresses containing ".gif" load through Ion;
 * others load through Picasso, scaled and cropped to 1000 by 1000 pixels.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.WoRldApps.FlowersOfNature.R;
import com.example.item.ItemCategory;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CategoryItemGridAdapter extends ArrayAdapter<ItemCategory> {

	private Activity activity;
	private List<ItemCategory> itemsCategory;
	private ItemCategory objCategoryBean;
	private int row;
	private int imageWidth; // for scaling image depending on grid size of device

	public CategoryItemGridAdapter(Activity act, int resource, List<ItemCategory> arrayList, int imageWidth) {
		super(act, resource, arrayList);
		activity = act;
		row = resource;
		itemsCategory = arrayList;
		this.imageWidth = imageWidth;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(row, null);

			holder = new ViewHolder();
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Positions past the end return the cell unbound; with four items, position 4 gives 5 > 4.
		if ((itemsCategory == null) || ((position + 1) > itemsCategory.size()))
			return convertView;

		objCategoryBean = itemsCategory.get(position);

		holder.imgv_category = (ImageView) convertView.findViewById(R.id.item);
		holder.imgv_category.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Using the same value for width and height keeps every cell square; an imageWidth of 240
		// gives a 240 by 240 cell.
		android.widget.AbsListView.LayoutParams params = new AbsListView.LayoutParams(imageWidth, imageWidth);
		holder.imgv_category.setLayoutParams(params);

		// Spaces become %20 in both parts, so category "Red Rose" and image "a b.jpg" end the
		// address with "Red%20Rose/a%20b.jpg".
		final String imgUrl =Constant.SERVER_IMAGE_UPFOLDER_CATEGORY + (objCategoryBean.getItemCategoryName()).replace(" ", "%20")+"/"+objCategoryBean.getItemImageurl().toString().replace(" ", "%20");


		if (imgUrl.contains(".gif")) {
			Ion.with(holder.imgv_category)
					.placeholder(R.drawable.ic_picture)
					.load(imgUrl);
		}else {

			Picasso.with(activity)
					.load(  imgUrl)
					.placeholder(R.drawable.ic_picture)
					.resize(1000,1000)
					.centerCrop()
					.into(holder.imgv_category);
		}

		return convertView;
	}

	public class ViewHolder {
		public ImageView imgv_category;
	}
}
