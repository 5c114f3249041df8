/*
 * Static readers of device identifiers and build fields. The identifier readers turn a missing
 * value or a refused call into "" rather than null or an exception. The Build getters return the
 * fields as the platform holds them.
 */
package com.sytetec.llp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.Utils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/** What the phone says about itself; "" where Android does not tell. */
public class DeviceInfo {
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei() {
        try {
            // Any exception, such as a SecurityException when the phone-state permission is
            // missing, lands in the catch and gives "".
            TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm == null ? null : tm.getDeviceId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getMacAddress() {
        try {
            // Takes the first interface that has a hardware address and is not loopback, in
            // whatever order NetworkInterface lists them.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (mac == null || mac.length == 0 || ni.isLoopback()) continue;
                StringBuilder sb = new StringBuilder();
                // Each byte becomes two lower-case hex digits, with a colon before every byte but
                // the first: bytes 0x0a and 0xff give "0a:ff". %02x on a Byte prints a negative
                // byte as its unsigned value.
                for (byte b : mac) sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02x", b));
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSerial() {
        try {
            return Build.getSerial();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getIpAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    // Only a 4-byte (IPv4) address that is not loopback qualifies. IPv6 addresses
                    // are skipped, and the first match across all interfaces is returned.
                    if (!a.isLoopbackAddress() && a.getAddress().length == 4) return a.getHostAddress();
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static String getBrand() { return Build.BRAND; }

    public static String getSystemVersion() { return Build.VERSION.RELEASE; }

    public static String getManufacturer() { return Build.MANUFACTURER; }

    public static String getModel() { return Build.MODEL; }

    public static String getProductName() { return Build.PRODUCT; }
}
