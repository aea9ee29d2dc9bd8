/*
 * Keeps a set of integer like ids in the default Realm, one row per id: update adds an id, isExist
 * checks for it and delete removes it, each opening and closing its own Realm.
 */
package com.yf.xw.db;

import com.yf.xw.db.been.VideoLikeId;

import io.realm.Realm;

public class VideoLikeIdDao {
	private static VideoLikeIdDao sVideoDao = new VideoLikeIdDao();

	public static VideoLikeIdDao getInstance() {
		return sVideoDao;
	}

	private VideoLikeIdDao() {

	}

	/**
	 * Calling this twice with the same id still leaves one row, because a row is created only when
	 * the lookup finds nothing.
	 */
	public void update(int id) {
		Realm realm = Realm.getDefaultInstance();
		VideoLikeId dbVideo = realm.where(VideoLikeId.class).equalTo("likeId", id).findFirst();
		if (dbVideo == null) {
			realm.beginTransaction();
			VideoLikeId videoStoreTable = realm.createObject(VideoLikeId.class);
			videoStoreTable.setLikeId(id);
			realm.commitTransaction();
		}
		realm.close();

	}

	public boolean isExist(int id) {
		Realm realm = Realm.getDefaultInstance();
		VideoLikeId dbVideo = realm.where(VideoLikeId.class).equalTo("likeId", id).findFirst();
		if (dbVideo != null) {
			realm.close();
			return true;
		} else {
			realm.close();
			return false;
		}
	}

	public void delete(final int id) {
		Realm realm = Realm.getDefaultInstance();
		realm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				VideoLikeId dbVideo = realm.where(VideoLikeId.class).equalTo("likeId", id).findFirst();
				// An id that is absent is ignored, so deleting one that was never added does
				// nothing.
				if (dbVideo != null && dbVideo.isValid()) {
					dbVideo.deleteFromRealm();
				}
			}
		});
		realm.close();
	}
}
