package com.king.video.android.entity;

/** The Streamlare player a server points at: its embed link, whose last path part is the video id. */
public class StreamlareInfo {
    private final String link;

    public StreamlareInfo(String link) {
        this.link = link;
    }

    /** "https://streamlare.com/e/abc123" gives "abc123". */
    public String getVideoID() {
        String[] parts = link.split("/");
        return parts[parts.length - 1];
    }
}
