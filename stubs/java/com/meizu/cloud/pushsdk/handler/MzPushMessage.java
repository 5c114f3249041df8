package com.meizu.cloud.pushsdk.handler;

/** Stand-in for Meizu push's MzPushMessage (not served by any registry): a clicked notification. */
public class MzPushMessage {}
