/*
 * Describes one downloaded file as a Realm object keyed by its URL, holding its local path, name,
 * type, download state, current and count values, date and content headers. Public getters and
 * setters pass through the realmGet$ and realmSet$ methods, which use the plain fields on an
 * unmanaged instance and are overridden by the Realm proxy once the object is managed. The string
 * constants name fields for queries, and the int constants are the values kept in downloadState.
 */
package com.yf.xw.db.been;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_yf_xw_db_been_DownloadFileInfoRealmProxyInterface;

public class DownloadFileInfo extends RealmObject implements com_yf_xw_db_been_DownloadFileInfoRealmProxyInterface{
	/**
	 * fileUrl is the primary key, so two rows can never share a URL and copyToRealm of a URL
	 * already stored fails.
	 */
	@PrimaryKey
	private String fileUrl;
	private String filePath;
	private String fileName;
	private int fileType;
	/**
	 * Holds one of the STATE_ constants declared below.
	 */
	private int downloadState;
	private long current;
	private long count;
	private long downloadDate;
	private String contentType;
	/**
	 * Kept as a String, so it must be parsed before any arithmetic on the size.
	 */
	private String contentLength;
	/**
	 * Each string must equal the name of the field it mirrors, because Realm queries find fields
	 * by that name.
	 */
	public static final String FILE_URL = "fileUrl";
	public static final String FILE_TYPE = "fileType";
	public static final String FILE_NAME = "fileName";
	public static final String DOWNLOAD_STATE = "downloadState";
	public static final String DOWNLOAD_DATE = "downloadDate";

	/**
	 * Allowed downloadState values; a new object starts at 0, which is STATE_LOADING, since the
	 * constructor sets no state.
	 */
	public static final int STATE_LOADING = 0;
	public static final int STATE_STOP = 1;
	public static final int STATE_ERROR = 2;
	public static final int STATE_COMPLETE = 3;
	/**
	 * Accessors call the realmGet$/realmSet$ pair instead of the field, which is how a managed
	 * object reads and writes its stored row.
	 */
	public String getFileUrl() {
		return realmGet$fileUrl();
	}

	public void setFileUrl(String fileUrl) {
		realmSet$fileUrl(fileUrl);
	}

	public String getFilePath() {
		return realmGet$filePath();
	}

	public void setFilePath(String filePath) {
		realmSet$filePath(filePath);
	}

	public String getFileName() {
		return realmGet$fileName();
	}

	public void setFileName(String fileName) {
		realmSet$fileName(fileName);
	}

	public int getFileType() {
		return realmGet$fileType();
	}

	public void setFileType(int fileType) {
		realmSet$fileType(fileType);
	}

	public int getDownloadState() {
		return realmGet$downloadState();
	}

	public void setDownloadState(int downloadState) {
		realmSet$downloadState(downloadState);
	}

	public long getCurrent() {
		return realmGet$current();
	}

	public void setCurrent(long current) {
		realmSet$current(current);
	}

	public long getCount() {
		return realmGet$count();
	}

	public void setCount(long count) {
		realmSet$count(count);
	}

	public long getDownloadDate() {
		return realmGet$downloadDate();
	}

	public void setDownloadDate(long downloadDate) {
		realmSet$downloadDate(downloadDate);
	}

	public String getContentType() {
		return realmGet$contentType();
	}

	public void setContentType(String contentType) {
		realmSet$contentType(contentType);
	}

	public String getContentLength() {
		return realmGet$contentLength();
	}

	public void setContentLength(String contentLength) {
		realmSet$contentLength(contentLength);
	}

	/**
	 * fileType is not included in this text.
	 */
	@Override
	public String toString() {
		return "DownloadFileInfo{" +
				"fileUrl='" + realmGet$fileUrl() + '\'' +
				", filePath='" + realmGet$filePath() + '\'' +
				", fileName='" + realmGet$fileName() + '\'' +
				", downloadState=" + realmGet$downloadState() +
				", current=" + realmGet$current() +
				", count=" + realmGet$count() +
				", downloadDate=" + realmGet$downloadDate() +
				", contentType='" + realmGet$contentType() + '\'' +
				", contentLength='" + realmGet$contentLength() + '\'' +
				'}';
	}

	/**
	 * The context injection runs only when this instance is a managed proxy; after it, fileType is
	 * given 4 as its starting value.
	 */
	public DownloadFileInfo() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		realmSet$fileType(4);
	}

	/**
	 * Interface methods holding the only direct field access; every public accessor above goes
	 * through them.
	 */
	@Override
	public String realmGet$fileUrl() {
		return fileUrl;
	}

	@Override
	public void realmSet$fileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	@Override
	public String realmGet$filePath() {
		return filePath;
	}

	@Override
	public void realmSet$filePath(String filePath) {
		this.filePath = filePath;
	}

	@Override
	public String realmGet$fileName() {
		return fileName;
	}

	@Override
	public void realmSet$fileName(String fileName) {
		this.fileName = fileName;
	}

	@Override
	public int realmGet$fileType() {
		return fileType;
	}

	@Override
	public void realmSet$fileType(int fileType) {
		this.fileType = fileType;
	}

	@Override
	public int realmGet$downloadState() {
		return downloadState;
	}

	@Override
	public void realmSet$downloadState(int downloadState) {
		this.downloadState = downloadState;
	}

	@Override
	public long realmGet$current() {
		return current;
	}

	@Override
	public void realmSet$current(long current) {
		this.current = current;
	}

	@Override
	public long realmGet$count() {
		return count;
	}

	@Override
	public void realmSet$count(long count) {
		this.count = count;
	}

	@Override
	public long realmGet$downloadDate() {
		return downloadDate;
	}

	@Override
	public void realmSet$downloadDate(long downloadDate) {
		this.downloadDate = downloadDate;
	}

	@Override
	public String realmGet$contentType() {
		return contentType;
	}

	@Override
	public void realmSet$contentType(String contentType) {
		this.contentType = contentType;
	}

	@Override
	public String realmGet$contentLength() {
		return contentLength;
	}

	@Override
	public void realmSet$contentLength(String contentLength) {
		this.contentLength = contentLength;
	}
}
