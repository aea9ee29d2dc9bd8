/*
 * Keeps VideoRecordInfo rows in the default Realm behind one shared instance, with the same
 * insert, array delete and update-by-videoUrl flow as VideoCollectDao but with a date filter on
 * reads.
 */
package com.yf.xw.db;

import com.yf.xw.db.been.VideoRecordInfo;

import io.realm.Realm;
import io.realm.RealmResults;

public class VideoRecordDao {
	private static VideoRecordDao sVideoDao = new VideoRecordDao();

	public static VideoRecordDao getInstance() {
		return sVideoDao;
	}

	private VideoRecordDao() {

	}

	public void insert(VideoRecordInfo videoInfo) {
		Realm realm = Realm.getDefaultInstance();
		realm.beginTransaction();
		realm.copyToRealm(videoInfo);
		realm.commitTransaction();
		realm.close();
	}

	/**
	 * Returns only rows whose videoDate is earlier than the current time in milliseconds, so a row
	 * dated now or later is left out; the Realm stays open so the live results remain readable.
	 */
	public RealmResults<VideoRecordInfo> findAll() {
		Realm realm = Realm.getDefaultInstance();
		return realm.where(VideoRecordInfo.class).lessThan("videoDate",
				System.currentTimeMillis()).findAll();
	}

	public void deleteById(final VideoRecordInfo[] videos) {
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
	 * A row matched by videoUrl keeps its other fields and takes the new date, image and duration;
	 * with no match the object is inserted whole.
	 */
	public void update(VideoRecordInfo info) {
		Realm realm = Realm.getDefaultInstance();
		VideoRecordInfo VideoForUpdate = realm.where(VideoRecordInfo.class).equalTo("videoUrl", info.getVideoUrl()).findFirst();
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
	
}
