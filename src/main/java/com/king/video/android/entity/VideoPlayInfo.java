package com.king.video.android.entity;

/** A play address (player) for one resolution. */
public class VideoPlayInfo {
    public String player;
}
