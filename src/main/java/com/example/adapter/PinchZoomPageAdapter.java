/*
 * Pages through full-size images in a ViewPager, one page for each entry in the image name array.
 * instantiateItem inflates a page, loads the image into its zoomable TouchImageView with Picasso
 * and wires the close button. It then adds the page to the pager and returns the page view itself
 * as the key, which isViewFromObject and destroyItem rely on. The category name array is indexed
 * in parallel, so it must be at least as long as the image array.
 */
package com.example.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.WoRldApps.FlowersOfNature.R;
import com.example.util.Constant;
import com.example.util.TouchImageView;
import com.squareup.picasso.Picasso;

public class PinchZoomPageAdapter extends PagerAdapter {

  private Activity _activity;
  String[] mZoomImages;
  String[] mZoomCatName;
  private LayoutInflater inflater;

  // constructor
  public PinchZoomPageAdapter(Activity activity, String[] relatedImage, String[] mZoomCatName) {
    this._activity = activity;
    this.mZoomImages = relatedImage;
    this.mZoomCatName = mZoomCatName;
  }

  @Override
  public int getCount() {
    return this.mZoomImages.length;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // The cast means the root of the pich_zoom_item layout has to be a RelativeLayout.
    return view == ((RelativeLayout) object);
  }

  @Override
  @SuppressLint("WrongConstant")
  public Object instantiateItem(ViewGroup container, final int position) {
    TouchImageView imgDisplay;
    Button btnClose;

    inflater = (LayoutInflater) _activity
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    // Passing false leaves attaching to the addView call below, so the page joins the pager
    // exactly once.
    View viewLayout = inflater.inflate(R.layout.pich_zoom_item, container,
        false);

    imgDisplay = (TouchImageView) viewLayout.findViewById(R.id.imgDisplay);
    btnClose = (Button) viewLayout.findViewById(R.id.btnClose);


    // The names go into the address as given, with no space encoding.
    Picasso.with(_activity)
        .load(Constant.SERVER_IMAGE_UPFOLDER_CATEGORY
            + (mZoomCatName[position]) + "/"
            + mZoomImages[position])
        .into(imgDisplay);

    btnClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Close ends the whole activity, not just the current page.
        _activity.finish();
      }
    });

    ((ViewPager) container).addView(viewLayout);

    return viewLayout;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    ((ViewPager) container).removeView((RelativeLayout) object);

  }
}
