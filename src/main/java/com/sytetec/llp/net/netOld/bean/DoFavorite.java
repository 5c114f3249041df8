/*
 * Plain holder for one favorite record: the source table and id, display fields such as image and
 * car names, type and status, with no logic of its own.
 */
package com.sytetec.llp.net.netOld.bean;

/*收藏订单*/

public class DoFavorite {
    public int fromId; //来源id（fromTable+fromId）
    public String fromTable; //来源表（bpd代表车类目，order代表订单，bsb代表维修保养）
    public int bpId; //车类目/或订单/或保养维修的id
    public String img; //图片
    public String cmName; //汽车品牌
    public String csName; //汽车型号
    public int type; //收藏类型
    public int status; //状态，1为可用，0为已取消
    public String updateTime;


    public static final int IS_FAVORITE = 0;
    public int id,userId,burType;
    public String bpPirst,bpMonth,guidancePrice,remark;
    public String serviceProvider, serviceProviderSupplier;
}
