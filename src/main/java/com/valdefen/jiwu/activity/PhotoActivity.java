/*
 * Shows a full-screen, swipeable set of images. It reads image paths from the "list" extra and a
 * start index from "pos". Each page is a zoomable PhotoView that Glide fills from the Config image
 * base plus the path, and a counter shows the current position as "n/total".
 */
package com.valdefen.jiwu.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.valdefen.jiwu.R;
import com.valdefen.jiwu.base.BaseActivity;
import com.valdefen.jiwu.config.Config;
import com.valdefen.jiwu.databinding.ActivityPhotoBinding;
import com.valdefen.jiwu.utils.StatusBarUtils;
import com.valdefen.jiwu.view.HackyViewPager;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class PhotoActivity extends BaseActivity {
    private HackyViewPager mViewPager;
    private ArrayList<String> imgs;
    private int pos=0;
    private static final String ISLOCKED_ARG = "isLocked";
    private MenuItem menuLockItem;
    private int statusHeight;
    private ActivityPhotoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statusHeight = StatusBarUtils.getStatusBarHeight(this);
        // Pads the top bar by the status bar height so it sits below the status bar.
        binding.rlBar.setPadding(0, statusHeight, 0, 0);
        // The "list" extra has to be present, because getCount and the counter call imgs.size().
        imgs = getIntent().getStringArrayListExtra("list");
        pos = getIntent().getIntExtra("pos", 0);
        mViewPager = (HackyViewPager) findViewById(R.id.view_pager);
        mViewPager.setAdapter(new SamplePagerAdapter());
        // The start page is applied after the adapter is attached, because the pager has no pages
        // before then.
        mViewPager.setCurrentItem(pos);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The counter is 1-based: position 0 of 5 images shows "1/5".
                pos = position;
                binding.tvNumber.setText((pos+1)+"/"+imgs.size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.imgClose.setOnClickListener(v -> finish());
    }


    class SamplePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imgs.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // Paths are relative and get the Config image base prefixed to them.
            Glide.with(PhotoActivity.this).load(Config.getOpenNewImgApi()+imgs.get(position)).into(photoView);
            // Now just add PhotoView to ViewPager and return it
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the PhotoView that instantiateItem added for this position.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself, so the page key and the view are the same
            // object.
            return view == object;
        }

    }
}
