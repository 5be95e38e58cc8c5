/*
 * One subtitle track; GetSubtitlesByPath fills it from JSON objects with matching keys.
 */
package com.king.video.entity;

public class SubTitle {
    public String file;
    public String label;
    public String kind;

    public SubTitle() {
    }

    public SubTitle(String file, String label, String kind) {
        this.file = file;
        this.label = label;
        this.kind = kind;
    }
}
