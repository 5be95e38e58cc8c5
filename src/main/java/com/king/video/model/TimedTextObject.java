package com.king.video.model;

import java.util.TreeMap;

/**
 * A parsed subtitle file: its captions by start time in milliseconds, in time order. offset (ms)
 * shifts every caption when written; built is set once a format has parsed the file.
 */
public class TimedTextObject {
    public String fileName = "";
    public boolean built = false;
    public int offset = 0;
    public TreeMap<Integer, Subtitle> captions = new TreeMap<>();
}
