package com.yf.xw.download;

import java.io.File;

/**
 * Why a download of DownloadManager ended without success: the type, a detail for the log and, where
 * the file is already there, that file.
 */
public class DownloadError {

    public enum ErrorType {
        /** The task was stopped by stopTask or removeTask; its partial file stays for a resume. */
        STOP_DOWNLOAD("下载已停止"),
        /** The URL is already downloading; the running task goes on. */
        REPEAT_DOWNLOAD("已在下载中"),
        /** The target file exists and overwriting was not asked for; getFile() names it. */
        DOWNLOADFILE_EXISTING("文件已存在"),
        NETWORK_ERROR("网络错误，下载失败"),
        SERVER_ERROR("服务器错误，下载失败"),
        FILE_ERROR("文件写入失败"),
        MD5_ERROR("文件校验失败");

        private final String errorMessage;

        ErrorType(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }

    private final ErrorType errorType;
    private final String detail;
    private final File file;

    DownloadError(ErrorType errorType, String detail, File file) {
        this.errorType = errorType;
        this.detail = detail == null ? "" : detail;
        this.file = file;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public String getDetail() {
        return detail;
    }

    public File getFile() {
        return file;
    }

    public String getErrorMessage() {
        return errorType.getErrorMessage() + (detail.isEmpty() ? "" : ": " + detail);
    }
}
