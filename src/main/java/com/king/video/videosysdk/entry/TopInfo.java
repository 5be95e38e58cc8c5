package com.king.video.videosysdk.entry;

/** One title of a CDN top list; GetCdnTopic records which group and sub-list it came from. */
public class TopInfo {
    public int video_top_id;
    public int video_subtop_id;
}
