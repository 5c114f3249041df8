/*
 * Shows banner items as carousel images with rounded corners: holders wrap ImageViews inflated
 * from ababase_tmp_img, and onBindView loads bannerUrl through Glide, center-cropping and then
 * rounding each bitmap, with ic_img_def shown if the load fails.
 */
package com.sytetec.llp.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.sytetec.llp.R
import com.sytetec.llp.home.bean.BannerItemBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.util.BannerUtils
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide

class RoundedBannerItemAdapter(list: MutableList<BannerItemBean>?) :
    BannerAdapter<BannerItemBean, BannerImageHolder>(list) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerImageHolder {
        val imageView = BannerUtils.getView(parent!!, R.layout.ababase_tmp_img) as ImageView

        return BannerImageHolder(imageView)
    }

    override fun onBindView(holder: BannerImageHolder?, data: BannerItemBean?, position: Int, size: Int) {
        Glide.with(holder!!.itemView)
            .load(data?.bannerUrl)
            .error(Glide.with(holder.itemView).load(R.mipmap.ic_img_def))
            .apply(
                RequestOptions()
                .transform(CenterCrop(), RoundedCorners(20))
            )
            .into(holder.imageView)
    }
}
