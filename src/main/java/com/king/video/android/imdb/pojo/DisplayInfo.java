/*
 * Holds a language and value pair, filled by fastjson as PlayInfo.displayName.
 */
package com.king.video.android.imdb.pojo;

public class DisplayInfo {
    public String language;
    public String value;
}
