/* Stand-in for zxinglibrary's R (not served): its resources are the app's merged ones (com.sytetec.llp.R). */
package com.yzq.zxinglibrary;

public final class R {
    private R() {}
    public static final class dimen extends com.sytetec.llp.R.dimen { private dimen() {} }
}
