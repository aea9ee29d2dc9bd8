/*
 * Hub screen for the user's videos: it opens the downloaded, downloading, local, clarity and
 * viewing-record screens and shows two previews. The clarity preview maps the int that
 * VideoClarityActivity stores to a label. It is refreshed when that screen returns RESULT_OK for
 * request 134. The downloading badge follows a Realm query of loading downloads through its
 * flowable, and each emission re-checks the count. onCreate runs initViews before initData because
 * both previews write to bound views.
 */
package com.yf.xw.views.activitys.videos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yf.xw.R;
import com.yf.xw.common.AppContext;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.db.DownloadVideoInfoDao;
import com.yf.xw.db.been.DownloadVideoInfo;
import com.video.utils.Logger;
import com.yf.xw.views.activitys.BaseActivity;
import com.yf.xw.widgets.UniversalTitleLayout;

import io.realm.RealmResults;

public class VideoManagerActivity extends BaseActivity {

    private static Logger logger = new Logger(VideoManagerActivity.class);

    @BindView(R.id.activity_video_manager_title_layout)
    UniversalTitleLayout mTitleLayout;

    @BindView(R.id.tv_local_downloading_video_count)
    TextView mLocalDownloadingVideoCountPreview;
    @BindView(R.id.tv_video_clarity_preview)
    TextView mDefaultClarityPreview;
    @BindView(R.id.rl_banner)
    RelativeLayout mRlBanner;

    /**
     * Last count shown in the badge. It starts at 0, so an empty first result leaves the badge as
     * the layout defines it, while a non-empty one shows it.
     */
    private int downloadingCount;
    /**
     * Kept as a field because onDownloadingVideosChanged reads the size from this field rather
     * than from its argument.
     */
    private RealmResults<DownloadVideoInfo> downloadingVideos;

    private void initData() {
        refreshDefaultClarityPreview();
        observeDownloadingVideos();
    }

    private void initExtras() {
    }

    private void initViews() {
        ButterKnife.bind(this);

        mTitleLayout.setTitle("我的视频");
        mTitleLayout.setLeftBtnDrawable(R.drawable.icon_navigation_back);
        mTitleLayout.setLeftBtnClickListener(new BackClickListener(null));
    }

    private void onDownloadingVideosChanged(RealmResults<DownloadVideoInfo> downloadingVideos) {
        logger.log("refreshDownloadingCount:" + downloadingCount + "  " + this.downloadingVideos.size());
        // Views change only when the size differs from the last one shown. For example, 0 to 3
        // shows "3", 3 to 0 hides the badge, and 3 to 3 does nothing.
        if (downloadingCount != this.downloadingVideos.size()) {
            downloadingCount = this.downloadingVideos.size();
            if (downloadingCount > 0) {
                mLocalDownloadingVideoCountPreview.setVisibility(View.VISIBLE);
                mLocalDownloadingVideoCountPreview.setText("" + downloadingCount);
            } else {
                mLocalDownloadingVideoCountPreview.setVisibility(View.GONE);
            }
        }
    }

    private void observeDownloadingVideos() {
        // The subscription is added to disposables. Realm's asFlowable emits the current results
        // first and then again after each change to them.
        downloadingVideos = DownloadVideoInfoDao.getInstance().findAllLoading();
        disposables.add(downloadingVideos.asFlowable().subscribe(re -> onDownloadingVideosChanged(re)));
    }

    /**
     * 更新一些应用默认设置的预览信息
     */
    private void refreshDefaultClarityPreview() {
        // Same key and fallback as VideoClarityActivity. Any value other than 1, 3 or 4, including
        // 2, shows 高清.
        int clarityType = BaseApplication.getInt("key.type.default.download.clarity.22", 2);
        String text = "高清";
        if (clarityType == 1) {
            text = "标清";
        } else if (clarityType == 3) {
            text = "超清";
        } else if (clarityType == 4) {
            text = "1080P";
        }
        mDefaultClarityPreview.setText(text);
    }

    public void goDownloadedVideo(View view) {
        antiShake(view);
        Intent intent = new Intent(this, DownloadedVideoActivity.class);
        startActivity(intent);
    }

    public void goDownloadingVideo(View view) {
        antiShake(view);
        Intent intent = new Intent(this, DownloadingVideoActivity.class);
        startActivity(intent);
    }

    public void goFavoriteVideo(View view) {
        antiShake(view);
    }

    public void goLocalVideo(View view) {
        antiShake(view);
        Intent intent = new Intent(VideoManagerActivity.this.getActivityContext(), LocalVideoActivity.class);
        // onActivityResult acts only on 134, so a result for 135 changes nothing on this screen.
        startActivityForResult(intent, 135);
    }

    public void goSwitchClarity(View view) {
        antiShake(view);
        Intent intent = new Intent(getActivityContext(), VideoClarityActivity.class);
        // Request code 134 is the one onActivityResult checks before refreshing the clarity
        // preview.
        startActivityForResult(intent, 134);
    }

    public void goViewingRecord(View view) {
        antiShake(view);
        Intent intent = new Intent(getActivityContext(), RecordVideoActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 134 && resultCode == Activity.RESULT_OK) {
            refreshDefaultClarityPreview();
        }
    }

    @Override
    public void onBackPressed() {
        // Pops one fragment back-stack entry per back press and lets the activity handle back only
        // when the stack is empty.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_manager);
        AppContext.getInstance().setCacheImagePop(false);
        AppContext.getInstance().setCacheVideoPop(false);
        initViews();
        initData();
        initExtras();
    }

}
