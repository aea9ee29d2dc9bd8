package com.yf.xw.views.activitys;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.video.utils.StringUtils;
import com.yf.xw.R;
import com.yf.xw.bean.ItemInfo;
import com.yf.xw.views.fragments.UserArticleFragment;
import com.yf.xw.views.fragments.UserMicroVideoFragment;
import com.yf.xw.widgets.UniversalTitleLayout;

/**
 * My collections: the user's favourite articles and videos, one BaseUserCollectionFragment per
 * tab. The fragments hand their result codes and the item to open back to this activity.
 */
public class UserCollectionsActivity extends BaseActivity {
    private final String[] titles = {"文章", "视频"};
    private final Fragment[] fragments = {new UserArticleFragment(), new UserMicroVideoFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collections);
        UniversalTitleLayout titleLayout = findViewById(R.id.tab_title);
        titleLayout.setTitle("我的收藏");
        titleLayout.setLeftBtnDrawable(R.drawable.ic_back);
        titleLayout.setLeftBtnClickListener(new BackClickListener(null));
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new CollectionPagerAdapter());
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * An item with a video opens the video page, any other the article page; both read the item
     * from "item_info".
     */
    public void openArticle(ItemInfo item) {
        Intent intent = new Intent();
        intent.setClassName(this, StringUtils.isEmpty(item.getVideoUrl())
                ? "com.yf.xw.views.activitys.ArticleActivity" : "com.yf.xw.views.activitys.VideoDesActivity");
        intent.putExtra("item_info", item);
        startActivity(intent);
    }

    private class CollectionPagerAdapter extends FragmentPagerAdapter {
        CollectionPagerAdapter() {
            // The fragments start their first load from setUserVisibleHint.
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
