/*
 * Bookmark record whose ordering comes from its path. compareTo splits both paths on > and
 * compares the segments as numbers, so sorting puts a parent before its children and siblings in
 * numeric order.
 */
package com.yf.xw.bean;

import java.io.Serializable;

/**
 * 书签实体类
 */

public class NoteBase implements Serializable,Comparable<NoteBase> {

    public String path;  //层级路径，各层编号以>分隔
    public int dept = 1; //层级

    public boolean isEdit;  //编辑状态
    public boolean isCheck; //是否选中

    public String icon = ""; //网站icon
    public String caption = "书签"; //网站名
    /**
     * Captured once at construction as millisecond text, so each instance keeps its creation time
     * unless reassigned.
     */
    public String time = String.valueOf(System.currentTimeMillis());//时间戳

    @Override
    public String toString() {
        return "NoteBase{" +
                "path='" + path + '\'' +
                ", dept=" + dept +
                ", isEdit=" + isEdit +
                ", isCheck=" + isCheck +
                ", icon='" + icon + '\'' +
                ", caption='" + caption + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    @Override
    public int compareTo(NoteBase targetNode) {  //自己以>语义分割并与target逐层比较
        String[] ownSegments = this.path.split(">");
        String[] targetSegments = targetNode.path.split(">");
        int rst = 0;  // 0:相同，1:自己在后，-1：自己在前
        for(int i=0;i<Math.min(ownSegments.length,targetSegments.length);i++){
            if(!ownSegments[i].equals(targetSegments[i])) {
                // Only differing segments are parsed, and they must be numeric or Long.valueOf
                // throws. Example: 1>2 against 1>10 gives 2 - 10 = -8, so the result is -1.
                long k = Long.valueOf(ownSegments[i]) - Long.valueOf(targetSegments[i]);
                rst = k==0?0:(int)((k)/(Math.abs(k)));

                break;
            }
        }
        // Also reached when the texts differ but the values match, as with 01 and 1. Equal
        // prefixes then order by depth, so 1>2 sorts before 1>2>3.
        if(rst==0) {
            int indx = ownSegments.length - targetSegments.length;
            rst = indx == 0 ? 0 : indx / Math.abs(indx);
        }
        return rst;
    }
}
