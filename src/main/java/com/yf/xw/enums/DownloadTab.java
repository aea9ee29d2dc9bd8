/*
 * Two download-list tabs, each pairing a position index with the string resource used as its
 * label.
 */
package com.yf.xw.enums;

import com.yf.xw.R;

public enum DownloadTab {
    /**
     * The setters mutate the shared enum constant, so every user of that tab sees the change.
     */
    DOWNLOADING(0, R.string.download_tab_tasking), DOWNLOADED(1, R.string.download_tab_tasked);

    private int idx;
    private int resName;

    DownloadTab(int idx, int resName){
        this.idx = idx;
        this.resName = resName;
    }

    public int getIdx() {
        return idx;
    }

    public int getResName() {
        return resName;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setResName(int resName) {
        this.resName = resName;
    }
}
