/*
 * Supplies device identifiers and a wifi switch. The Android id is read from secure settings and
 * cached after the first successful read. The MAC address is tried through four sources in turn,
 * each checked by isValidMac. The placeholder 02:00:00:00:00:00 is restored before each source, so
 * a failed step cannot leak into the next. If every source fails, the result is an empty string.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import app.base.App;
import app.common.StringUtils;

/**
 * 设备信息工具类
 */
public final class DeviceInfo {

  /**
   * 缓存的 AndroidId
   */
  public static String androidIdCache;

  /**
   * 缓存的 MAC 地址
   */
  public static String macCache;

  /**
   * 获取设备的 AndroidId，获取失败时返回空字符串
   */
  @SuppressLint("HardwareIds")
  public static String getAndroidId() {
    // A cached value is returned without querying settings; the cache stays unset while reads
    // fail, so each failing call queries again.
    if (StringUtils.isNotEmpty(androidIdCache)) {
      return androidIdCache;
    }
    String id = Settings.Secure.getString(
        App.getInstance().getContentResolver(),
        Settings.Secure.ANDROID_ID
    );
    // This specific id is handled like a failed read: empty result and nothing cached.
    if ("9774d56d682e549c".equals(id)) {
      return "";
    } else if (id == null) {
      // get ANDROID_ID failure
      return "";
    } else {
      androidIdCache = id;
      return id;
    }
  }

  /**
   * 获取设备的 MAC 地址
   * 获取不到有效的 MAC 地址时返回空字符串
   */
  public static String getMacAddress() {
    /*
     * 得到方式：
     * 1. 获取可能存在的 wlan0 接口
     * 2. 通过第一个可用的非回环 IPv4 地址获取网卡地址
     * 3. 从 WIFI 中获取
     * 4. 从 /sys/class/net/<wifi.interface>/address 中读取
     *
     */
    String MacAddress = "02:00:00:00:00:00";
    // 获取可能存在的 wlan0 接口
    try {
      // NetworkInterface.getNetworkInterfaces can throw a SocketException; that is caught below
      // and the placeholder stays in place.
      for (Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces(); enumeration.hasMoreElements(); ) {
        NetworkInterface networkInterface = enumeration.nextElement();
        if (networkInterface != null && networkInterface.getName().equalsIgnoreCase("wlan0")) {
          byte[] mac = networkInterface.getHardwareAddress();
          if (mac != null && mac.length > 0) {
            StringBuilder buf = new StringBuilder();
            for (byte b : mac) {
              // Each byte becomes two lowercase hex digits and a colon. For example, bytes 0x0a
              // and 0xff give "0a:ff:", and the trailing colon is cut by the substring below.
              buf.append(String.format("%02x:", b));
            }
            MacAddress = buf.substring(0, buf.length() - 1);
            // Stops at the first wlan0 interface that has a non-empty hardware address.
            break;
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (isValidMac(MacAddress)) {
      return MacAddress;
    }
    MacAddress = "02:00:00:00:00:00";
    // 通过第一个可用的非回环 IPv4 地址获取网卡地址
    try {
      // 先获取第一个已启用接口上的非回环 IPv4 地址
      InetAddress inetAddress = null;
      // The label lets the inner loop leave both loops at the first match.
      search:
      for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
        NetworkInterface intf = en.nextElement();
        if (!intf.isUp()) {
          continue;
        }
        for (Enumeration<InetAddress> enumIpAddress = intf.getInetAddresses(); enumIpAddress.hasMoreElements(); ) {
          InetAddress address = enumIpAddress.nextElement();
          // Text with no colon is taken as IPv4, so IPv6 forms such as fe80::1 are skipped.
          if (!address.isLoopbackAddress() && address.getHostAddress().indexOf(':') < 0) {
            inetAddress = address;
            break search;
          }
        }
      }
      // 通过该 IP 获取 MAC 地址
      if (inetAddress != null) {
        // Finds the interface that owns the chosen address; a null result leaves the placeholder
        // for the validity check.
        NetworkInterface network = NetworkInterface.getByInetAddress(inetAddress);
        if (network != null) {
          byte[] mac = network.getHardwareAddress();
          StringBuilder buf = new StringBuilder();
          if (mac != null && mac.length > 0) {
            for (byte b : mac) {
              buf.append(String.format("%02x:", b));
            }
            MacAddress = buf.substring(0, buf.length() - 1);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (isValidMac(MacAddress)) {
      return MacAddress;
    }
    MacAddress = "02:00:00:00:00:00";
    // 从 WIFI 中获取
    try {
      WifiManager wifiManager = (WifiManager) App.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
      if (wifiManager != null) {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo != null) {
          MacAddress = wifiInfo.getMacAddress();
          // A null or empty address from WifiInfo is mapped back to the placeholder so isValidMac
          // rejects it.
          if (TextUtils.isEmpty(MacAddress)) {
            MacAddress = "02:00:00:00:00:00";
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (isValidMac(MacAddress)) {
      return MacAddress;
    }
    MacAddress = "02:00:00:00:00:00";
    // 从 /sys/class/net/<wifi.interface>/address 中读取
    ShellUtils.CommandResult mWifiResult = ShellUtils.exec("getprop wifi.interface");
    if (mWifiResult.exitCode == 0) {
      String name = mWifiResult.output;
      if (name != null) {
        mWifiResult = ShellUtils.exec("cat /sys/class/net/" + name + "/address");
        String local = mWifiResult.output;
        if (mWifiResult.exitCode == 0) {
          if (local != null && local.length() > 0) {
            MacAddress = local;
          }
        }
      }
    }
    if (isValidMac(MacAddress)) {
      return MacAddress;
    }
    // All four sources gave the placeholder or nothing.
    return "";
  }

  /**
   * Counts an address as valid when it is non-empty and differs from the placeholder; no format is
   * checked, so any other text passes.
   */
  public static boolean isValidMac(String macAddress) {
    if (TextUtils.isEmpty(macAddress)) {
      return false;
    }
    return !"02:00:00:00:00:00".equals(macAddress);
  }

  /**
   * 修改手机的 WIFI 开关状态
   */
  public static void setWifiEnabled(boolean enabled) {
    try {
      WifiManager manager = (WifiManager) App.getInstance().getSystemService(Context.WIFI_SERVICE);
      if (manager == null) {
        return;
      }
      // Only calls setWifiEnabled when the requested state differs from the current one.
      if (enabled != manager.isWifiEnabled()) {
        manager.setWifiEnabled(enabled);
      }
    } catch (Exception e) {
      // Failures are only logged, so the caller sees no error and the wifi state may be unchanged.
      LogUtils.e(e);
    }
  }
}
