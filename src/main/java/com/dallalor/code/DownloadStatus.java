package com.dallalor.code;

/**
 * States of an HLS DownloadTask: PENDING (queued), DOWNLOADING, PAUSED (stopped by the user),
 * COMPLETED, ERROR (see the task's errorMessage).
 */
public enum DownloadStatus {
    PENDING,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    ERROR
}
