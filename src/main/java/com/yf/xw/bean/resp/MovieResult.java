/*
 * Models a playback response: a status plus a MsgInfo describing one title. That title has up to
 * three quality variants (SuperHD, HD, SD), each a MovieInfo with a url, a length in seconds and a
 * number. Gson fills the fields from JSON and renames time_length and total_size to Java names.
 * Every class here is Serializable, so a whole result can pass through Java serialization. Callers
 * that want the variants by key call filterMove, which gathers the non-null ones into the shared
 * infoHashMap.
 */
package com.yf.xw.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class MovieResult implements Serializable {


    private MsgInfo msg;
    private int status;
    @Expose
    private boolean isIqying;

    public boolean isIqying() {
        return isIqying;
    }

    public void setIsIqying(boolean isIqying) {
        this.isIqying = isIqying;
    }

    public MsgInfo getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(MsgInfo msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class MsgInfo implements Serializable {
        private String id;
        private String title;
        /**
         * Gson reads this from the JSON key time_length, not from the field name. total_size below
         * is mapped the same way.
         */
        @SerializedName("time_length")
        private int timeLength;
        private String logo;
        @SerializedName("total_size")
        private int totalSize;
        private String pic;
        private String site;
        private String index;
        private int lastDuration;
        private MovieInfo SuperHD;
        private MovieInfo HD;
        private MovieInfo SD;
        /**
         * Public and filled by filterMove. It is null until that method first runs, and toString
         * then prints it as null.
         */
        public HashMap<String,MovieInfo> infoHashMap;

        /**
         * Creates the map on the first call and reuses it afterwards, putting each non-null
         * variant under SHD, SD or HD. Keys are only added or overwritten, never removed, so a
         * variant set to null after an earlier call keeps its old entry. Example: SuperHD and SD
         * set and HD null gives {SHD, SD}, size 2. All three null on a first call gives an empty
         * map, not null.
         */
        public HashMap<String, MovieInfo> filterMove() {
            if (infoHashMap == null) {
                infoHashMap = new HashMap<>();
            }
            if (SuperHD != null) {
                infoHashMap.put("SHD", SuperHD);
            }
            if (SD != null) {
                infoHashMap.put("SD", SD);
            }
            if (HD != null) {
                infoHashMap.put("HD", HD);
            }
            return infoHashMap;
        }

        /**
         * Prints only id, the three variants and the map. Title, logo, pic, site, index and the
         * numeric fields are left out.
         */
        @Override
        public String toString() {
            return "MsgInfo{" +
                    "" +
                    ", id='" + id + '\'' +
                    ", SuperHD=" + SuperHD +
                    ", HD=" + HD +
                    ", SD=" + SD +
                    ", infoHashMap=" + infoHashMap +
                    '}';
        }

        public MovieInfo getHD() {
            return HD;
        }

        public String getId() {
            return id;
        }

        public String getIndex() {
            return index;
        }

        public int getLastDuration() {
            return lastDuration;
        }

        public String getLogo() {
            return logo;
        }

        public String getPic() {
            return pic;
        }

        public MovieInfo getSD() {
            return SD;
        }

        public String getSite() {
            return site;
        }

        public MovieInfo getSuperHD() {
            return SuperHD;
        }

        public int getTimeLength() {
            return timeLength;
        }

        public String getTitle() {
            return title;
        }

        public int getTotalSize() {
            return totalSize;
        }

        public void setHD(MovieInfo HD) {
            this.HD = HD;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public void setLastDuration(int lastDuration) {
            this.lastDuration = lastDuration;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setSD(MovieInfo SD) {
            this.SD = SD;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSuperHD(MovieInfo superHD) {
            SuperHD = superHD;
        }

        public void setTimeLength(int timeLength) {
            this.timeLength = timeLength;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalSize(int totalSize) {
            this.totalSize = totalSize;
        }

    }

    /**
     * One quality variant. It is Serializable so that MsgInfo, which holds three of these, can be
     * serialized.
     */
    public static class MovieInfo implements Serializable {

        private String url;
        private int seconds;
        private int number;

        public int getNumber() {
            return number;
        }

        public int getSeconds() {
            return seconds;
        }

        public String getUrl() {
            return url;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setSeconds(int seconds) {
            this.seconds = seconds;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "MovieInfo{" +
                    "url='" + url + '\'' +
                    ", seconds=" + seconds +
                    ", number=" + number +
                    '}';
        }
    }

}
