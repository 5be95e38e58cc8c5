package com.king.video.model;

/**
 * A subtitle time in milliseconds, read from and written in the subtitle formats' time forms:
 * "hh:mm:ss,ms" (SRT, 00:01:02,345), "h:mm:ss.cs" (1:01:02.34, hundredths) and "mm:ss.ms" (01:02.345).
 */
public class Time {
    public int mseconds;

    public Time(String format, String value) {
        value = value.trim();
        if (format.equalsIgnoreCase("hh:mm:ss,ms")) {
            mseconds = Integer.parseInt(value.substring(0, 2)) * 3600000
                    + Integer.parseInt(value.substring(3, 5)) * 60000
                    + Integer.parseInt(value.substring(6, 8)) * 1000
                    + Integer.parseInt(value.substring(9, 12));
        } else if (format.equalsIgnoreCase("h:mm:ss.cs")) {
            String[] hms = value.split(":");
            mseconds = Integer.parseInt(hms[0]) * 3600000
                    + Integer.parseInt(hms[1]) * 60000
                    + Integer.parseInt(hms[2].substring(0, 2)) * 1000
                    + Integer.parseInt(hms[2].substring(3, 5)) * 10;
        } else if (format.equalsIgnoreCase("mm:ss.ms")) {
            mseconds = Integer.parseInt(value.substring(0, 2)) * 60000
                    + Integer.parseInt(value.substring(3, 5)) * 1000
                    + Integer.parseInt(value.substring(6, 9));
        }
    }

    /** This time in format; only the SRT form "hh:mm:ss,ms" is written. */
    public String getTime(String format) {
        if (format.equalsIgnoreCase("hh:mm:ss,ms")) {
            return String.format(java.util.Locale.ROOT, "%02d:%02d:%02d,%03d",
                    mseconds / 3600000, mseconds / 60000 % 60, mseconds / 1000 % 60, mseconds % 1000);
        }
        return null;
    }
}
