package com.meizu.cloud.pushsdk.platform.message;

/** Stand-in for Meizu push's PushSwitchStatus (not served by any registry): a status the receiver is handed. */
public class PushSwitchStatus {}
