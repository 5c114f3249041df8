/*
 * Order result: contract link and id, paid flag and parameter detail lines.
 */
package com.sytetec.llp.net.netOld.bean;

import java.util.List;

public class CarOrderBean {
    public String  contractUrl;//合同地址
    public String conid;//合同id
    public boolean isPay;//是否已支付
    public List<CarModelParameterInfoBean>        info;           //详情
}
