package com.xiaomi.mipush.sdk;

/** Stand-in for Xiaomi MiPush's MiPushMessage (no public Maven artifact): the fields the app reads. */
public class MiPushMessage {
    private String content, topic, alias, userAccount, title, description;

    public String getContent() { return content; }
    public String getTopic() { return topic; }
    public String getAlias() { return alias; }
    public String getUserAccount() { return userAccount; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
}
