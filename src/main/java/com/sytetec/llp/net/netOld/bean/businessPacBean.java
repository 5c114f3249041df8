/*
 * The constructor copies the two type fields and turns each VehicleDetail detail into the old
 * DetailsBean through getOldDetail, keeping their order.
 */
package com.sytetec.llp.net.netOld.bean;

import com.sytetec.llp.model.beanSpecial.VehicleDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A service package of a car model in the form the old screens keep (CarModelInfoBean): its type and
 * its price and term options, made from the VehicleDetail package.
 */
public class businessPacBean implements Serializable {
    public String bpdType;
    public String bpdTypeTxt;
    public List<DetailsBean> details = new ArrayList<>();

    /**
     * pac must not be null. A null details list leaves details empty but never null, because the
     * field starts as a new ArrayList.
     */
    public businessPacBean(VehicleDetail.BusinessPacBean pac) {
        bpdType = pac.bpdType;
        bpdTypeTxt = pac.bpdTypeTxt;
        if (pac.details != null) {
            for (VehicleDetail.DetailsBean d : pac.details) {
                details.add(d.getOldDetail());
            }
        }
    }
}
