/*
 * Adds nothing to OilTypeAdapter: each brand bean's level text is shown and its isChoose flag
 * highlighted exactly as for the volumes.
 */
package com.sytetec.llp.adapter;

import android.content.Context;

import com.sytetec.llp.net.netOld.bean.OilTypeListBean;

import java.util.List;

/** Single-choice grid of oil brands (car maintenance): the same items as the volume grid. */
public class BrandAdapter extends OilTypeAdapter {
    public BrandAdapter(Context context, List<OilTypeListBean> list) {
        super(context, list);
    }
}
