/*
 * Holds the settings of one proxy server. The address and port are fixed at construction, the
 * optional user name and password stay null until set, and the java.net.Proxy type defaults to
 * HTTP.
 */
package com.king.net;

import java.net.Proxy;

public class RequestProxy {
    private String hostAddress;
    private int port;
    private String userName=null;
    private String password=null;
    private Proxy.Type type=Proxy.Type.HTTP;

    public String getHostAddress() {
        return hostAddress;
    }

    public RequestProxy(String hostAddress, int port){
        this.hostAddress=hostAddress;
        this.port=port;
    }

    public String getPassword() {
        return password;
    }

    public int getPort() {
        return port;
    }

    public Proxy.Type getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Proxy.Type also offers SOCKS and DIRECT.
     */
    public void setType(Proxy.Type type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
