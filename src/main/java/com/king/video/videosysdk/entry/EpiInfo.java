package com.king.video.videosysdk.entry;

/** One entry of a season's episode list (eps_list) of the video CDN service. */
public class EpiInfo {
}
