package com.king.video.videosysdk.entry;

/**
 * A top list group of the video CDN service (its "g1" id). The service's group ids are not in the
 * source, so no group is listed here.
 */
public enum TopTypes {
    ;

    private final int value;

    TopTypes(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
