// Stand-in for the minified name `com.blankj.utilcode.util.b0` (older build) of AndroidUtilCode's SPUtils (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

public final class b0 {
    private final SPUtils sp;
    private b0(SPUtils sp) { this.sp = sp; }
    public static b0 e(String name) { return new b0(SPUtils.getInstance(name)); }
    public boolean c(String key, boolean def) { return sp.getBoolean(key, def); }
    public int g(String key, int def) { return sp.getInt(key, def); }
    public void k(String key, int value) { sp.put(key, value); }
    public void o(String key, boolean value) { sp.put(key, value); }
}
