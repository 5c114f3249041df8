/*
 * Lists address search results for a city: the result name with the current keyword shown in
 * colour, a detail line, the city name and a divider. updateKeyword only stores the keyword, so
 * callers must refresh the list for the change to show.
 */
package com.sytetec.llp.home.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;

import java.util.List;

public class SearchAddressAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    private String mCity;
    private String mKeyWord;

    public void updateKeyword(String keyword) {
        mKeyWord = keyword;
    }

    public SearchAddressAdapter(List<PoiItem> data, String city) {
        super(R.layout.layout_search_address_item, data);
        mCity = city;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {

        TextView tv_address_name = helper.getView(R.id.tv_address);

        TextView tv_address_detail = helper.getView(R.id.tv_address_detail);
        // The detail line is the result of b() followed by that of l(), with no separator.
        tv_address_detail.setText(item.b() + item.l());

        View line = helper.getView(R.id.line);
        // The divider is hidden under the last row only.
        if (getItemPosition(item) == getData().size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        TextView tv_city = helper.getView(R.id.tv_city);
        tv_city.setText(mCity);

        String text = item.toString();
        SpannableString ss = new SpannableString(text);
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(mKeyWord)) {
            // Only the first occurrence is coloured. For the name "Central Park" and the keyword
            // "Park", index is 8 and endIndex is 12.
            int index = text.indexOf(mKeyWord);
            int endIndex = index + mKeyWord.length();
            if (index != -1 && endIndex <= text.length()) {

                // A ClickableSpan is used here only so updateDrawState can recolour the matched
                // text; onClick does nothing.
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {

                        ds.setColor(Color.parseColor("#2eb4be"));
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                };
                ss.setSpan(clickableSpan, index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_address_name.setText(ss);
                // LinkMovementMethod lets the span take touches. The transparent highlight colour
                // below keeps the tapped span from staying highlighted.
                tv_address_name.setMovementMethod(LinkMovementMethod.getInstance());
                tv_address_name.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮

            } else {
                // Without a match, or when the name or keyword is empty, the plain name is shown
                // with no span.
                tv_address_name.setText(item.toString()+"");
            }
        } else {
            tv_address_name.setText(item.toString()+"");
        }


    }
}
