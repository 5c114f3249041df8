package com.github.gzuliyujiang.wheelview.a;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

/** Minified name (view/** build, package a = wheelview.contract) of AndroidPicker 4.x TextProvider. */
public interface b_2 extends TextProvider {
}
