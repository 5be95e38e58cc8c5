package com.king.video.videosysdk.entry;

/**
 * A sub-list of a top list group of the video CDN service (its "g2" id). The service's ids are not
 * in the source, so no sub-list is listed here.
 */
public enum TopSubTypes {
    ;

    private final int value;

    TopSubTypes(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
