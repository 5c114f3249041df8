package com.meizu.cloud.pushsdk.platform.message;

/** Stand-in for Meizu push's RegisterStatus (not served by any registry): the registration's push id. */
public class RegisterStatus {
    private String pushId;

    /**
     * Always null here, unlike Meizu's.
     */
    public String getPushId() { return pushId; }
}
