/*
 * Holds a title, content text and an int carimg with plain accessors; Serializable so one instance
 * can be passed whole.
 */
package com.sytetec.llp.net.netOld.bean;

import java.io.Serializable;

public class MainNewCarBean implements Serializable {
    private String title;
    private String content;
    /**
     * The accessors getCarimg and setCarimg follow this field's lowercase spelling.
     */
    private int carimg;

    public int getCarimg() {
        return carimg;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setCarimg(int carimg) {
        this.carimg = carimg;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
