/*
 * A plain holder for five device build strings; it has no logic, and its fields are read and
 * written directly.
 */
package com.k.p.frame.pojo.device;

import androidx.annotation.Keep;

@Keep
public class Btf {
    public String rbm;             // 型号
    public String rbp;             // 产品型号
    public String rbh;             // 硬件版本
    public String rbs;             // 序列号
    public String rbbd;            // 设备构建
}
