package com.king.video.android.entity;

/** Kind of a title on the video sites: a TV show (seasons and episodes) or a movie. */
public enum VideoType {
    TV,
    MOVIE
}
