/*
 * Shows a list of video history records and replays an entry when it is tapped. A title button
 * switches the adapter between normal and edit modes. In edit mode, a bottom bar selects all
 * records, clears the selection, or deletes the selected records through VideoRecordDao. A tap in
 * normal mode first passes network and wifi checks. playRecord then either builds a play result
 * from a stored http address or asks MovieApi to resolve a stored id and episode; either way it
 * opens VideoPlayerActivity.
 */
package com.yf.xw.views.activitys;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.adapter.VideoRecordAdapter;
import com.yf.xw.bean.resp.MovieResult;
import com.yf.xw.bean.resp.MovieResult.MovieInfo;
import com.yf.xw.bean.resp.MovieResult.MsgInfo;
import com.yf.xw.db.VideoRecordDao;
import com.yf.xw.db.been.VideoRecordInfo;
import com.video.utils.DialogUtils;
import com.video.utils.Logger;
import com.video.utils.NetworkUtils;
import com.video.utils.StringUtils;
import com.video.utils.ToastUtils2;
import com.yf.xw.widgets.EmptyLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import api.ApiFactory;
import api.MovieApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VideoRecordActivity extends BaseActivity implements
    View.OnClickListener, AdapterView.OnItemClickListener {

  /**
   * Shared by all instances for the debug and error logs.
   */
  private static Logger LOG = new Logger(VideoRecordActivity.class);
  @BindView(R.id.uni_title_layout)
  UniversalTitleLayout mTitleLayout;
  @BindView(R.id.lv_video)
  ListView mLvVideo;
  @BindView(R.id.ll_bottom_bar)
  View mLlBottomBar;
  @BindView(R.id.tv_select_btn)
  TextView mTvSelectBtn;
  @BindView(R.id.tv_delete_btn)
  View mTvDeleteBtn;
  @BindView(R.id.emptyLayout)
  EmptyLayout mEmptyLayout;

  /**
   * Created in initAdapter; its mode and selected positions drive the edit controls.
   */
  private VideoRecordAdapter mAdapter;

  /**
   * Created on the first record whose address must be resolved, then reused.
   */
  private MovieApi mMovieService;


  /**
   * Returns with no effect while the loading dialog is showing, so a second tap cannot start a
   * parallel request; it also returns for a null record or an empty URL.
   */
  private void playRecord(VideoRecordInfo vr) {
    if (isLoadingShowing()) {
      return;
    }
    if (vr == null || StringUtils.isEmpty(vr.getVideoUrl())) {
      return;
    }
    // A stored http URL is played directly: a result with status 0, with the URL as its HD stream,
    // is built here with no network request.
    if (vr.getVideoUrl().startsWith("http")) {
      MovieResult mr = new MovieResult();
      mr.setStatus(0);
      mr.setIsIqying(true);
      MsgInfo content = new MsgInfo();
      MovieInfo mi = new MovieInfo();
      mi.setUrl(vr.getVideoUrl());
      content.setHD(mi);
      // The stored duration is narrowed to int and carried as the result's last duration.
      content.setLastDuration((int) vr.getVideoDuration());
      content.setTitle(vr.getVideoName());
      mr.setMsg(content);
      VideoPlayerActivity.start(this, mr);
    } else {
      final int duration = (int) vr.getVideoDuration();
      // Other stored values hold an id and an optional episode joined by '&'. For example, "123&4"
      // gives id "123" and episode "4", while "123" or "123&" gives episode "1", because split
      // drops trailing empty parts.
      String[] infos = vr.getVideoUrl().split("&");
      // A value made only of separators, such as "&", splits to an empty array and stops here.
      if (infos == null || infos.length <= 0)
        return;
      final String id = infos[0];
      final String epi = (infos.length > 1 && !StringUtils.isEmpty(infos[1]))
                         ? infos[1]
                         : "1";
      if (mMovieService == null) {
        mMovieService = ApiFactory.create(MovieApi.class);
      }
      // The loading dialog blocks further taps, through the check at the top, until onNext or
      // onError dismisses it.
      showLoading(getString(R.string.parsing_play_address));
      // The request runs on the io scheduler and its callbacks run on the main thread, where the
      // dialog and toast calls must happen.
      mMovieService.getMovie(id, epi).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<MovieResult>() {
            @Override
            public void onNext(MovieResult t) {
              dismissLoading();
              if (t != null && t.getMsg() != null) {
                // Copies the stored duration onto the fetched result, as the http branch does.
                t.getMsg().setLastDuration(duration);
              }
              if (!tryPlayResult(t)) {
                ToastUtils2.show(appContext, "解析地址失败");
              }
            }

            @Override
            public void onError(Throwable e) {
              LOG.error(e);
              dismissLoading();
              // Shows the same failure toast as onNext after logging and closing the dialog.
              ToastUtils2.show(appContext, "解析地址失败");
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
              // Registered with the activity's disposables so the subscription is kept with them.
              disposables.add(d);
            }
          });
    }

  }

  /**
   * Returns true only after starting the player for a result with status 0 and at least one
   * non-empty stream URL, checked as HD, then SD, then super HD. Every match passes the whole
   * result, so the order only decides which check succeeds. A false return makes the caller show
   * the failure toast.
   */
  private boolean tryPlayResult(MovieResult t) {
    if (t != null && t.getStatus() == 0) {
      // Sets the same flag as the locally built http results before any stream is checked.
      t.setIsIqying(true);
      final MsgInfo contentInfo = t.getMsg();
      if (contentInfo != null) {
        if (contentInfo.getHD() != null
            && !StringUtils.isEmpty(contentInfo.getHD().getUrl())) {
          VideoPlayerActivity.start(this, t);
          return true;
        }
        if (contentInfo.getSD() != null
            && !StringUtils.isEmpty(contentInfo.getSD().getUrl())) {
          VideoPlayerActivity.start(this, t);
          return true;
        }
        if (contentInfo.getSuperHD() != null
            && !StringUtils.isEmpty(contentInfo.getSuperHD().getUrl())) {
          VideoPlayerActivity.start(this, t);
          return true;
        }
      }
    }
    return false;
  }

  private void initAdapter() {
    mAdapter = new VideoRecordAdapter(this);
    mLvVideo.setAdapter(mAdapter);
    // The empty layout is set up here but made visible only through showEmptyLayout.
    mEmptyLayout.setEmptyImgByGlide(R.drawable.empty_star);
    mEmptyLayout.setEmptyText(getString(R.string.empty_video_history));
  }

  private void initViews() {
    mTitleLayout.setLeftBtnDrawable(R.drawable.ico_back);
    mTitleLayout.setTitle(getString(R.string.video_history));
    mTitleLayout.setRightBtnText(getString(R.string.edit));
    mTitleLayout.setRightBtnClickListener(this);
    mTitleLayout.setLeftBtnClickListener(this);
    mTvDeleteBtn.setOnClickListener(this);
    mTvSelectBtn.setOnClickListener(this);
    mLvVideo.setOnItemClickListener(this);
  }

  @Override
  public void finish() {
    super.finish();
    // No enter animation for the screen underneath, and right_out for this one.
    overridePendingTransition(0, R.anim.right_out);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      // toggleMode runs first, and the bottom bar's visibility decides the direction: a visible
      // bar means edit mode is being left, so the selection is cleared and the title button reads
      // edit again.
      case R.id.tv_right_btn:
        mAdapter.toggleMode();
        if (mLlBottomBar.getVisibility() == View.VISIBLE) {
          mAdapter.getSelectedPositions().clear();
          mTitleLayout.setRightBtnText(getString(R.string.edit));
          mLlBottomBar.setVisibility(View.GONE);
        } else {
          mTitleLayout.setRightBtnText(getString(R.string.done));
          mLlBottomBar.setVisibility(View.VISIBLE);
        }
        break;
      case R.id.iv_left_btn:
        finish();
        break;
      case R.id.tv_select_btn:
        LOG.debug("tv_select_btn");
        // Select-all toggle. With 3 records and 1 selected, the list is cleared and refilled with
        // 0, 1, 2, and the button reads cancel. With all 3 selected, the list is emptied and the
        // button reads select all.
        if (mAdapter.getSelectedPositions().size() != mAdapter.getRecords()
            .size()) {
          setSelectButtonTextCancel();
          // Cleared first so the refill leaves no duplicate positions.
          mAdapter.getSelectedPositions().clear();
          for (int i = 0; i < mAdapter.getRecords().size(); i++) {
            mAdapter.getSelectedPositions().add(i);
          }
        } else {
          mAdapter.getSelectedPositions().clear();
          setSelectButtonTextSelectAll();
        }
        // Redraws the rows so their selection state matches the list.
        mAdapter.notifyDataSetChanged();
        break;
      case R.id.tv_delete_btn:
        LOG.debug("tv_delete_btn:" + mAdapter.getSelectedPositions());
        if (mAdapter.getSelectedPositions().size() > 0) {
          // Records are collected from the selected positions before the list is cleared; clearing
          // first would lose which rows to delete.
          int posSize = mAdapter.getSelectedPositions().size();
          VideoRecordInfo[] videoInfos = new VideoRecordInfo[posSize];
          for (int i = 0; i < videoInfos.length; i++) {
            Integer pos = mAdapter.getSelectedPositions().get(i);
            videoInfos[i] = mAdapter.getItem(pos);
          }
          LOG.debug("infos:" + videoInfos.length);
          mAdapter.getSelectedPositions().clear();
          // Hands every collected record to the DAO in one call for deletion by id.
          VideoRecordDao.getInstance().deleteById(videoInfos);
        }
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_video_record);
    // Must come before initViews and initAdapter, which use the bound fields.
    ButterKnife.bind(this);
    initViews();
    initAdapter();
  }

  @Override
  public void onItemClick(AdapterView<?> parent, final View view,
                          final int position, long id) {
    // Observable.just emits the adapter once and synchronously, so each filter runs in order
    // during this tap, and any false result ends the chain without playing.
    final VideoRecordActivity that = this;
    // A tap in edit mode stops at the first filter and a null item at the second. With no network,
    // a dialog is shown and the chain stops. On a non-wifi connection, a warning is shown and its
    // callback plays the record instead.
    Observable.just(mAdapter)
        .filter(adapter -> isNormalMode(adapter))
        .map(adapter -> getItemAt(position, adapter))
        .filter(info -> isValidInfo(info))
        .filter(info -> that.ensureNetworkAvailable(info))
        .filter(info -> that.confirmNetworkAndPlay(info))
        .subscribe(info -> playSelectedRecord(info), e -> logError(e));
  }

  private static boolean isNormalMode(VideoRecordAdapter adapter) {
    return adapter.mode == VideoRecordAdapter.NORMAL_MODE;
  }

private VideoRecordInfo getItemAt(final int position, VideoRecordAdapter adapter) {
    return mAdapter.getItem(position);
  }

  private static boolean isValidInfo(VideoRecordInfo info) {
    return info != null;
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Reports page pause and resume to Umeng analytics in step with the activity lifecycle.
    MobclickAgent.onPause(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
  }

  public void showEmptyLayout() {
    mEmptyLayout.setVisibility(View.VISIBLE);
  }

  public void setSelectButtonTextCancel() {
    mTvSelectBtn.setText(getString(R.string.cancel));
  }

  public void setSelectButtonTextSelectAll() {
    mTvSelectBtn.setText(getString(R.string.select_all));
  }

  /**
   * Shows a network-unavailable dialog and returns false when there is no connection, which stops
   * the tap chain.
   */
  private boolean ensureNetworkAvailable(VideoRecordInfo info) {
    final boolean networkAvailable =
        NetworkUtils.isNetworkAvailable(appContext);
    if (!networkAvailable) { // Prompt if network is unavailable.
      DialogUtils.createNetworkUnavailableDialog(activity, null)
          .show();
    }
    return networkAvailable;
  }

  /**
   * Returns true on wifi so the chain plays at once; otherwise it returns false and leaves
   * playback to the warning dialog's callback.
   */
  private boolean confirmNetworkAndPlay(final VideoRecordInfo info) {
    final boolean wifiConnected =
        NetworkUtils.isWifi(appContext);
    if (!wifiConnected) { // Warn if the user is not on wifi; playback
                  // continues only once the dialog is confirmed.
      DialogUtils.createMobileDataWarningDialog(activity,
          (d, which) ->
              playRecordAfterConfirm(info, d, which))
          .show();
    }
    return wifiConnected;
  }

  private void playRecordAfterConfirm(final VideoRecordInfo info,
                                      DialogInterface d, int which) {
    // Goes through playRecord, so the loading and empty-URL checks still apply to a confirmed
    // play.
    playRecord(info);
  }

  private void playSelectedRecord(final VideoRecordInfo info) {
    // Final step of the tap chain, reached only after every filter passed.
    playRecord(info);
  }

  private static void logError(Throwable e) {
    LOG.error(e);
  }
}
