package com.king.video.videosysdk.entry;

/** A TV show's data (its seasons) from the video CDN service. */
public class CdnVideoInfo {
}
