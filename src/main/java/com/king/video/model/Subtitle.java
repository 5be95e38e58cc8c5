/*
 * One subtitle cue: start and end times, style, region, and text that starts empty.
 */
package com.king.video.model;

public class Subtitle {

    public Time start ;
    public Time end ;
    public Style style;
    public Region region;
    public String content = "";


}
