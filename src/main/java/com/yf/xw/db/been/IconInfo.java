/*
 * Stores one icon entry, with id, name, logo, url and tag, as a Realm object whose public
 * accessors delegate to the realmGet$/realmSet$ methods that a managed proxy overrides to reach
 * the stored row.
 */
package com.yf.xw.db.been;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_yf_xw_db_been_IconInfoRealmProxyInterface;

/**
 * No field is a primary key, so rows with the same id can coexist and copyToRealmOrUpdate cannot
 * be used with this class.
 */
public class IconInfo extends RealmObject implements com_yf_xw_db_been_IconInfoRealmProxyInterface {

	private int id;
	private String name;
	private String logo;
	private String url;
	private int tag;

	/**
	 * Context injection runs only when the instance is a managed proxy; an unmanaged object starts
	 * with id and tag at 0 and null strings.
	 */
	public IconInfo() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public int getId() {
		return realmGet$id();
	}

	public void setId(int id) {
		realmSet$id(id);
	}

	public String getName() {
		return realmGet$name();
	}

	public void setName(String name) {
		realmSet$name(name);
	}

	public String getLogo() {
		return realmGet$logo();
	}

	public void setLogo(String logo) {
		realmSet$logo(logo);
	}

	public int getTag() {
		return realmGet$tag();
	}

	public void setTag(int tag) {
		realmSet$tag(tag);
	}

	public String getUrl() {
		return realmGet$url();
	}

	public void setUrl(String url) {
		realmSet$url(url);
	}

	/**
	 * Direct field access lives only in these interface methods.
	 */
	@Override
	public int realmGet$id() {
		return id;
	}

	@Override
	public void realmSet$id(int id) {
		this.id = id;
	}

	@Override
	public String realmGet$name() {
		return name;
	}

	@Override
	public void realmSet$name(String name) {
		this.name = name;
	}

	@Override
	public String realmGet$logo() {
		return logo;
	}

	@Override
	public void realmSet$logo(String logo) {
		this.logo = logo;
	}

	@Override
	public int realmGet$tag() {
		return tag;
	}

	@Override
	public void realmSet$tag(int tag) {
		this.tag = tag;
	}

	@Override
	public String realmGet$url() {
		return url;
	}

	@Override
	public void realmSet$url(String url) {
		this.url = url;
	}
}
