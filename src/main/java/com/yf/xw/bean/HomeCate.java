/*
 * A home category reply: code and data come from the server, and a static list offers nine
 * built-in categories with ids from 100 to 111. toString writes the reply out as JSON through
 * AppContext's Gson.
 */
package com.yf.xw.bean;

import com.yf.xw.common.AppContext;

import java.util.ArrayList;
import java.util.List;

public class HomeCate {
    public int code;

    public List<CategoryInfo> data;
    /**
     * Shared by every caller: getDefaultCategoryInfo returns this very list, so changes made
     * through it are seen everywhere.
     */
    private static List<CategoryInfo>  sDefaultCategoryInfo =new ArrayList<>();

    static {
        // The order of the adds is the list order, not id order, so id 111 comes second.
        sDefaultCategoryInfo.add(new CategoryInfo(100,"推荐"));
        sDefaultCategoryInfo.add(new CategoryInfo(111,"视频"));
        sDefaultCategoryInfo.add(new CategoryInfo(101,"娱乐"));
        sDefaultCategoryInfo.add(new CategoryInfo(109,"美女"));
        sDefaultCategoryInfo.add(new CategoryInfo(110,"段子"));
        sDefaultCategoryInfo.add(new CategoryInfo(103,"体育"));
        sDefaultCategoryInfo.add(new CategoryInfo(102,"军事"));
        sDefaultCategoryInfo.add(new CategoryInfo(104,"科技"));
        sDefaultCategoryInfo.add(new CategoryInfo(106,"财经"));
    }

    public static List<CategoryInfo> getDefaultCategoryInfo() {
        return sDefaultCategoryInfo;
    }

    /**
     * data starts empty, so getData does not return null on an instance built with this
     * constructor.
     */
    public HomeCate() {
        data = new ArrayList<>();
    }

    public List<CategoryInfo> getData() {
        return data;
    }

    @Override
    public String toString() {
        return AppContext.getInstance().getGson().toJson(this);
    }

    /**
     * An id and name pair; the static default list is built from these.
     */
    public static class CategoryInfo {
        public int id;
        public String name;

        public CategoryInfo(int id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public String toString() {
            return "CategoryInfo{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
