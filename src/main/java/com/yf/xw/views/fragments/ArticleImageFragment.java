/*
 * Shows one image from a URL in a zoomable photo view with a rotating progress indicator, and
 * reports the load state and visible bitmap through ImageSource. The URL travels from newInstance
 * through the "url" argument into imageUrl in onCreate. onCreateView binds the views, wires tap
 * and long-press forwarding to the host activity, then either starts a Glide load or, for an empty
 * URL, shows the empty layout at once. In both cases it starts the ProgressHandler loop. The Glide
 * listener stops the loop and switches to the image or the empty layout, and imageLoaded records
 * the result.
 */
package com.yf.xw.views.fragments;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.yf.xw.R;
import com.video.utils.StringUtils;
import com.yf.xw.views.activitys.BaseArticleActivity;
import com.yf.xw.widgets.CustomPhotoView;

import gallery.ImageSource;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ArticleImageFragment extends Fragment implements ImageSource {

    @BindView(R.id.photoView)
    CustomPhotoView mPhotoView;
    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.iv_progress)
    ImageView mProgress;

    /**
     * Null when no "url" argument was supplied; onCreateView then shows the empty layout.
     */
    private String imageUrl;
    /**
     * Created lazily and reused when the view is recreated.
     */
    private ProgressHandler progressHandler;
    /**
     * Becomes true only after Glide delivers a resource.
     */
    private boolean imageLoaded;

    public static ArticleImageFragment newInstance(String imageUrl) {
        ArticleImageFragment imageFragment = new ArticleImageFragment();
        Bundle args = new Bundle();
        args.putString("url", imageUrl);
        imageFragment.setArguments(args);
        return imageFragment;
    }

    private void startProgressAnimation() {
        if (progressHandler == null) {
            progressHandler = new ProgressHandler();
        }
        // Removing any pending message before posting keeps exactly one self-reposting rotation
        // loop.
        progressHandler.removeMessages(0);
        progressHandler.sendEmptyMessage(0);
    }

    @Override
    public boolean isImageLoaded() {
        return imageLoaded;
    }

    @Override
    public Bitmap getCurrentBitmap() {
        // Null until onCreateView binds the views.
        if (mPhotoView == null) {
            return null;
        }
        return mPhotoView.getVisibleRectangleBitmap();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if ((args != null) && args.containsKey("url")) {
            imageUrl = args.getString("url");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_photo, container, false);
        ButterKnife.bind(this, rootView);
        mPhotoView.setOnPhotoTapListener(new PhotoTapListener());
        mPhotoView.setOnLongClickListener(new LongClickListener());
        if (!StringUtils.isEmpty(imageUrl)) {
            // Disk caching is turned off for this request.
            RequestOptions myOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
            // The two branches issue identical requests, so a ".gif" suffix changes nothing.
            if (!imageUrl.endsWith(".gif")) {
                Glide.with(this).load(imageUrl).apply(myOptions).listener(new ImageLoadListener()).into(mPhotoView);
            } else {
                Glide.with(this).load(imageUrl).apply(myOptions).listener(new ImageLoadListener()).into(mPhotoView);
            }
        } else {
            // Because the progress view is hidden here, the loop started just below returns on its
            // first message without reposting.
            mEmptyLayout.setVisibility(View.VISIBLE);
            mProgress.setVisibility(View.GONE);
        }
        // With a URL, the loop keeps rotating the indicator until a load callback removes its
        // messages or hides the view.
        startProgressAnimation();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Stops the rotation loop along with the view. onCreateView starts it again if the view is
        // rebuilt.
        if (progressHandler != null) {
            progressHandler.removeMessages(0);
        }
        super.onDestroyView();
    }

    private class ImageLoadListener implements RequestListener {

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
            if (progressHandler != null) {
                progressHandler.removeMessages(0);
            }
            mEmptyLayout.setVisibility(View.VISIBLE);
            mProgress.setVisibility(View.GONE);
            imageLoaded = false;
            // Returning false lets Glide continue to the target's own failure handling.
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            if (progressHandler != null) {
                progressHandler.removeMessages(0);
            }
            mEmptyLayout.setVisibility(View.GONE);
            mProgress.setVisibility(View.GONE);
            imageLoaded = true;
            // Returning false lets Glide place the resource into mPhotoView.
            return false;
        }

    }

    private class LongClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            // Returns early only for a host that exists and is not a BaseArticleActivity. The long
            // press is consumed in every case.
            if ((getContext() != null) && (!(getContext() instanceof BaseArticleActivity))) {
                return true;
            }
            ((BaseArticleActivity) getContext()).bindEvents();
            return true;
        }
    }

    private class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {

        @Override
        public void onOutsidePhotoTap() {
        }

        @Override
        public void onPhotoTap(View view, float x, float y) {
            // A tap on the photo reaches bindData unless the host exists and is not a
            // BaseArticleActivity.
            if ((getContext() != null) && (!(getContext() instanceof BaseArticleActivity))) {
                return;
            }
            ((BaseArticleActivity) getContext()).bindData();
        }

    }

    // Rotates the progress drawable every 20 ms while it is visible.
    private class ProgressHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Hiding or unbinding the progress view ends the loop, since nothing is reposted.
            if ((mProgress == null) || (mProgress.getVisibility() != View.VISIBLE)) {
                return;
            }
            Drawable drawable = mProgress.getDrawable();
            if ((drawable == null) || (!(drawable instanceof RotateDrawable))) {
                return;
            }
            // A RotateDrawable level spans 0 to 10000. At 60 per 20 ms a turn takes about 167
            // steps, roughly 3.3 s, and 9990 + 60 = 10050 wraps to 50.
            int level = drawable.getLevel() + 60;
            drawable.setLevel(level >= 10000 ? (level - 10000) : level);
            sendEmptyMessageDelayed(0, 20);
        }

    }

}
