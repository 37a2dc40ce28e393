/*
 * Reads a list of image URLs from the intent and shows one ViewPager page per URL. Each page
 * creates a zoomable subsampling view, asks Glide for the URL as a bitmap, and sets the bitmap on
 * the view once it arrives, so a page stays blank until its download finishes. Pages that the
 * pager drops are removed from the container again.
 */
package com.soldelix.appsaracms;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.ArrayList;

/**
 * Pages the image URLs of the "images" extra, each one zoomable.
 */
public class GalleryActivity extends Base_Activity {

    ViewPager pager_gallery;
    /**
     * Starts empty, so a missing "images" extra gives a pager with zero pages rather than a null
     * list.
     */
    ArrayList<String> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_pager);

        if (getIntent().getStringArrayListExtra("images") != null) {
            images = getIntent().getStringArrayListExtra("images");
        }
        pager_gallery = (ViewPager) findViewById(R.id.pager_gallery);
        pager_gallery.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the page key, so an identity check is
                // enough to match a page to its view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(GalleryActivity.this);
                // With ZOOM_FOCUS_FIXED, a double tap zooms around the tapped point and keeps that
                // point where it is.
                imageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_FIXED);
                Glide.with(GalleryActivity.this).load(images.get(position)).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                        imageView.setImage(ImageSource.bitmap(resource));
                    }
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pairs with addView in instantiateItem; without it, views of pages that are off
                // screen would stay in the container.
                container.removeView((View) object);
            }
        });
    }
}
