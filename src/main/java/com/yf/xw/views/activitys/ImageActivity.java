/*
 * Shows a swipeable gallery of local image files, given by the launching intent as a path array
 * and a start index. onCreate turns each path into a File in imageFiles. It then installs an
 * inline PagerAdapter that builds a CustomPhotoView per page on demand and has Glide fill it from
 * imageFiles at the same position. The adapter takes its page count from the raw path array and
 * its images from imageFiles, so the two must stay index-aligned.
 */
package com.yf.xw.views.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.yf.xw.R;
import com.yf.xw.widgets.CustomPhotoView;
import com.yf.xw.widgets.UniversalTitleLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends BaseActivity {
    @BindView(R.id.title_layout)
    UniversalTitleLayout mTitleLayout;
    @BindView(R.id.pager)
    ViewPager mPager;

    /**
     * Filled once in onCreate with one File per intent path, in the same order; it stays null when
     * the intent carries no path array.
     */
    List<File> imageFiles = null;

    private void initTitleBar() {
        mTitleLayout.setBackgroundColor(Color.parseColor("#16212121"));
        mTitleLayout.setLeftBtnDrawable(R.drawable.nav_back);
        mTitleLayout.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_layout);
        ButterKnife.bind(this);
        initTitleBar();

        final String[] filePaths = getIntent().getStringArrayExtra("filePathArray");
        Intent intent = getIntent();
        int currentPosition = intent.getIntExtra("currentFilePosition", 0);
        if (filePaths != null) {
            imageFiles = new ArrayList<>(filePaths.length);
            for (int i = 0; i < filePaths.length; i++) {
                imageFiles.add(new File(filePaths[i]));
            }
        }
        // The page gap is 15 dp in pixels; at density 3.0 this gives 45 px.
        mPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // Each page's key object is the view returned by instantiateItem, so an identity
                // check is enough.
                return view == o;
            }

            @Override
            public int getCount() {
                return filePaths.length;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the same view that instantiateItem added to the container.
                container.removeView((View) object);
            }


            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new CustomPhotoView(ImageActivity.this);
                ViewGroup.LayoutParams params = new ViewPager.LayoutParams();
                // -1 is MATCH_PARENT, so each photo fills the pager in both directions.
                params.width = -1;
                params.height = -1;
                image.setLayoutParams(params);

                // The placeholder shows until the file decodes, and the image is then scaled to
                // fit inside the view without cropping.
                RequestOptions options = new RequestOptions().placeholder(R.drawable.defaultpic).fitCenter();
                com.bumptech.glide.Glide.with(ImageActivity.this)
                        .load(imageFiles.get(position))
                        .apply(options)
                        .into(image);
                container.addView(image);
                return image;
            }
        });
        // Set after the adapter so the pager has pages to move to; with no extra the index is 0.
        mPager.setCurrentItem(currentPosition);
    }
}
