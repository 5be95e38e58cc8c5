/*
 * Enumerates content encodings, each paired with a fixed string code exposed by getCode.
 */
package com.king.net.enums;

/**
 * 数据内容编码类型
 */
public enum ContentEncode {


    /**
     * 已压缩重编码的url字符串
     */
    GZIP("gzip"),

    /**
     * 已重编码的url字符串
     */
    URL("url"),

    /**
     * 不做任何处理
     */
    NON("NON");

    String code;
    ContentEncode(String code){
        this.code = code;
    }
    public String getCode() {
        return code;
    }
}
