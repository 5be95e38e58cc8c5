package com.common.m3u8.utils;

import com.common.m3u8.M3U8DownloaderConfig;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helpers of the m3u8 downloader (com.common.m3u8): where a download of a url is saved. Each url
 * gets its own folder under the save directory of the current {@link M3U8DownloaderConfig}, named
 * by the MD5 of the url.
 */
public final class MUtils {

    private MUtils() {
    }

    /** The folder the download of {@code url} is saved in: saveDir/md5(url). */
    public static String getSaveFileDirName(String url) {
        M3U8DownloaderConfig config = M3U8DownloaderConfig.getCurrent();
        String saveDir = config == null ? null : config.getSaveDir();
        return (saveDir == null ? "" : saveDir) + File.separator + md5(url);
    }

    /** A byte count for display: B, KB, MB or GB with two decimals above bytes (1536 -> "1.50KB"). */
    public static String formatFileSize(long size) {
        if (size < 1024L) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(java.util.Locale.US, "%.2f%s", value, units[unit]);
    }

    private static String md5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
