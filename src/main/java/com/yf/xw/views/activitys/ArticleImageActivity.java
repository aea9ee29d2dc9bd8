/*
 * Shows a pager of article images with an index label and save and share buttons that fade in and
 * out together. Data arrives through ImagesInfoCallback, the presenter returned by
 * createPresenter. When info is loaded, it builds an ImagePagerAdapter from the URLs and photo
 * count, selects the clamped starting page, writes the index text and fades the controls in.
 * PageChangeListener keeps the index text in step with the selected page, and the adapter tracks
 * the shown fragment so imageSave can act on it.
 */
package com.yf.xw.views.activitys;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yf.xw.R;
import com.yf.xw.bean.ImagesInfo;
import com.yf.xw.transforms.ArticlePageTransformer;
import com.yf.xw.views.fragments.ArticleImageFragment;
import com.yf.xw.views.pops.SharePopupWindow;
import com.yf.xw.widgets.ArticleAtlasViewPager;

import presenter.ImagesPresenter;
import presenter.Presenter;
import presenter.ImageResult;

public class ArticleImageActivity extends BaseArticleActivity {

    @BindView(R.id.view_pager)
    ArticleAtlasViewPager mViewPager;
    @BindView(R.id.article_index)
    TextView mArticleIndex;
    @BindView(R.id.article_save)
    ImageView mArticleSave;
    @BindView(R.id.article_share)
    ImageView mArticleShare;

    /**
     * Null until image info has loaded; imageSave and updateIndexText both check for that.
     */
    private ImagePagerAdapter pagerAdapter;

    /**
     * 控件状态标记 最低位表示控件是否显示
     */
    private int controlsFlags = 0;

    private boolean isControlsVisible() {
        return (controlsFlags & 1) == 1;
    }

    private void setControlsVisible(boolean visible) {
        // Only bit 0 is set or cleared, so any other bits in controlsFlags are left as they were.
        controlsFlags = visible ? (controlsFlags | 1) : (controlsFlags & ~1);
    }

    /**
     * Builds text like 3 /10 for index 2 of 10 pages and enlarges the digits before the space by
     * 1.3: indexOf('/') is 2, so le is 1 and the span covers only 3; for 12 /20, le is 2 and the
     * span covers 12. With no adapter the total shows 0.
     */
    private void updateIndexText(int index) {
        String texts = String.format("%s /%s", index + 1, pagerAdapter == null ? 0 : pagerAdapter.getCount());
        SpannableString spannableString = new SpannableString(texts);
        int le = texts.indexOf('/') - 1;
        spannableString.setSpan(new RelativeSizeSpan(1.3f), 0, le, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mArticleIndex.setText(spannableString);
    }

    /**
     * Fades the index, share and save views over 320 ms from the current state's alpha to the
     * opposite one. The flag is flipped only in onAnimationEnd, so the alpha ranges are computed
     * from the old state. All three views are made VISIBLE at the start so a fade-in can be seen,
     * and set GONE at the end when they end up hidden.
     */
    public void toggleControls() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator indexAlpha = ObjectAnimator.ofFloat(mArticleIndex, "alpha", isControlsVisible() ? 1f : 0f, isControlsVisible() ? 0f : 1f);
        ObjectAnimator shareAlpha = ObjectAnimator.ofFloat(mArticleShare, "alpha", isControlsVisible() ? 1f : 0f, isControlsVisible() ? 0f : 1f);
        ObjectAnimator saveAlpha = ObjectAnimator.ofFloat(mArticleSave, "alpha", isControlsVisible() ? 1f : 0f, isControlsVisible() ? 0f : 1f);
        // Both play calls anchor on indexAlpha, so the three animators start together.
        set.play(indexAlpha).with(shareAlpha);
        set.play(indexAlpha).with(saveAlpha);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setControlsVisible(!isControlsVisible());
                mArticleIndex.setVisibility(isControlsVisible() ? View.VISIBLE : View.GONE);
                mArticleShare.setVisibility(isControlsVisible() ? View.VISIBLE : View.GONE);
                mArticleSave.setVisibility(isControlsVisible() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mArticleIndex.setVisibility(View.VISIBLE);
                mArticleShare.setVisibility(View.VISIBLE);
                mArticleSave.setVisibility(View.VISIBLE);
            }
        });
        set.setDuration(320L);
        set.start();
    }

    /**
     * mViewPager is bound by ButterKnife.bind in initData, so this needs initData to have run
     * first.
     */
    @Override
    public void initViews() {
        mViewPager.addOnPageChangeListener(new PageChangeListener());
        mViewPager.setPageTransformer(true, new ArticlePageTransformer());
    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_article_img);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.article_save)
    public void imageSave(View view) {
        // Before image info has loaded there is no page to save, so a toast is shown instead.
        if (pagerAdapter == null) {
            showToast("\u56fe\u7247\u4fdd\u5b58\u5931\u8d25");
            return;
        }
        // Null when the current page is not an ImageResult.
        saveBitmap(pagerAdapter.getPrimaryFragment());
    }

    @OnClick(R.id.article_share)
    public void imageShare(View view) {
        // A new share popup is created on each tap and shown at the bottom of the window that
        // holds the pager.
        SharePopupWindow shareWindow = new SharePopupWindow(getActivityContext());
        shareWindow.setShareListener(new ShareListener());
        shareWindow.showAtLocation(mViewPager, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void bindData() {
        finish();
    }

    @Override
    public void bindEvents() {

    }

    private class ShareListener implements SharePopupWindow.ShareListener {
    }

    private class ImagePagerAdapter extends FragmentPagerAdapter {

        private int minCount;
        private String[] urls;
        private ImageResult primaryFragment;

        public ImagePagerAdapter(FragmentManager fm, String[] urls, int minCount) {
            super(fm);
            this.minCount = minCount;
            this.urls = urls;
        }

        public ImageResult getPrimaryFragment() {
            return primaryFragment;
        }

        /**
         * The page count is the larger of the URL count and minCount; with 3 URLs and a minCount
         * of 5 there are 5 pages, and getItem gives pages 3 and 4 a null URL.
         */
        @Override
        public int getCount() {
            return Math.max(urls == null ? 0 : urls.length, minCount);
        }

        @Override
        public Fragment getItem(int position) {
            return ArticleImageFragment.newInstance(urls != null && urls.length > position ? urls[position] : null);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Tracks the page now shown so saving acts on it. A page that is not an ImageResult
            // leaves null.
            super.setPrimaryItem(container, position, object);
            if (object != null && object instanceof ImageResult) {
                primaryFragment = (ImageResult) object;
            } else {
                primaryFragment = null;
            }
        }
    }

    @Override
    public Presenter createPresenter() {
        return new ImagesInfoCallback();
    }

    private class ImagesInfoCallback extends ImagesPresenter {

        @Override
        public void onImagesInfoLoaded(ImagesInfo info) {
            super.onImagesInfoLoaded(info);
            if (info == null) return;
            pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(), info.getUrls(), info.getPhotosNum());
            // The selected position is capped at the last page.
            int position = Math.max(0, Math.min(info.getSelectedPosition(), pagerAdapter == null ? 0 : pagerAdapter.getCount() - 1));
            mViewPager.setAdapter(pagerAdapter);
            mViewPager.setCurrentItem(position);
            updateIndexText(position);
            // controlsFlags starts at 0, so on the first load this fades the controls in and marks
            // them visible.
            toggleControls();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the index label matching the newly selected page.
            updateIndexText(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
