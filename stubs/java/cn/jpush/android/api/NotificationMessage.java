package cn.jpush.android.api;

/** Stand-in for JPush's NotificationMessage (not served by any registry): the fields the app reads. */
public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
