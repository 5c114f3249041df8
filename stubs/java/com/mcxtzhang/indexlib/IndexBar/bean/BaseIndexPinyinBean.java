/*
 * Stand-in for SuspensionIndexBar's BaseIndexPinyinBean (mcxtzhang, not served): an index item.
 * getTarget is the text to index; the data helper fills its pinyin and its index tag (first letter, or "#").
 */
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean {
    private String baseIndexTag;
    private String baseIndexPinyin;

    public abstract String getTarget();

    public boolean isNeedToPinyin() { return true; }

    public String getBaseIndexTag() { return baseIndexTag; }

    public BaseIndexPinyinBean setBaseIndexTag(String tag) { baseIndexTag = tag; return this; }

    public String getBaseIndexPinyin() { return baseIndexPinyin; }

    public BaseIndexPinyinBean setBaseIndexPinyin(String pinyin) { baseIndexPinyin = pinyin; return this; }

    public String getSuspensionTag() { return baseIndexTag; }
}
