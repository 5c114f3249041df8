/*
 * Adds to PopupImageLoader one static slot for a VehicleShopMall. The slot is shared by the whole
 * process, starts as null and holds whatever was last set until it is replaced.
 */
package com.sytetec.llp.utils;

import com.sytetec.llp.model.beanSpecial.VehicleShopMall;

import app.util.PopupImageLoader;

/** The image viewer's picture loader under the old screens' name (app.util.PopupImageLoader), which also keeps the shop mall the car detail screen last received. */
public class ImageLoader extends PopupImageLoader {
    private static VehicleShopMall shopMall;

    public static VehicleShopMall getShopMall() {
        return shopMall;
    }

    public static void setShopMall(VehicleShopMall mall) {
        shopMall = mall;
    }
}
