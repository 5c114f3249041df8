/*
 * A bottom sheet showing one CarItemBean: a trimmed model name, an image banner that opens a
 * full-screen preview, a flow of free-form tags and a three-column grid of spec entries. onCreate
 * runs initView, initData and initEvent in that order because the other two use the views initView
 * looks up. The order button passes the same bean to the registered OnOrderCarClickListener
 * without closing the sheet; only the back image dismisses it. The context passed in must be an
 * Activity, since the constructor casts it.
 */
package com.sytetec.llp.wigdet;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.home.adapter.CarModelBannerAdapter;
import com.sytetec.llp.home.adapter.CarTagMsgAdapter;
import com.sytetec.llp.home.bean.CarItemBean;
import com.sytetec.llp.home.bean.CarTagMsgBean;
import com.sytetec.llp.home.bean.CmsCarModelImg;
import com.sytetec.llp.home.bean.UserViewInfo;
import com.sytetec.llp.view.customview.FlowLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.previewlibrary.GPreviewBuilder;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class CarDetailPopupView extends BottomPopupView {
    private Banner banner;
    /**
     * Kept as an Activity for GPreviewBuilder.from; the constructor cast throws ClassCastException
     * if any other Context is passed.
     */
    private Activity mContext;
    private FlowLayout fl;
    private RecyclerView rvTag;
    private TextView tvCarName, tvOrderCar, mTvTip;
    private CarItemBean carItemBean;
    /**
     * Image entries shown by the banner; cleared before each fill so entries are never doubled.
     */
    private List<CmsCarModelImg> list = new ArrayList<>();
    private CarTagMsgAdapter carTagMsgAdapter;
    /**
     * Spec entries added by initData in a fixed order and handed to CarTagMsgAdapter.
     */
    private List<CarTagMsgBean> tagMsgBeanList = new ArrayList<>();
    private ImageView imgBack;
    private OnOrderCarClickListener onOrderCarClickListener;

    public CarDetailPopupView(Context context, CarItemBean carItemBean) {
        super(context);
        // The bean is stored as given and read only when onCreate runs, so it must be non-null by
        // then.
        mContext = (Activity) context;
        this.carItemBean = carItemBean;
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at 85% of ScreenUtils.getAppScreenHeight(); e.g. 2000 gives 1700.
        return (int) (ScreenUtils.getAppScreenHeight() * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bottom_car_detail;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView must come first; initData and initEvent dereference the views it finds.
        initView();
        initData();
        initEvent();
    }

    private void initData() {
        // TextUtils.isEmpty covers both null and empty names, which leave the layout's text in
        // place.
        if (!TextUtils.isEmpty(carItemBean.getName())) {
            if (carItemBean.getName().contains("款")) {
                // Keeps the text up to and including the first "款"; e.g. "A款 B" becomes "A款",
                // while a name without it is shown whole.
                tvCarName.setText(carItemBean.getName().substring(0, carItemBean.getName().indexOf("款") + 1) + "");
            } else {
                tvCarName.setText(carItemBean.getName() + "");
            }
        }
        // The banner and its tip appear only for a non-null, non-empty image list; otherwise both
        // are hidden.
        if (carItemBean.getCmsCarModelImgList() != null && carItemBean.getCmsCarModelImgList().size() > 0) {
            list.clear();
            list.addAll(carItemBean.getCmsCarModelImgList());

            banner.setVisibility(View.VISIBLE);

            banner.setAdapter(new CarModelBannerAdapter(list));

            banner.setBannerGalleryEffect(50, 10);
            mTvTip.setVisibility(View.VISIBLE);
            List<UserViewInfo> urls = new ArrayList<>();
            urls.clear();
            // One preview entry per banner image, in the same order, so a banner position indexes
            // the matching preview; the first UserViewInfo argument is always passed empty.
            for (int i = 0; i < list.size(); i++) {
                urls.add(new UserViewInfo("", list.get(i).getFileUrl()));
            }
            // Tapping a banner page opens the preview at that page's index, with a numeric
            // indicator and single-fling enabled.
            banner.setOnBannerListener((data, position) -> GPreviewBuilder.from(mContext)
                    .setData(urls)
                    .setCurrentIndex(position)
                    .setSingleFling(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start());
        } else {
            mTvTip.setVisibility(View.GONE);
            banner.setVisibility(View.GONE);
        }

        // Cleared first so tags from an earlier fill don't stack up; an empty or null tag list
        // leaves the flow empty.
        fl.removeAllViews();
        if (carItemBean.getCarTags() != null && carItemBean.getCarTags().size() > 0) {
            LayoutInflater mInflater = LayoutInflater.from(getContext());

            for (int i = 0; i < carItemBean.getCarTags().size(); i++) {
                // Inflated against fl with attachToRoot false so it takes fl's layout params, then
                // added explicitly.
                TextView tv = (TextView) mInflater.inflate(R.layout.car_model_single_layout, fl, false);
                tv.setText(carItemBean.getCarTags().get(i) + "");
                fl.addView(tv);
            }
        }

        rvTag.addItemDecoration(new RecyclerViewDivider(0, 10, mContext));
        // Three spec entries per row; e.g. all five specs present fill two rows, the second
        // holding two.
        rvTag.setLayoutManager(new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                // 禁止recycleview 滑动
                return false;
            }
        });
        // Add order sets grid order, and values ObjectUtils.isNotEmpty rejects are skipped. The first argument names
        // the spec; getTagName is stored under "vehicleBodyName".
        if (ObjectUtils.isNotEmpty(carItemBean.getEnergyTypeName()))
            tagMsgBeanList.add(new CarTagMsgBean("energyTypeName", carItemBean.getEnergyTypeName()));
        if (ObjectUtils.isNotEmpty(carItemBean.getTagName()))
            tagMsgBeanList.add(new CarTagMsgBean("vehicleBodyName", carItemBean.getTagName()));
        if (ObjectUtils.isNotEmpty(carItemBean.getSeats()))
            tagMsgBeanList.add(new CarTagMsgBean("seats", carItemBean.getSeats()));
        if (ObjectUtils.isNotEmpty(carItemBean.getEngine()))
            tagMsgBeanList.add(new CarTagMsgBean("engine", carItemBean.getEngine()));
        if (ObjectUtils.isNotEmpty(carItemBean.getGearBoxName()))
            tagMsgBeanList.add(new CarTagMsgBean("gearBoxName", carItemBean.getGearBoxName()));
        // A fresh adapter is built once the list is complete.
        carTagMsgAdapter = new CarTagMsgAdapter(tagMsgBeanList);
        rvTag.setAdapter(carTagMsgAdapter);
    }

    private void initEvent() {
        imgBack.setOnClickListener((v) -> {
            dismiss();
        });
        // A null listener makes the order button do nothing; the sheet stays open either way.
        tvOrderCar.setOnClickListener((v) -> {
            if (onOrderCarClickListener != null)
                onOrderCarClickListener.onClick(carItemBean);
        });
    }

    private void initView() {
        imgBack = findViewById(R.id.imgBack);
        tvCarName = findViewById(R.id.tvCarName);
        tvOrderCar = findViewById(R.id.tvOrderCar);

        mTvTip = findViewById(R.id.tvTip);
        fl = findViewById(R.id.fl);
        rvTag = findViewById(R.id.rvTag);
        banner = findViewById(R.id.banner);
    }

    public interface OnOrderCarClickListener {
        void onClick(CarItemBean carItemBean);
    }

    public void setOnOrderCarClickListener(OnOrderCarClickListener onOrderCarClickListener) {
        this.onOrderCarClickListener = onOrderCarClickListener;
    }
}
