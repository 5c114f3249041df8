/*
 * Stand-in for SuspensionIndexBar's IndexBarDataHelperImpl (not served): turns each item's target into pinyin
 * (Android's ICU Han-Latin transliterator), gives it its index tag (first letter A-Z, else "#") and sorts the
 * items by pinyin, "#" last; items that need no pinyin (headers) stay in front (sortSourceDatas).
 */
package com.mcxtzhang.indexlib.IndexBar.helper;

import android.os.Build;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class IndexBarDataHelperImpl {
    private static Object transliterator;

    static String pinyin(String text) {
        if (text == null) return "";
        try {
            // Below API 29 this stub leaves the text as it is, so Chinese names get the tag "#"
            // and sort last; the library converts them to pinyin on every API level.
            if (Build.VERSION.SDK_INT >= 29) {
                if (transliterator == null) transliterator = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII");
                text = ((android.icu.text.Transliterator) transliterator).transliterate(text);
            }
        } catch (RuntimeException ignored) {
        }
        return text.replace(" ", "").toUpperCase(Locale.ROOT);
    }

    public void fill(List<? extends BaseIndexPinyinBean> datas) {
        for (BaseIndexPinyinBean bean : datas) {
            if (!bean.isNeedToPinyin()) continue;
            String py = pinyin(bean.getTarget());
            bean.setBaseIndexPinyin(py);
            char first = py.isEmpty() ? '#' : py.charAt(0);
            bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
        }
    }

    public void sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        fill(datas);
        Collections.sort(datas, (l, r) -> {
            if (!l.isNeedToPinyin() || !r.isNeedToPinyin()) return Boolean.compare(l.isNeedToPinyin(), r.isNeedToPinyin());
            boolean lh = "#".equals(l.getBaseIndexTag()), rh = "#".equals(r.getBaseIndexTag());
            if (lh != rh) return lh ? 1 : -1;
            return l.getBaseIndexPinyin().compareTo(r.getBaseIndexPinyin());
        });
    }
}
