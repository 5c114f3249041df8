/*
 * Immutable pair of a city name and an index letter. getFieldIndexBy gives the indexable list the
 * letter, so entries are grouped by it rather than by the city name.
 */
package com.sytetec.llp.model.beanSpecial;

import me.yokeyword.indexablerv.IndexableEntity;

/** One store city of the store-city list, indexed under its letter. */
public class CompanyEntity implements IndexableEntity {
    private final String city;
    private final String letter;

    public CompanyEntity(String city, String letter) {
        this.city = city;
        this.letter = letter;
    }

    public String getCity() {
        return city;
    }

    @Override
    public String getFieldIndexBy() {
        return letter;
    }
}
