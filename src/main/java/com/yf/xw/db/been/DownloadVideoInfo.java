/*
 * Describes one video download as a Realm object keyed by file URL, joining the video's id, title,
 * episode, picture URL and hls flag to the same path, name, state, counter, date and content
 * fields as DownloadFileInfo. Public accessors delegate to the realmGet$/realmSet$ methods, so a
 * managed proxy can redirect them to the stored row while an unmanaged instance just uses its
 * fields. Field-name constants serve queries, and the state constants give the values kept in
 * downloadState, which here add STATE_START.
 */
package com.yf.xw.db.been;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_yf_xw_db_been_DownloadVideoInfoRealmProxyInterface;

public class DownloadVideoInfo extends RealmObject implements com_yf_xw_db_been_DownloadVideoInfoRealmProxyInterface{

	private String video_id;
	private String title;
	private String episode;
	private String pic_url;
	private boolean hls;
	/**
	 * fileUrl, not video_id, is the primary key, so one video id may sit on several rows with
	 * different URLs, while two rows can never share a fileUrl.
	 */
	@PrimaryKey
	private String fileUrl;
	private String filePath;
	private String fileName;
	/**
	 * Holds one of the STATE_ constants declared below.
	 */
	private int downloadState;
	private long current;
	private long count;
	private long downloadDate;
	private String contentType;
	/**
	 * Kept as a String, so size arithmetic needs parsing first.
	 */
	private String contentLength;
	/**
	 * Each string equals the name of the field it refers to; renaming a field without its constant
	 * breaks queries built from it.
	 */
	public static final String FILE_URL = "fileUrl";
	public static final String DOWNLOAD_STATE = "downloadState";
	public static final String DOWNLOAD_DATE = "downloadDate";

	/**
	 * downloadState values 0 to 4; with no default set in the constructor, a new object starts at
	 * 0, STATE_LOADING, not STATE_START.
	 */
	public static final int STATE_LOADING = 0;
	public static final int STATE_STOP = 1;
	public static final int STATE_ERROR = 2;
	public static final int STATE_COMPLETE = 3;
	public static final int STATE_START = 4;
	/**
	 * Every getter and setter goes through the realmGet$/realmSet$ pair rather than the field,
	 * which lets a managed copy read and write its database row.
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
	 * Context injection happens only for a managed proxy; unlike DownloadFileInfo, no field is
	 * given a starting value here.
	 */
	public DownloadVideoInfo() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * A new object reads false until set, the Java default for the primitive field.
	 */
	public boolean isHls() {
		return realmGet$hls();
	}

	public void setHls(boolean hls) {
		realmSet$hls(hls);
	}

	public String getTitle() {
		return realmGet$title();
	}

	public void setTitle(String title) {
		realmSet$title(title);
	}

	public String getVideo_id() {
		return realmGet$video_id();
	}

	public void setVideo_id(String video_id) {
		realmSet$video_id(video_id);
	}

	public String getEpisode() {
		return realmGet$episode();
	}

	public void setEpisode(String episode) {
		realmSet$episode(episode);
	}

	public String getPic_url() {
		return realmGet$pic_url();
	}

	public void setPic_url(String pic_url) {
		realmSet$pic_url(pic_url);
	}

	/**
	 * Only the file and download fields are printed; video_id, title, episode, pic_url and hls are
	 * left out.
	 */
	@Override
	public String toString() {
		return "DownloadVideoInfo{" +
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
	 * Proxy interface methods: the only code that touches the fields directly, and the ones a
	 * managed proxy overrides.
	 */
	@Override
	public String realmGet$video_id() {
		return video_id;
	}

	@Override
	public void realmSet$video_id(String video_id) {
		this.video_id = video_id;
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
	public String realmGet$episode() {
		return episode;
	}

	@Override
	public void realmSet$episode(String episode) {
		this.episode = episode;
	}

	@Override
	public String realmGet$pic_url() {
		return pic_url;
	}

	@Override
	public void realmSet$pic_url(String pic_url) {
		this.pic_url = pic_url;
	}

	@Override
	public boolean realmGet$hls() {
		return hls;
	}

	@Override
	public void realmSet$hls(boolean hls) {
		this.hls = hls;
	}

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
