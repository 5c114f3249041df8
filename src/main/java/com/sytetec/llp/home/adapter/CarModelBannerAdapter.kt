/*
 * Shows a car model's images as carousel pages, reading fileUrl from each CmsCarModelImg; every
 * page is a bare ImageView inflated from ababase_tmp_img and filled by Glide.
 */
package com.sytetec.llp.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.sytetec.llp.R
import com.sytetec.llp.home.bean.CmsCarModelImg
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.util.BannerUtils
import com.bumptech.glide.Glide

class CarModelBannerAdapter(list: MutableList<CmsCarModelImg>?) :
    BannerAdapter<CmsCarModelImg, BannerImageHolder>(list) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerImageHolder {
        // The cast only works if the layout root is an ImageView, and parent must not be null.
        val imageView = BannerUtils.getView(parent!!, R.layout.ababase_tmp_img) as ImageView
        return BannerImageHolder(imageView)
    }

    /**
     * holder must not be null, and position and size are not used.
     */
    override fun onBindView(holder: BannerImageHolder?, data: CmsCarModelImg?, position: Int, size: Int) {
        // the default image request is used while the url is missing or fails
        Glide.with(holder!!.itemView)
            .load(data?.fileUrl)
            .error(Glide.with(holder.itemView).load(R.mipmap.ic_img_def))
            .into(holder.imageView)
    }
}
