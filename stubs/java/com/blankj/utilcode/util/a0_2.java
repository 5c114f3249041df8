// Stand-in for the minified name `com.blankj.utilcode.util.a0_2` (newer build) of AndroidUtilCode's SPUtils (served utilcodex): hands on to it.
package com.blankj.utilcode.util;

public final class a0_2 {
    private final SPUtils sp;
    private a0_2(SPUtils sp) { this.sp = sp; }
    public static a0_2 e(String name) { return new a0_2(SPUtils.getInstance(name)); }
    public void a() { sp.clear(); }
    public boolean c(String key, boolean def) { return sp.getBoolean(key, def); }
    public int g(String key, int def) { return sp.getInt(key, def); }
    public String i(String key, String def) { return sp.getString(key, def); }
    public void k(String key, String value) { sp.put(key, value); }
}
