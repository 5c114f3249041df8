/*
 * Shows banner items as carousel images: onCreateHolder inflates ababase_tmp_img into a
 * BannerImageHolder, and onBindView loads each item's bannerUrl into that view with Glide.
 */
package com.sytetec.llp.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.sytetec.llp.R
import com.sytetec.llp.home.bean.BannerItemBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.util.BannerUtils
import com.bumptech.glide.Glide

class BannerItemAdapter(list: MutableList<BannerItemBean>?) :
    BannerAdapter<BannerItemBean, BannerImageHolder>(list) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerImageHolder {
        // The cast only works if the layout's root is an ImageView, and a null parent throws here.
        val imageView = BannerUtils.getView(parent!!, R.layout.ababase_tmp_img) as ImageView
        return BannerImageHolder(imageView)
    }

    override fun onBindView(holder: BannerImageHolder?, data: BannerItemBean?, position: Int, size: Int) {
        // A null item or bannerUrl fails the Glide load, so ic_img_def is shown instead.
        Glide.with(holder!!.itemView)
            .load(data?.bannerUrl)
            .error(Glide.with(holder.itemView).load(R.mipmap.ic_img_def))
            .into(holder.imageView)
    }
}
