/*
 * A plain holder of strings for the network type and sign-in details.
 */
package com.k.p.frame.pojo.device;

import androidx.annotation.Keep;

@Keep
public class Smf {
    // 网络类型
    public String gnt;

    // google登录有关
    public String gsoa;
    public String goic;
    public String gon;
    public String goa;
}
