/*
 * Centered popup that shows a list of promotional banners as a swiping carousel with a rectangle
 * indicator. Tapping a slide opens that item's link as a web page, and the back image closes the
 * popup. The list passed in is shared by the adapter and the click handler.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sytetec.llp.R;
import com.sytetec.llp.home.bean.BannerItemBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import app.util.ActivityNavigator;

import java.util.List;

public class IndexActiveDialog extends CenterPopupView {
    private Context mContext;
    private List<BannerItemBean> mList;
    private ImageView imgBack;
    private Banner banner;

    public IndexActiveDialog(Context context, List<BannerItemBean> list) {
        super(context);
        mContext = context;
        mList = list;
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493073;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        imgBack = findViewById(R.id.img_back);
        banner = findViewById(R.id.banner);
        // The back image is the popup's own close control.
        imgBack.setOnClickListener(view -> {
            dismiss();
        });

        banner.setAdapter(new BannerImageAdapter<BannerItemBean>(mList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerItemBean data, int position, int size) {

                // Each slide loads its banner URL, showing a local drawable as a thumbnail until
                // it arrives. Corners are rounded with a 30px radius.
                Glide.with(holder.itemView).load(data.getBannerUrl()).thumbnail(
                        Glide.with(holder.itemView).load(2131230979))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);

            }
        });

        // The banner's position indexes mList, the same list given to the adapter, so the two stay
        // aligned only while that list is left unchanged.
        banner.setOnBannerListener((data, position) ->
                ActivityNavigator.openWebUrl(mContext, mList.get(position).getActiveLink()));
        banner.setIndicator(new RectangleIndicator(mContext));
    }
}
