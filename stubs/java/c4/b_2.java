package c4;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

/** Minified name (app/** build, package c4 = wheelview.contract) of AndroidPicker 4.x TextProvider. */
public interface b_2 extends TextProvider {
}
