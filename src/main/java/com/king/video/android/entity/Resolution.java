package com.king.video.android.entity;

/** Resolution of a play address in VideoSource.videoList. */
public enum Resolution {
    R_1280_720
}
