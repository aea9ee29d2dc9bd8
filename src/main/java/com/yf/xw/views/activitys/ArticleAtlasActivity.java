/*
 * `AtlasPresenter.bindImgSet` receives the loaded set, replaces `images`, fills the title, origin
 * and comment count, then builds a new pager adapter over `images`. Page changes go through
 * `showInfo`, which writes the index and description for the selected picture. The adapter and
 * `showInfo` both read the shared `images` list, and `currentImage` reads the page the adapter
 * last made primary. Comment sends and collect changes arrive through the presenter and refresh
 * the tool bar.
 */
package com.yf.xw.views.activitys;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yf.xw.R;
import com.yf.xw.bean.ImgSetInfo;
import com.yf.xw.bean.ItemInfo;
import com.yf.xw.transforms.ArticlePageTransformer;
import com.yf.xw.views.fragments.ArticleAtlasFragment;
import com.yf.xw.views.pops.SharePopupWindow;
import com.yf.xw.widgets.ArticleAtlasViewPager;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import gallery.ImageSource;
import presenter.ArticlePresenter;

/**
 * The image set of a news item (type 5), opened from the feed with "key.bundle" holding
 * "item_info". BaseArticleActivity loads the set from the server; each picture is a page
 * (ArticleAtlasFragment) with the set's title and the picture's description under it. A tap on a
 * picture shows or hides the bars, a long press saves it to the album. The tool bar comments,
 * favourites and shares the item.
 */
public class ArticleAtlasActivity extends BaseArticleActivity {

    @BindView(R.id.view_pager)
    ArticleAtlasViewPager mViewPager;
    @BindView(R.id.info_index)
    TextView mInfoIndex;
    @BindView(R.id.info_title)
    TextView mInfoTitle;
    @BindView(R.id.info_content)
    TextView mInfoContent;
    @BindView(R.id.toolbar_btn_back)
    ImageView mToolBarBtnBack;
    @BindView(R.id.toolbar_btn_share)
    ImageView mToolBarBtnShare;
    @BindView(R.id.toolbar_btn_collect)
    ImageView mToolBarBtnCollect;
    @BindView(R.id.toolbar_btn_comment)
    ImageView mToolBarBtnComment;
    @BindView(R.id.info_layout)
    RelativeLayout mInfoLayout;
    @BindView(R.id.title_origin)
    TextView mTitleOrigin;
    @BindView(R.id.title_center)
    TextView mTitleCenter;
    @BindView(R.id.top_btn_more)
    ImageView mTitleBtnMore;
    @BindView(R.id.toolbar_layout)
    RelativeLayout mToolBarLayout;
    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.toolbar_comment_layout)
    TextView mToolBarCommentLayout;
    @BindView(R.id.toolbar_comment_count)
    TextView mToolBarCommentCount;
    @BindView(R.id.article_loading)
    ImageView mArticleLoading;
    @BindView(R.id.title_layout)
    RelativeLayout mTitleLayout;

    /**
     * Null until a non-empty set has arrived; `currentImage` depends on this.
     */
    private AtlasPagerAdapter pagerAdapter;
    /**
     * Filled only by `bindImgSet`, right before a new adapter is set over it; `getCount` and
     * `getItem` read it directly.
     */
    private final List<ImgSetInfo.ImgDes> images = new ArrayList<>();
    /**
     * Starts true, so the first tap hides the bars and the second shows them again.
     */
    private boolean barsVisible = true;
    /**
     * Starts from the loaded count and is raised by one for each comment this screen sends.
     */
    private int commentCount;

    @Override
    public void initData() {
        setContentView(R.layout.activity_article_atlas);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showInfo(position);
            }
        });
        mViewPager.setPageTransformer(true, new ArticlePageTransformer());
        // Stays visible until `bindImgSet` hides it, whether or not the set has any pictures.
        mArticleLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public ArticlePresenter createPresenter() {
        return new AtlasPresenter();
    }

    /** A tap on a picture shows or hides the title, the description and the tool bar. */
    @Override
    public void bindData() {
        // The flag flips first, so all three layouts always share one visibility.
        barsVisible = !barsVisible;
        int visibility = barsVisible ? View.VISIBLE : View.GONE;
        mTitleLayout.setVisibility(visibility);
        mInfoLayout.setVisibility(visibility);
        mBottomLayout.setVisibility(visibility);
    }

    /** A long press on a picture saves the picture shown. */
    @Override
    public void bindEvents() {
        // Before the set has loaded, `currentImage` gives null to `saveBitmap`.
        saveBitmap(currentImage());
    }

    /** The page shown now, or null before the set has loaded. */
    private ImageSource currentImage() {
        return pagerAdapter == null ? null : pagerAdapter.primaryPage;
    }

    private void showInfo(int position) {
        // Out-of-range positions, for example while `images` is empty, leave the texts unchanged.
        if (position < 0 || position >= images.size()) return;
        // Position 2 of a 12-picture set shows "3/12".
        mInfoIndex.setText(String.format("%s/%s", position + 1, images.size()));
        ImgSetInfo.ImgDes image = images.get(position);
        // A missing picture entry or a missing description both show empty text.
        mInfoContent.setText(image == null || image.getAlt() == null ? "" : image.getAlt());
    }

    private void showCollected() {
        ItemInfo item = getItemInfo();
        // The collected state is read from the shared AppConfig id set, so it reflects changes
        // made on other screens.
        boolean collected = item != null && AppConfig.collectedIds.contains(item.getId());
        if (collected) {
            mToolBarBtnCollect.setColorFilter(Color.parseColor("#ff00ff"));
        } else {
            // A colour filter of 0 is fully transparent, leaving the icon untinted.
            mToolBarBtnCollect.setColorFilter(0);
        }
    }

    private void showCommentCount(int count) {
        mToolBarCommentCount.setText(String.valueOf(count));
    }

    public void onBackClick(View view) {
        finish();
    }

    public void onShareClick(View view) {
        SharePopupWindow shareWindow = new SharePopupWindow(getActivityContext());
        shareWindow.showAtLocation(mViewPager, Gravity.BOTTOM, 0, 0);
    }

    public void onMoreClick(View view) {
        // "More" opens the same share window as the share button.
        onShareClick(view);
    }

    public void onCollectClick(View view) {
        ItemInfo item = getItemInfo();
        // Nothing happens until the item is known and the user is logged in.
        if (item == null || !checkLogin()) return;
        // Passes -1 when the item is already collected and 1 otherwise.
        collect(AppConfig.collectedIds.contains(item.getId()) ? -1 : 1);
    }

    public void onCommentClick(View view) {
        openComment();
    }

    public void onCommentLayoutClick(View view) {
        if (!checkLogin()) return;
        showCommentPop(mViewPager);
    }

    /** Clicks on the tool bar's background stay there instead of reaching the picture. */
    public void onToolBarClick(View view) {
    }

    private class AtlasPresenter extends ArticlePresenter {

        @Override
        public void bindImgSet(ImgSetInfo imgSetInfo) {
            super.bindImgSet(imgSetInfo);
            mArticleLoading.setVisibility(View.GONE);
            ItemInfo item = getItemInfo();
            images.clear();
            if (imgSetInfo != null && imgSetInfo.getImgSetUrls() != null) {
                images.addAll(imgSetInfo.getImgSetUrls());
            }
            // A non-null set always supplies its own values, even null ones; the item's title and
            // origin are used only when no set came back.
            String title = imgSetInfo != null ? imgSetInfo.getTitle() : item != null ? item.getTitle() : "";
            String from = imgSetInfo != null ? imgSetInfo.getFrom() : item != null ? item.getFrom() : "";
            mInfoTitle.setText(title);
            mTitleCenter.setText(title);
            mTitleOrigin.setText(from);
            // The same fallback order as the title: the set's count, else the item's count, else
            // 0.
            commentCount = imgSetInfo != null ? imgSetInfo.getCommentNumber() : item != null ? item.getCommentNumber() : 0;
            showCommentCount(commentCount);
            showCollected();
            // An empty set shows a toast and sets no new adapter, so the pager stays as it was.
            if (images.isEmpty()) {
                showToast(getString(R.string.atlas_load_failed));
                return;
            }
            pagerAdapter = new AtlasPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            // ViewPager does not report the first page as selected when an adapter is set, so the
            // info for page 0 is written here.
            showInfo(0);
        }

        @Override
        public void onCommentSent() {
            // Raises both the app-wide count of added comments and this screen's own count.
            AppConfig.addedCommentCount += 1;
            commentCount += 1;
            showCommentCount(commentCount);
        }

        @Override
        public void onCollectChanged() {
            showCollected();
        }
    }

    private class AtlasPagerAdapter extends FragmentStatePagerAdapter {
        private ImageSource primaryPage;

        AtlasPagerAdapter(FragmentManager fm) {
            // Only the fragment of the page on screen is resumed; neighbouring pages stay created
            // but paused.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Fragment getItem(int position) {
            ImgSetInfo.ImgDes image = images.get(position);
            // A null entry yields a page with a null url.
            return ArticleAtlasFragment.newInstance(image == null ? null : image.getUrl());
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Tracks the page on screen; a fragment that is not an ImageSource makes it null, so
            // nothing is saved.
            primaryPage = object instanceof ImageSource ? (ImageSource) object : null;
        }
    }
}
