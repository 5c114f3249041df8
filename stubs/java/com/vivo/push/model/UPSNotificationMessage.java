package com.vivo.push.model;

/** Stand-in for vivo push's UPSNotificationMessage (no public Maven artifact): a clicked notification. */
public class UPSNotificationMessage {}
