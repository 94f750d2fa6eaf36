/*
 * Fills the latest-images grid with one square image cell per entry, using the width passed to the
 * constructor for both sides. getView reuses the recycled view when it gets one and otherwise
 * inflates the row layout. It looks the image view up by id on each call, without a holder. The
 * address is the category folder constant plus the entry's category name and image name, with
 * spaces encoded; ".gif" addresses go through Ion and the rest through Picasso.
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
import com.example.item.ItemLatest;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LatestGridAdapter extends ArrayAdapter<ItemLatest> {

	private Activity activity;
	private List<ItemLatest> itemsLatest;
	private ItemLatest objLatestBean;
	private int row;
	private int imageWidth; // for scaling image depending on grid size of device

	public LatestGridAdapter(Activity act, int resource, List<ItemLatest> arrayList, int imageWidth) {
		super(act, resource, arrayList);
		activity = act;
		row = resource;
		itemsLatest = arrayList;
		this.imageWidth = imageWidth;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View view = convertView;

		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(row, null);
		}
		// Positions past the end return the view unbound; position 5 with five entries gives 6 >
		// 5.
		if ((itemsLatest == null) || ((position + 1) > itemsLatest.size()))
			return view;

		objLatestBean = itemsLatest.get(position);

		ImageView imgv_latest = (ImageView) view.findViewById(R.id.item);
		imgv_latest.setScaleType(ImageView.ScaleType.CENTER_CROP);
		android.widget.AbsListView.LayoutParams params = new AbsListView.LayoutParams(imageWidth, imageWidth);
		imgv_latest.setLayoutParams(params);


		final String imgUrl =Constant.SERVER_IMAGE_UPFOLDER_CATEGORY + (objLatestBean.getCategoryName()).replace(" ", "%20")+"/"+objLatestBean.getImageurl().toString().replace(" ", "%20");


		// The check matches ".gif" anywhere in the address, not only at its end.
		if (imgUrl.contains(".gif")) {
			Ion.with(imgv_latest)
					.placeholder(R.drawable.ic_picture)
					.load(imgUrl);
		}else {

			Picasso.with(activity)
					.load(  imgUrl)
					.placeholder(R.drawable.ic_picture)
					.resize(1000,1000)
					.centerCrop()
					.into(imgv_latest);
		}
		return view;
	}
}
