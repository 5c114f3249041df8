package com.meizu.cloud.pushsdk.platform.message;

/** Stand-in for Meizu push's UnRegisterStatus (not served by any registry): a status the receiver is handed. */
public class UnRegisterStatus {}
