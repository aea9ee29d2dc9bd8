/*
 * Records one local file as a Realm object keyed by its path, with a title, time, type and size.
 * The string constants name those fields for queries, and every public accessor goes through the
 * realmGet$/realmSet$ pair so a managed copy reaches its stored row.
 */
package com.yf.xw.db.been;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.com_yf_xw_db_been_LocalFileBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class LocalFileBean extends RealmObject implements com_yf_xw_db_been_LocalFileBeanRealmProxyInterface{
	private String title;
	private long time;
	/**
	 * path is the primary key, so copyToRealm cannot add a second row with the same path, while
	 * copyToRealmOrUpdate would replace the first.
	 */
	@PrimaryKey
	private String path;
	private int type;
    private long size;
	/**
	 * Each constant must match its field's name, since Realm resolves query fields by that string.
	 */
	public static final String PATH = "path";
	public static final String TITLE = "title";
    public static final String SIZE = "size";
	public static final String TIME = "time";
	public static final String TYPE = "type";

	public String getTitle() {
		return realmGet$title();
	}

	public void setTitle(String title) {
		realmSet$title(title);
	}

	public long getTime() {
		return realmGet$time();
	}

	public void setTime(long time) {
		realmSet$time(time);
	}

	public String getPath() {
		return realmGet$path();
	}

	public void setPath(String path) {
		realmSet$path(path);
	}

	public int getType() {
		return realmGet$type();
	}

	public void setType(int type) {
		realmSet$type(type);
	}

	/**
	 * Only a managed proxy gets its context injected; nothing is given a starting value, so type,
	 * time and size begin at 0.
	 */
	public LocalFileBean() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public long getSize() {
        return realmGet$size();
    }

    public void setSize(long size) {
        realmSet$size(size);
    }

    @Override
	public String realmGet$title() {
		return title;
	}

	@Override
	public void realmSet$title(String title) {
		this.title = title;
	}

	@Override
	public long realmGet$time() {
		return time;
	}

	@Override
	public void realmSet$time(long time) {
		this.time = time;
	}

	@Override
	public String realmGet$path() {
		return path;
	}

	@Override
	public void realmSet$path(String path) {
		this.path = path;
	}

	@Override
	public int realmGet$type() {
		return type;
	}

	@Override
	public void realmSet$type(int type) {
		this.type = type;
	}

	/**
	 * Like the other realmGet$/realmSet$ methods, this is the only direct access to its field and
	 * is overridden once the object is managed.
	 */
	@Override
	public long realmGet$size() {
		return size;
	}

	@Override
	public void realmSet$size(long size) {
		this.size = size;
	}
}
