package com.k.p.frame.pojo.video;

import androidx.annotation.Keep;

import fb.JsonName;

import java.util.HashMap;

@Keep
public class PlayInfo {
    @JsonName("ssName")
    public String ssName;           // 电影名字
    @JsonName("season")
    public int season;              // 季

    @JsonName("episode")
    public int episode;             // 集

    @JsonName("type")
    public String type = "video";

    @JsonName("epName")
    public String epName;           // 集名字
    @JsonName("episodeID")
    public long episodeID;

    @JsonName("seasonID")
    public long seasonID;

    @JsonName("p")
    public HashMap<String, Object> params;          // 传参信息

    /**
     * Transient, so it is excluded from standard serialisation.
     */
    public transient long id;
}
