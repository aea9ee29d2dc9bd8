/*
 * Carries an update-check answer, bound from JSON by Gson and passed between Android components as
 * a Parcelable. writeToParcel emits the ten fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order, so both must change together.
 * Booleans travel as single bytes, the change log as a string list, and version codes stay
 * strings.
 */
package com.yf.xw.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * apk更新实体
 */

public class UpdateResponseBean implements Parcelable {
    /**
     * 是否有更新
     */
    @SerializedName("is_update")
    private boolean isUpdate;

    /**
     * 当前版本
     */
    @SerializedName("location_version_name")
    private String locationVersionName;

    /**
     * 当前code
     */
    @SerializedName("location_version_code")
    private String locationVersionCode;

    /**
     * 新版本号
     */
    @SerializedName("new_version")
    private String newVersion;

    /**
     * 新版本code
     */
    @SerializedName("new_version_code")
    private String newVersionCode;

    /**
     * 更新日志
     */
    @SerializedName("update_log")
    private List<String> updateLog;

    /**
     * 更新文件大小
     */
    @SerializedName("target_size")
    private String targetSize;

    /**
     * 新包MD5
     */
    @SerializedName("new_md5")
    private String newMd5;

    /**
     * 是否强制更新
     */
    @SerializedName("is_force")
    private boolean isForce;

    /**
     * APK下载地址
     */
    @SerializedName("apk_file_url")
    private String apkFileUrl;

    /**
     * Reads must mirror writeToParcel one for one. Adding, removing or reordering a field on only
     * one side shifts every later read. Any nonzero byte reads as true.
     */
    protected UpdateResponseBean(Parcel in) {
        isUpdate = in.readByte() != 0;
        locationVersionName = in.readString();
        locationVersionCode = in.readString();
        newVersion = in.readString();
        newVersionCode = in.readString();
        // Pairs with writeStringList; a list written as null reads back as null.
        updateLog = in.createStringArrayList();
        targetSize = in.readString();
        newMd5 = in.readString();
        isForce = in.readByte() != 0;
        apkFileUrl = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<UpdateResponseBean> CREATOR = new Creator<UpdateResponseBean>() {
        @Override
        public UpdateResponseBean createFromParcel(Parcel in) {
            return new UpdateResponseBean(in);
        }

        @Override
        public UpdateResponseBean[] newArray(int size) {
            return new UpdateResponseBean[size];
        }
    };

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public String getLocationVersionName() {
        return locationVersionName;
    }

    public void setLocationVersionName(String locationVersionName) {
        this.locationVersionName = locationVersionName;
    }

    public String getLocationVersionCode() {
        return locationVersionCode;
    }

    public void setLocationVersionCode(String locationVersionCode) {
        this.locationVersionCode = locationVersionCode;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getNewVersionCode() {
        return newVersionCode;
    }

    public void setNewVersionCode(String newVersionCode) {
        this.newVersionCode = newVersionCode;
    }

    public List<String> getUpdateLog() {
        return updateLog;
    }

    public void setUpdateLog(List<String> updateLog) {
        this.updateLog = updateLog;
    }

    public String getTargetSize() {
        return targetSize;
    }

    public void setTargetSize(String targetSize) {
        this.targetSize = targetSize;
    }

    public String getNewMd5() {
        return newMd5;
    }

    public void setNewMd5(String newMd5) {
        this.newMd5 = newMd5;
    }

    /**
     * True when the JSON marks the update as mandatory; false when is_force is absent.
     */
    public boolean isForce() {
        return isForce;
    }

    public void setForce(boolean force) {
        isForce = force;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public void setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans become 1 or 0, which the constructor turns back with != 0.
        dest.writeByte((byte) (isUpdate ? 1 : 0));
        dest.writeString(locationVersionName);
        dest.writeString(locationVersionCode);
        dest.writeString(newVersion);
        dest.writeString(newVersionCode);
        // Written between newVersionCode and targetSize, the same position where the constructor
        // calls createStringArrayList.
        dest.writeStringList(updateLog);
        dest.writeString(targetSize);
        dest.writeString(newMd5);
        dest.writeByte((byte) (isForce ? 1 : 0));
        dest.writeString(apkFileUrl);
    }
}
