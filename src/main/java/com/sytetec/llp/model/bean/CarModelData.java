/*
 * Page of CarInfoModels with a count that this class does not tie to list.size().
 */
package com.sytetec.llp.model.bean;

import java.util.List;

public class CarModelData {
    public int count;
    public List<CarInfoModels> list;
}
