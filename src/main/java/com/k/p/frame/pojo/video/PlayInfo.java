/*
 * Describes the item to play: title, season, episode, type, episode name, ids and extra params.
 * Its JSON keys are fixed by SerializedName.
 */
package com.k.p.frame.pojo.video;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

@Keep
public class PlayInfo {
    @SerializedName("ssName")
    public String ssName;           // 电影名字
    @SerializedName("season")
    public int season;              // 季

    @SerializedName("episode")
    public int episode;             // 集

    @SerializedName("type")
    public String type = "video";

    @SerializedName("epName")
    public String epName;           // 集名字
    @SerializedName("episodeID")
    public long episodeID;

    @SerializedName("seasonID")
    public long seasonID;

    @SerializedName("p")
    public HashMap<String, Object> params;          // 传参信息

    /**
     * Because this field is transient, Gson skips it both when writing and when reading.
     */
    public transient long id;
}
