/*
 * Immutable wrapper around one name. That name is both the shown value and the key the indexable
 * list sorts and groups by.
 */
package com.sytetec.llp.model.beanSpecial;

import me.yokeyword.indexablerv.IndexableEntity;

/** One city of the city picker's index (CityPickerActivity), indexed by its name. */
public class UserEntity implements IndexableEntity {
    private final String nick;

    public UserEntity(String nick) {
        this.nick = nick;
    }

    public String getNick() {
        return nick;
    }

    @Override
    public String getFieldIndexBy() {
        return nick;
    }
}
