package com.king.video.videosysdk.entry;

/** One subtitle of the video CDN service: its file (sub), language name (l_display) and code (l_short). */
public class SubTitleInfo {
    public String sub;
    public String l_display;
    public String l_short;
}
