package cn.sharesdk.framework;

import java.util.HashMap;

/** Stand-in for ShareSDK's PlatformDb (not served by any registry): what a sign-in stored. */
public class PlatformDb {
    /**
     * Nothing ever fills this map, so get and getUserId always give null here, unlike ShareSDK,
     * whose PlatformDb holds what an authorization stored.
     */
    private final HashMap<String, String> values = new HashMap<>();

    public String get(String key) { return values.get(key); }
    public String getUserId() { return values.get("userID"); }
}
