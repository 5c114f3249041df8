/*
 * Stand-in for SuspensionIndexBar's BaseIndexPinyinBean (mcxtzhang, not served; minified a.a.b_2): an index item.
 * getTarget is the text to index; the data helper fills its pinyin and its index tag (first letter, or "#").
 */
package com.mcxtzhang.indexlib.a.a;

public abstract class b_2 {
    private String baseIndexTag;
    private String baseIndexPinyin;

    public abstract String getTarget();

    public boolean isNeedToPinyin() { return true; }

    public String getBaseIndexTag() { return baseIndexTag; }

    public b_2 setBaseIndexTag(String tag) { baseIndexTag = tag; return this; }

    public String getBaseIndexPinyin() { return baseIndexPinyin; }

    public b_2 setBaseIndexPinyin(String pinyin) { baseIndexPinyin = pinyin; return this; }

    public String getSuspensionTag() { return baseIndexTag; }
}
