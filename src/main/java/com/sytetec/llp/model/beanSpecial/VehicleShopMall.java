/*
 * Groups a list of city names under one letter. The setter stores the caller's list reference and
 * the getter returns that same list, so it is not copied.
 */
package com.sytetec.llp.model.beanSpecial;

import java.util.List;

public class VehicleShopMall {

    /**
     * letter : A
     * city : ["蚌埠市","北京市","金安区"]
     */

    private String letter;
    private List<String> city;

    public List<String> getCity() {
        return city;
    }

    public String getLetter() {
        return letter;
    }

    public void setCity(List<String> city) {
        this.city = city;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
