/*
 * Maps each URL scheme to the prefix that HttpUrlUtils writes before the host, while toString
 * gives the bare scheme name.
 */
package com.king.net.Pojo;

public enum HttpProtocolType {
    HTTP(0), HTTPS(1), WS(2), WSS(3);
    private String protocol;

    public String getProtocol() {
        return protocol;
    }

    HttpProtocolType(int type) {
        // The int argument selects the prefix, and the four constants use exactly the indexes 0 to
        // 3.
        switch (type) {
            case 0: {
                protocol = "http://";
                break;
            }
            case 1: {
                protocol = "https://";
                break;
            }
            case 2: {
                protocol = "ws://";
                break;
            }
            case 3: {
                protocol = "wss://";
                break;
            }
        }
    }
    @Override
    public String toString() {
        switch (this.protocol) {
            case "http://": {
                return "http";
            }
            case "https://": {
                return "https";
            }
            case "ws://": {
                return "ws";
            }
            case "wss://": {
                return "wss";
            }
            default: {
                return "http";
            }
        }
    }
}
