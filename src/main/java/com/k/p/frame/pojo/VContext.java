/*
 * Holds the player's settings and device data. The connect timeout and thread count are fixed,
 * while the task timeout, retry count, protocol and host can be changed.
 */
package com.k.p.frame.pojo;

import android.app.Application;

import androidx.annotation.Keep;

import com.k.p.frame.pojo.device.Df;
import com.king.net.Pojo.HttpProtocolType;

/**
 * @Description 播放器配置
 */
public class VContext {

    public final Application application;

    /**
     * In milliseconds: 10 * 1000 = 10000.
     */
    public final int connectTimeout = 10 * 1000;

    @Keep
    public long taskTimeout = 10 * 1000;

    @Keep
    public int reTryCount = 3;

    @Keep
    public HttpProtocolType protocolType = HttpProtocolType.HTTPS;

    @Keep
    public String host = "";

    // 设备信息
    public final Df deviceInfo = new Df();

    /**
     * Sizes the pool VideoPlaySourceFactory creates in initFactory.
     */
    public final int threadCount = 20;

    @Keep
    public VContext(Application application) {
        this.application = application;
    }
}
