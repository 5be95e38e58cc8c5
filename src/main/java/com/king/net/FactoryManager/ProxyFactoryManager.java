/*
 * Static proxy settings shared across callers: an on/off flag, false by default, and the proxy,
 * null until assigned.
 */
package com.king.net.FactoryManager;

import com.king.net.RequestProxy;

public class ProxyFactoryManager {

    public static boolean isProxy = false;
    public static RequestProxy proxy = null;

}
