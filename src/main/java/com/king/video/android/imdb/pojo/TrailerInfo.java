/*
 * Trailer metadata filled by QueryTrailerPlayInfo. getJson serializes it with fastjson, while
 * toString prints every field including plays.
 */
package com.king.video.android.imdb.pojo;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class TrailerInfo {
    public String id;
    public String name;
    public long timeLen;
    public String des;
    /**
     * Because plays is transient, fastjson's default serialization skips it, so getJson output has
     * no playback list.
     */
    public transient List<PlayInfo> plays;


    public String getJson(){
        return JSON.toJSONString(this);
    }
    @Override
    public String toString() {
        return "TrailerInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", timeLen=" + timeLen +
                ", des='" + des + '\'' +
                ", plays=" + plays +
                '}';
    }
}
