/*
 * One playback URL and its display name, built by fastjson's toJavaList in QueryTrailerPlayInfo.
 */
package com.king.video.android.imdb.pojo;

public class PlayInfo {
    public String  url;
    public DisplayInfo displayName;

    @Override
    public String toString() {
        return "PlayInfo{" +
                "url='" + url + '\'' +
                ", displayName=" + displayName +
                '}';
    }
}
