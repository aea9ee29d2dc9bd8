// Stands in for Realm (io.realm): the accessor interface that Realm generates for the model DownloadFileInfo.
// It declares the model's realmGet$/realmSet$ accessors; the in-memory store reads the fields.
package io.realm;

public interface com_yf_xw_db_been_DownloadFileInfoRealmProxyInterface {
    String realmGet$contentLength();
    String realmGet$contentType();
    String realmGet$fileName();
    String realmGet$filePath();
    String realmGet$fileUrl();
    int realmGet$downloadState();
    int realmGet$fileType();
    long realmGet$count();
    long realmGet$current();
    long realmGet$downloadDate();
    void realmSet$contentLength(String contentLength);
    void realmSet$contentType(String contentType);
    void realmSet$count(long count);
    void realmSet$current(long current);
    void realmSet$downloadDate(long downloadDate);
    void realmSet$downloadState(int downloadState);
    void realmSet$fileName(String fileName);
    void realmSet$filePath(String filePath);
    void realmSet$fileType(int fileType);
    void realmSet$fileUrl(String fileUrl);
}
