/*
 * Serializable holder for a title, content text and carimg; carimg is an int, so it stores a
 * number rather than a path and reads 0 when never set. Its getters and setters only copy values.
 */
package com.sytetec.llp.model.bean;

import java.io.Serializable;

public class MainNewCarBean implements Serializable {
    private String title;
    private String content;
    private int carimg;

    public int getCarimg() {
        return carimg;
    }

    public void setCarimg(int carimg) {
        this.carimg = carimg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
