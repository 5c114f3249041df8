package cn.sharesdk.framework;

import java.util.HashMap;

/** Stand-in for ShareSDK's ShareSDK (not served by any registry): one Platform per name. */
public class ShareSDK {
    private static final HashMap<String, Platform> platforms = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        return platforms.computeIfAbsent(name, Platform::new);
    }
}
