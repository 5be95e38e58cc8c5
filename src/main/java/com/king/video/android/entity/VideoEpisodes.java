package com.king.video.android.entity;

/** One episode link of a season list, as GetEpisodes reads it from the page. */
public class VideoEpisodes {
    public String id;
    public String title;
    public String path;
}
