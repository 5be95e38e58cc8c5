/*
 * Receives the outcomes of a video-source lookup, with errors reported either as a message or as
 * an exception.
 */
package com.king.video.callable;

import com.king.video.android.entity.VideoSource;

public interface VideoSourceCallback {

    public void onStopOver();

    public void onTimeOut();

    public void onRecError(String msg);

    public void onRecError(Exception e);


    public void onRecVideoUrl(VideoSource videoSource);

}
