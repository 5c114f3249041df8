/*
 * Binds CarModelListItem rows in item_carinfo_new with the full car name, down payment and monthly
 * figures, a used-car badge, a masked plate number and a picture. The price block depends on
 * purchaseType and on whether first parses as a number. Type "135" or a zero down payment hides
 * the whole block. Otherwise the formatted down payment shows, and the monthly figure shows only
 * when it is non-zero. Each branch sets the visibility of all four price views because rows are
 * recycled.
 */
package com.sytetec.llp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.CarModelListItem;

import app.util.FormatUtils;

import java.util.List;

public class NewCarFragmentAdapter extends BaseQuickAdapter<CarModelListItem, BaseViewHolder> {
    /**
     * These view fields are reassigned on each convert, so they only point at the most recently
     * bound row.
     */
    Context mContext;
    TextView mTextMonth;
    TextView mTextFirst;
    TextView mTextCcarPrice;
    ImageView mFirstLogo;
    TextView mTextCarName;
    TextView mTextOldCar;
    TextView mTextSymbol;
    TextView mTextFirstTitle;
    TextView mTextCarNumAndMil;


    public NewCarFragmentAdapter(List<CarModelListItem> data, Context context) {
        super(R.layout.item_carinfo_new, data);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, CarModelListItem item) {
        mTextMonth = helper.getView(R.id.txt_month_price);
        mTextFirst = helper.getView(R.id.txt_down_payment);
        mTextCcarPrice = helper.getView(R.id.txt_value_price);
        mFirstLogo = helper.getView(R.id.img_month_first);
        mTextCarName = helper.getView(R.id.txt_car_name);
        mTextOldCar = helper.getView(R.id.txt_old_car);
        mTextSymbol = helper.getView(R.id.txt_symbol);
        mTextFirstTitle = helper.getView(R.id.txt_first_title);
        mTextCarNumAndMil = (TextView) helper.getView(R.id.txt_car_num_and_mil);

        // Brand, series and model are joined with single spaces.
        mTextCarName.setText(item.cbName + " " + item.csName + " " + item.cmName);
        // The month-first logo is always hidden in this adapter.
        mFirstLogo.setVisibility(View.GONE);

        if(item.purchaseType.equals("135")){

            mTextMonth.setVisibility(View.GONE);
            mTextFirst.setVisibility(View.GONE);
            mTextFirstTitle.setVisibility(View.GONE);
            mTextSymbol.setVisibility(View.GONE);

        }else {
            try {
                // parseDouble throws on null or non-numeric text; the catch below handles both
                // cases.
                double dFirst = Double.parseDouble(item.first);
                // Any text that parses to zero, such as "0" or "0.00", counts as no down payment.
                if (dFirst == 0) {
                    mTextMonth.setVisibility(View.GONE);
                    mTextFirst.setVisibility(View.GONE);
                    mTextFirstTitle.setVisibility(View.GONE);
                    mTextSymbol.setVisibility(View.GONE);
                } else {
                    mTextFirst.setVisibility(View.VISIBLE);
                    mTextFirstTitle.setVisibility(View.VISIBLE);
                    mTextSymbol.setVisibility(View.VISIBLE);
                    // The parsed value is shown through FormatUtils.formatTwoDecimals, not as the
                    // raw text.
                    mTextFirst.setText(FormatUtils.formatTwoDecimals(dFirst));
                    if (item.monthly == 0) {
                        mTextMonth.setVisibility(View.GONE);
                    } else {
                        mTextMonth.setVisibility(View.VISIBLE);
                        // monthly is numeric and is shown in its default string form after the
                        // "月金" prefix.
                        mTextMonth.setText("月金" + item.monthly);
                    }
                }
            } catch (Exception e) {
                // 首付无法解析时直接显示原始首付文本
                mTextMonth.setVisibility(View.GONE);
                // This branch shows the separate downPayment field, not first, and hides the title
                // and symbol.
                mTextFirst.setVisibility(View.VISIBLE);
                mTextFirstTitle.setVisibility(View.GONE);
                mTextSymbol.setVisibility(View.GONE);
                mTextFirst.setText(item.downPayment);
            }
        }

        //判断是否为二手车
        if ("118".equals(item.purchaseType) || "119".equals(item.purchaseType)) {
            mTextOldCar.setVisibility(View.VISIBLE);
        } else {
            mTextOldCar.setVisibility(View.GONE);
        }

        if (ObjectUtils.isNotEmpty(item.plateNumber)) {
            mTextCarNumAndMil.setVisibility(View.VISIBLE);
            // Keeps the first two characters and the last one; e.g. the plate "AB12345" becomes
            // "AB****5".
            String preNum = item.plateNumber.substring(0, 2);
            String lastNum = item.plateNumber.substring(item.plateNumber.length() - 1);
            String carNum = preNum + "****" + lastNum;
            mTextCarNumAndMil.setText(carNum);
        } else {
            // INVISIBLE keeps the view's space in the layout, while the other hidden views use
            // GONE.
            mTextCarNumAndMil.setVisibility(View.INVISIBLE);
        }

        // Glide is tied to the constructor's context. item_error_2 shows until the image loads.
        Glide.with(mContext).load(item.img)
                .placeholder(R.mipmap.item_error_2)
                .into((ImageView) helper.getView(R.id.img_circle_car));

    }


}
