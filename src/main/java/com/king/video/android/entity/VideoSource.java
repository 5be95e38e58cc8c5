package com.king.video.android.entity;

import com.king.video.entity.SubTitle;

import java.util.LinkedHashMap;
import java.util.LinkedList;

/** What a source lookup found for one title: a play address per resolution, and its subtitles. */
public class VideoSource {
    public LinkedHashMap<Resolution, VideoPlayInfo> videoList;
    public LinkedList<SubTitle> subTitles;
}
