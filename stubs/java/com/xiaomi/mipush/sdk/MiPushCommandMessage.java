package com.xiaomi.mipush.sdk;

import java.util.List;

/** Stand-in for Xiaomi MiPush's MiPushCommandMessage (no public Maven artifact): a command's result. */
public class MiPushCommandMessage {
    private String command;
    private List<String> commandArguments;
    private long resultCode = -1L;

    public String getCommand() { return command; }
    public List<String> getCommandArguments() { return commandArguments; }
    public long getResultCode() { return resultCode; }
}
