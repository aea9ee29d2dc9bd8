/*
 * Resets the zoom of a page's photo view once the ViewPager has moved that page fully off screen.
 * Pages still in view are left untouched.
 */
package com.yf.xw.transforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.yf.xw.R;
import com.yf.xw.widgets.CustomPhotoView;

public class ArticlePageTransformer implements ViewPager.PageTransformer{
    @Override
    public void transformPage(View view, float position) {
        if(view == null)
            return;
        // 页面完全移出屏幕后，将其中图片的缩放还原
        if (position <= -1 || position >= 1){
            View child = view.findViewById(R.id.photoView);
            // The instanceof test also rejects a null child. Views of any other type are ignored.
            if(child != null && child instanceof CustomPhotoView){
                ((CustomPhotoView)child).setScale(1.0F, false);
            }
        }
    }
}
