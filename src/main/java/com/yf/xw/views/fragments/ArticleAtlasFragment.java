/*
 * Shows one image from a URL in a zoomable photo view with a rotating progress indicator, and
 * reports the load state and visible bitmap through ImageSource. newInstance stores the URL as the
 * "url" argument, and onCreate copies it into imageUrl. onCreateView binds the views, installs tap
 * and long-press listeners that forward to a BaseArticleActivity host, starts the Glide load and
 * starts the ProgressHandler loop. When Glide finishes, the load listener stops the loop, hides
 * the progress view and shows either the image or the empty layout. imageLoaded records which of
 * the two happened.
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

public class ArticleAtlasFragment extends Fragment implements ImageSource {

    @BindView(R.id.photoView)
    CustomPhotoView mPhotoView;
    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.iv_progress)
    ImageView mProgress;

    /**
     * Stays null when the fragment has no "url" argument, and then onCreateView loads nothing.
     */
    private String imageUrl;
    /**
     * Created on first use and kept across view recreation, so at most one handler exists per
     * fragment.
     */
    private ProgressHandler progressHandler;
    /**
     * False until Glide reports a ready resource; a failed load sets it back to false.
     */
    private boolean imageLoaded;

    public static ArticleAtlasFragment newInstance(String imageUrl) {
        ArticleAtlasFragment imageFragment = new ArticleAtlasFragment();
        Bundle args = new Bundle();
        args.putString("url", imageUrl);
        imageFragment.setArguments(args);
        return imageFragment;
    }

    private void startProgressAnimation() {
        if (progressHandler == null) {
            progressHandler = new ProgressHandler();
        }
        // Clearing pending messages first keeps a single rotation loop running, because each
        // handled message reposts itself.
        progressHandler.removeMessages(0);
        progressHandler.sendEmptyMessage(0);
    }

    @Override
    public boolean isImageLoaded() {
        return imageLoaded;
    }

    @Override
    public Bitmap getCurrentBitmap() {
        // Null before onCreateView has bound the views.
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
        // With an empty or null URL no request starts, so neither load callback runs.
        if (!StringUtils.isEmpty(imageUrl)) {
            // Glide neither writes nor reads the disk cache for this request.
            RequestOptions myOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
            // Both branches build the same request, so GIF and other URLs load the same way.
            if (!imageUrl.endsWith(".gif")) {
                Glide.with(this).load(imageUrl).apply(myOptions).listener(new ImageLoadListener()).into(mPhotoView);
            } else {
                Glide.with(this).load(imageUrl).apply(myOptions).listener(new ImageLoadListener()).into(mPhotoView);
            }
        }
        // Starts after the request is issued so the indicator rotates while the load is pending.
        startProgressAnimation();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // onCreateView starts the rotation again when the view is recreated.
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
            // Returning false lets Glide go on to its target's own failure handling.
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
            // Returning false lets Glide set the resource into mPhotoView as usual.
            return false;
        }

    }

    private class LongClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            // Forwards only when the host is a BaseArticleActivity. Returning true consumes the
            // long press in every case.
            if ((getContext() != null) && ((getContext() instanceof BaseArticleActivity))) {
                ((BaseArticleActivity) getContext()).bindEvents();
            }
            return true;
        }
    }

    private class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {

        @Override
        public void onOutsidePhotoTap() {
        }

        @Override
        public void onPhotoTap(View view, float x, float y) {
            // A tap on the photo forwards to the host only when it is a BaseArticleActivity; taps
            // outside the photo do nothing.
            if ((getContext() != null) && ((getContext() instanceof BaseArticleActivity))) {
                ((BaseArticleActivity) getContext()).bindData();
            }
        }

    }

    // Rotates the progress drawable every 20 ms while it is visible.
    private class ProgressHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The loop also ends on its own once the progress view is hidden or unbound, because
            // no further message is posted.
            if ((mProgress == null) || (mProgress.getVisibility() != View.VISIBLE)) {
                return;
            }
            Drawable drawable = mProgress.getDrawable();
            if ((drawable == null) || (!(drawable instanceof RotateDrawable))) {
                return;
            }
            // A RotateDrawable level runs from 0 to 10000 across its rotation. Adding 60 every 20
            // ms gives about 167 steps, roughly 3.3 s per turn, and wraps: 9980 + 60 = 10040
            // becomes 40.
            int level = drawable.getLevel() + 60;
            drawable.setLevel(level >= 10000 ? (level - 10000) : level);
            sendEmptyMessageDelayed(0, 20);
        }

    }

}
