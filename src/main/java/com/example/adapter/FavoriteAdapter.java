/*
 * Shows saved favorite images in a grid as square cells whose side is the width given to the
 * constructor. getView ignores convertView and inflates a fresh latest_grid_item layout on every
 * call, reading the entry straight from the list by position. The image address joins the category
 * folder constant, the entry's category name and its image name, with spaces encoded. Ion loads
 * addresses containing ".gif"; Picasso loads the rest.
 */
package com.example.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.WoRldApps.FlowersOfNature.R;
import com.example.favorite.Pojo;
import com.example.util.Constant;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FavoriteAdapter extends BaseAdapter {
    Activity activity;
    LayoutInflater inflate;
    private List<Pojo> data;
    private int imageWidth;

   public FavoriteAdapter(List<Pojo> data,Activity activity,int imageWidth){
        this.activity=activity;
        this.data=data;
        this.inflate=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageWidth = imageWidth;
    }

    /**
     * Item ids are the positions themselves, so an entry's id changes when the list order changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * The count follows the list's current size, so an empty list shows an empty grid.
     */
    @Override
    public int getCount() {
        return data.size();
    }

    class GroupItem {
        public ImageView img_fav;
    }

    @SuppressWarnings("unused")
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupItem item = new GroupItem();
        convertView = inflate.inflate(R.layout.latest_grid_item, null);


        item.img_fav=(ImageView) convertView.findViewById(R.id.item);
        item.img_fav.setScaleType(ImageView.ScaleType.CENTER_CROP);
        android.widget.AbsListView.LayoutParams params = new AbsListView.LayoutParams(imageWidth, imageWidth);
        item.img_fav.setLayoutParams(params);

        final String imgUrl = Constant.SERVER_IMAGE_UPFOLDER_CATEGORY + (data.get(position).getCategoryName()).replace(" ", "%20")+"/"+data.get(position).getImageurl().toString().replace(" ", "%20");


        if (imgUrl.contains(".gif")) {
            Ion.with(item.img_fav)
                    .placeholder(R.drawable.ic_picture)
                    .load(imgUrl);
        }else {

            // Picasso shows the placeholder until the image arrives, then scales the image to 1000
            // by 1000 and crops it around the center.
            Picasso.with(activity)
                    .load(  imgUrl)
                    .placeholder(R.drawable.ic_picture)
                    .resize(1000,1000)
                    .centerCrop()
                    .into(item.img_fav);
        }

        return convertView;
    }
}
