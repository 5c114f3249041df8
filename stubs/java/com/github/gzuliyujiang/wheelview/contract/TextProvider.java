package com.github.gzuliyujiang.wheelview.contract;

/** Stand-in for AndroidPicker 4.x WheelView contract.TextProvider (not served): an item that gives its own text. */
public interface TextProvider {
    String provideText();
}
