package cn.jpush.android.api;

/** Stand-in for JPush's CmdMessage (not served by any registry): a message the JPush receiver is handed. */
public class CmdMessage {}
