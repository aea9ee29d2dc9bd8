/*
 * Holds WebsiteInfo rows in the default Realm behind one shared instance. updateWebsites replaces
 * the whole table, insertWebsiteInfo adds one row only when its id is new, and the two find
 * methods read everything back as a list or as one comma-joined id string.
 */
package com.yf.xw.db;

import com.yf.xw.db.been.WebsiteInfo;
import com.video.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class WebsiteDao {
	private static WebsiteDao sWebsiteDao = new WebsiteDao();

	public static WebsiteDao getInstance() {
		return sWebsiteDao;
	}

	private WebsiteDao() {
		super();
	}

	public void updateWebsites(List<WebsiteInfo> infos) {
		if (infos != null && infos.size() > 0) {
			Realm realm = Realm.getDefaultInstance();
			realm.beginTransaction();
			// Clearing before copying inside one transaction makes the new list replace the table;
			// a null or empty list keeps the old rows.
			realm.delete(WebsiteInfo.class);
			for (WebsiteInfo websiteInfo : infos) {
				realm.copyToRealm(websiteInfo);
			}
			realm.commitTransaction();
			realm.close();
		}
	}

	public String findAllWebsiteIds() {
		Realm realm = Realm.getDefaultInstance();
		RealmResults<WebsiteInfo> infos = realm.where(WebsiteInfo.class).findAll();
		String linksStr = "";
		if (infos != null && infos.size() > 0) {
			for (int i = 0; i < infos.size(); i++) {
				linksStr += infos.get(i).getId() + ",";
			}
		}
		realm.close();
		// Ids 3, 7 and 12 build "3,7,12," and cutting the last character gives "3,7,12"; an empty
		// table returns an empty string.
		if (!StringUtils.isEmpty(linksStr)) {
			linksStr = linksStr.substring(0, linksStr.length() - 1);
		}
		return linksStr;
	}

	public List<WebsiteInfo> findAllWebsites() {
		Realm realm = Realm.getDefaultInstance();
		RealmResults<WebsiteInfo> infos = realm.where(WebsiteInfo.class).findAll();
		// Returns a list view over the live results, or null rather than an empty list when the
		// table has no rows.
		if (infos != null && infos.size() > 0) {
			return infos.subList(0, infos.size());
		}
		return null;
	}

	public boolean insertWebsiteInfo(WebsiteInfo info) {
		boolean isSucc = false;
		// Only positive ids are accepted; the result is true only when no row with that id existed
		// and the copy was made.
		if (info != null && info.getId() > 0) {

			Realm realm = Realm.getDefaultInstance();
			WebsiteInfo websiteInfo = realm.where(WebsiteInfo.class).equalTo("id", info.getId()).findFirst();
			realm.beginTransaction();
			if (websiteInfo == null) {
				realm.copyToRealm(info);
				isSucc = true;
			}
			realm.commitTransaction();
			realm.close();
		}
		return isSucc;
	}
}
