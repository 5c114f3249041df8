package com.sytetec.llp.model.beanSpecial;

import androidx.lifecycle.q;

/**
 * Both fields are built at construction, so neither starts null.
 */
public class ShopCategory {
    public q<String> name = new q<>();
    public q<Boolean> isSelected = new q<>();
}
