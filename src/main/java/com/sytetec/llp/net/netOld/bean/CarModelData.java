/*
 * Payload of a car-model response: a total count plus the model list.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

public class CarModelData {

    public int count;
    public List<CarInfoModels> list;//sku 集合
}
