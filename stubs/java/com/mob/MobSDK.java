package com.mob;

/**
 * Stand-in for MobSDK (ShareSDK's core, distributed only through the vendor's own plugin): no-op;
 * there is no Mob server to tell the user's privacy-policy answer to.
 */
public class MobSDK {
    public interface OperationCallback<T> { void onComplete(T data); void onFailure(Throwable t); }

    /**
     * Empty: callback never called, unlike MobSDK.
     */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {}
}
