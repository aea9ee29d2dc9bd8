/*
 * Displays one full-screen, center-cropped image for a guide page and can let a tap leave the
 * guide. setImageResId and enableSkip must be set before the view is created, and
 * onSaveInstanceState stores both so a recreated fragment gets them back. When enableSkip is true,
 * a tap on the image opens MainActivity with no transition and finishes the guide activity two
 * seconds later.
 */
package com.yf.xw.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.yf.xw.views.activitys.MainActivity;

public class GuideFragment extends Fragment{

    private ImageView imageView;
    /**
     * Zero or a negative value leaves the image empty, because Glide is asked to load only
     * positive ids.
     */
    private int imageResId;
    //是否允许跳转

    public boolean enableSkip;

    /**
     * Needs imageView to exist, so it is called only from onCreateView.
     */
    public void setupSkipClick() {

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                getActivity().startActivity(intent);
                //不应用任何动画
                getActivity().overridePendingTransition(0, 0);
                // Finishing waits 2000 ms after MainActivity is started. The null check covers a
                // fragment that was detached during the wait.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }, 2 * 1000);
            }
        });

    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("imageResId", imageResId);
        outState.putBoolean("enableSkip", enableSkip);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            // Saved values take priority; the current field values serve as defaults when a key is
            // absent.
            imageResId = savedInstanceState.getInt("imageResId", imageResId);
            enableSkip = savedInstanceState.getBoolean("enableSkip", enableSkip);
        }
        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (imageResId > 0) {
            Glide.with(this).load(imageResId).into(imageView);
        }

        if (enableSkip) {
            setupSkipClick();
        }

        return imageView;
    }
}
