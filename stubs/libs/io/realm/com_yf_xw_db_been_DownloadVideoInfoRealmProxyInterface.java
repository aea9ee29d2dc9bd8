// Stands in for Realm (io.realm): the accessor interface that Realm generates for the model DownloadVideoInfo.
// It declares the model's realmGet$/realmSet$ accessors; the in-memory store reads the fields.
package io.realm;

public interface com_yf_xw_db_been_DownloadVideoInfoRealmProxyInterface {
    String realmGet$contentLength();
    String realmGet$contentType();
    String realmGet$episode();
    String realmGet$fileName();
    String realmGet$filePath();
    String realmGet$fileUrl();
    String realmGet$pic_url();
    String realmGet$title();
    String realmGet$video_id();
    boolean realmGet$hls();
    int realmGet$downloadState();
    long realmGet$count();
    long realmGet$current();
    long realmGet$downloadDate();
    void realmSet$contentLength(String contentLength);
    void realmSet$contentType(String contentType);
    void realmSet$count(long count);
    void realmSet$current(long current);
    void realmSet$downloadDate(long downloadDate);
    void realmSet$downloadState(int downloadState);
    void realmSet$episode(String episode);
    void realmSet$fileName(String fileName);
    void realmSet$filePath(String filePath);
    void realmSet$fileUrl(String fileUrl);
    void realmSet$hls(boolean hls);
    void realmSet$pic_url(String pic_url);
    void realmSet$title(String title);
    void realmSet$video_id(String video_id);
}
