/*
 * Category name and selected flag as LiveData, each holding null until set.
 */
package com.sytetec.llp.model.beanSpecial;

import androidx.lifecycle.MutableLiveData;

public class ShopCategory {
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSelected = new MutableLiveData<>();
}
