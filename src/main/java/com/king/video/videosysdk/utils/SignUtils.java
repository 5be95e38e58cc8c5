package com.king.video.videosysdk.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.ui.ext.StringUtilsKt;

/**
 * Signing and address coding for the video sites. The sites' own keys are not in the source: sign
 * is the MD5 of the text, v_ref codes an id as URL-safe Base64 and decodeUrl reads that form back.
 */
public class SignUtils {

    /** Lower-case hex MD5 of text (the "sig" of a CDN request). */
    public static String sign(String text) {
        return StringUtilsKt.md5(text);
    }

    /** The "vrf" value sent beside an id. */
    public static String v_ref(String id) {
        return Base64.encodeToString(id.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /** The address an answer's coded "url" field holds. */
    public static String decodeUrl(String url) {
        return new String(Base64.decode(url, Base64.URL_SAFE), StandardCharsets.UTF_8);
    }
}
