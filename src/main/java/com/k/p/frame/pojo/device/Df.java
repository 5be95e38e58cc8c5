package com.k.p.frame.pojo.device;

import androidx.annotation.Keep;

/**
 * @Description 设备信息
 */
@Keep
public class Df {
    /**
     * 基础硬件信息
     */
    public String bd;             // 品牌
    /**
     * Plain data holder. All fields default to null or zero until filled.
     */
    public String db;             // 设备主板芯片
    public String hd;             // 硬件id

    /**
     * 唯一id
     */
    public String ad;             // 安卓id
    public String gd;             // google唯一id
    public String d;              // 设备id

    public String rbi;            // rb id
    public String rbf;            // rb标记

    public String bv;             // 设备构建版本
    public String o;              // 操作系统版本
    public String c;              // 运营商
    public String re;             // 设备默认地区
    public String le;             // 设备语言
    public String s;              // 屏幕分辨率
    /**
     * Location coordinates are 0.0 when never set, which cannot be told apart from a real reading.
     */
    public double lo;             // 经度
    public double la;             // 纬度
    public String ci;             // 国家代码

    // 应用信息
    public String pk;             // 应用包名
    public String avn;            // 应用版本
    public long av;               // 应用版本code
    public long in;               // 应用安装时间

    /**
     * Google框架
     */
    public String gf;

    /**
     * 设备服务信息
     */
    public Object gsi;

    /**
     * 设备电池信息
     */
    public Object bp;

    /**
     * Typed as Object, so any value can be stored here, for example a Btf.
     */
    public Object btf;
}
