package cn.jpush.android.api;

/** Stand-in for JPush's JPushMessage (not served by any registry): a message the JPush receiver is handed. */
public class JPushMessage {}
