/*
 * Carries a status and a list of PlayInfo entries, each an int title and a url. Both classes are
 * Parcelable so they can travel in an Android Parcel. Each class writes its fields in a fixed
 * order, and its Parcel constructor reads them back in that same order. The platform rebuilds
 * instances through the CREATOR fields.
 */
package com.yf.xw.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public class VplayResult implements Parcelable {

    private int status;
    private List<PlayInfo> moves;

    /**
     * Reads must mirror writeToParcel, status first and then the list. readArrayList uses this
     * class's loader to rebuild the PlayInfo elements.
     */
    protected VplayResult(Parcel in) {
        status=in.readInt();
        moves=in.readArrayList(getClass().getClassLoader());
    }

    public static final Creator<VplayResult> CREATOR = new Creator<VplayResult>() {
        @Override
        public VplayResult createFromParcel(Parcel in) {
            return new VplayResult(in);
        }

        @Override
        public VplayResult[] newArray(int size) {
            return new VplayResult[size];
        }
    };

    public List<PlayInfo> getMoves() {
        return moves;
    }

    public int getStatus() {
        return status;
    }

    public void setMoves(List<PlayInfo> moves) {
        this.moves = moves;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // A null list prints as null instead of failing inside toArray.
        return "VplayResult{" +
                "status=" + status +
                ", moves=" + (moves == null ? null : Arrays.toString(moves.toArray())) +
                '}';
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        // writeList records each element with its type, so every PlayInfo is written through its
        // own writeToParcel and read back through its CREATOR.
        dest.writeList(moves);
    }

    public static class PlayInfo implements Parcelable{
        private int title;
        private String url;

        /**
         * Must read title then url to match writeToParcel below. Changing the order on only one
         * side misaligns the stream.
         */
        protected PlayInfo(Parcel in) {
            title=in.readInt();
            url=in.readString();
        }

        public static final Creator<PlayInfo> CREATOR = new Creator<PlayInfo>() {
            @Override
            public PlayInfo createFromParcel(Parcel in) {
                return new PlayInfo(in);
            }

            @Override
            public PlayInfo[] newArray(int size) {
                return new PlayInfo[size];
            }
        };

        public int getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setTitle(int title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(title);
            dest.writeString(url);
        }
    }
}
