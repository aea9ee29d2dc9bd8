/*
 * Keeps collected-video rows (VideoCollectInfo) in the default Realm through one shared instance.
 * Each write method opens the default Realm, works inside a transaction and closes it. findAll
 * leaves its Realm open. update, hasVideo and deleteVideo all find a row by its videoUrl value, so
 * callers must pass the exact URL string that was stored.
 */
package com.yf.xw.db;

import com.yf.xw.db.been.VideoCollectInfo;

import io.realm.Realm;
import io.realm.RealmResults;

public class VideoCollectDao {
	/**
	 * Eagerly created singleton; the private constructor keeps it the only instance.
	 */
	private static VideoCollectDao sVideoDao = new VideoCollectDao();

	public static VideoCollectDao getInstance() {
		return sVideoDao;
	}

	private VideoCollectDao() {

	}

	public void insert(VideoCollectInfo videoInfo) {
		Realm realm = Realm.getDefaultInstance();
		realm.beginTransaction();
		realm.copyToRealm(videoInfo);
		realm.commitTransaction();
		realm.close();
	}

	/**
	 * The Realm is not closed here because closing it would invalidate the live results being
	 * returned.
	 */
	public RealmResults<VideoCollectInfo> findAll() {
		Realm realm = Realm.getDefaultInstance();
		return realm.where(VideoCollectInfo.class).findAll();
	}

	/**
	 * A null or empty array does nothing; each element is deleted directly, so it must be a
	 * managed, still-valid object.
	 */
	public void deleteById(final VideoCollectInfo[] videos) {
		if (videos != null && videos.length > 0) {
			Realm realm = Realm.getDefaultInstance();
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					for (int i = 0; i < videos.length; i++) {
						videos[i].deleteFromRealm();
					}
				}

			});
			realm.close();
		}
	}

	/**
	 * 是否存在该视频
	 */
	public boolean hasVideo(String url) {
		boolean hasVideo = false;
		Realm realm = Realm.getDefaultInstance();
		realm.beginTransaction();
		VideoCollectInfo mInfo = realm.where(VideoCollectInfo.class).equalTo("videoUrl", url).findFirst();
		if (mInfo != null) {
			hasVideo = true;
		}
		realm.commitTransaction();
		realm.close();
		return hasVideo;
	}

	/**
	 * Matches on videoUrl; a found row gets only its date, image and duration overwritten,
	 * otherwise the whole object is copied in as a new row.
	 */
	public void update(VideoCollectInfo info) {
		Realm realm = Realm.getDefaultInstance();
		VideoCollectInfo VideoForUpdate = realm.where(VideoCollectInfo.class).equalTo("videoUrl", info.getVideoUrl()).findFirst();
		realm.beginTransaction();
		if (VideoForUpdate != null) {
			VideoForUpdate.setVideoDate(info.getVideoDate());
			VideoForUpdate.setVideoImg(info.getVideoImg());
			VideoForUpdate.setVideoDuration(info.getVideoDuration());
		}else {
			realm.copyToRealm(info);
		}
		realm.commitTransaction();
		realm.close();
	}

	/**
	 * 删除
	 */
	public boolean deleteVideo(String url) {
		boolean hasVideo = false;
		Realm realm = Realm.getDefaultInstance();
		realm.beginTransaction();
		VideoCollectInfo mInfo = realm.where(VideoCollectInfo.class).equalTo("videoUrl", url).findFirst();
		if (mInfo != null) {
			mInfo.deleteFromRealm();
			hasVideo = true;
		}
		realm.commitTransaction();
		realm.close();
		return hasVideo;
	}
	
}
