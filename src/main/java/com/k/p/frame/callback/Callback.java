/*
 * Receives the outcome of a source request: an error as a code with a message or as a Throwable, a
 * found VSource, or a teardown notice, each of the last two optionally with its PlayInfo.
 */
package com.k.p.frame.callback;

import androidx.annotation.Keep;

import com.k.p.frame.pojo.video.PlayInfo;
import com.k.p.pojo.ResCodeInfo;
import com.k.p.pojo.VSource;

@Keep
public interface Callback {

    void onError(ResCodeInfo code, String msg);

    void onError(Throwable t);

    void onSuccess(VSource vSource);

    void onSuccess(VSource vSource, PlayInfo playInfo);

    void onDestroy();

    void onDestroy(PlayInfo playInfo);
}
