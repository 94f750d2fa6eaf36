/*
 * Binds photo category entries into list rows, each showing a category name and a thumbnail.
 * getView reuses a recycled row when one is handed back, keeping its ViewHolder in the row's tag,
 * then fills that holder's text and image views from the entry at the position. The thumbnail
 * address is the thumb folder constant plus the entry's image name with spaces encoded. Addresses
 * containing ".gif" load through Ion; all others load through Picasso.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.WoRldApps.FlowersOfNature.R;
import com.example.item.ItemAllPhotos;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AllPhotosListAdapter extends ArrayAdapter<ItemAllPhotos> {
	private Activity activity;
	private List<ItemAllPhotos> itemsAllphotos;
	/**
	 * Holds the entry bound by the most recent getView call and is overwritten on every call.
	 */
	private ItemAllPhotos objAllBean;
	private int row;

	public AllPhotosListAdapter(Activity act, int resource, List<ItemAllPhotos> arrayList) {
		super(act, resource, arrayList);
		activity = act;
		row = resource;
		itemsAllphotos = arrayList;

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
		// A position at or past the list size returns the row without binding anything; position 3
		// in a three-entry list gives 4 > 3.
		if ((itemsAllphotos == null) || ((position + 1) > itemsAllphotos.size()))
			return convertView;

		objAllBean = itemsAllphotos.get(position);

		holder.txt = (TextView) convertView.findViewById(R.id.txt_allphotos_categty);
		holder.img_cat = (ImageView) convertView.findViewById(R.id.image_category);
		holder.img_cat.setTag(Constant.SERVER_IMAGE_UPFOLDER_THUMB + (objAllBean.getCategoryImage()).replace(" ", "%20"));


		holder.txt.setText(objAllBean.getCategoryName().toString());
		final String imgUrl = Constant.SERVER_IMAGE_UPFOLDER_THUMB+ (objAllBean.getCategoryImage()).replace(" ", "%20");
		if (imgUrl.contains(".gif")) {
			Ion.with(holder.img_cat)
					.placeholder(R.drawable.ic_picture)
					.load(imgUrl);
		}else {

			Picasso.with(activity)
					.load(imgUrl)
					.placeholder(R.drawable.ic_picture)
					.resize(1000,1000)
					.centerCrop()
					.into(holder.img_cat);
		}

		return convertView;
	}

	public class ViewHolder {
		public ImageView img_cat;
		public TextView txt;
	}
}
