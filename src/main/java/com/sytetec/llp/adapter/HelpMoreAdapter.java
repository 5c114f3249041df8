/*
 * Lists NotificationBean entries in the shared item_notification row, showing a title and body
 * text.
 */
package com.sytetec.llp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.model.bean.NotificationBean;

import java.util.List;

public class HelpMoreAdapter extends BaseQuickAdapter<NotificationBean, BaseViewHolder> {

    public HelpMoreAdapter( List<NotificationBean> data) {
        super(R.layout.item_notification, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationBean item) {
       helper.setText(R.id.txt_title,item.title);
       helper.setText(R.id.txt_content,item.text);
        // The arrow icon is hidden and the content text is made visible on every bind. Recycled
        // rows of this shared layout keep that state.
        ImageView moreImage= (ImageView)helper.getView(R.id.imgGo);
        moreImage.setVisibility(View.GONE);
        TextView mtextContent=   helper.getView(R.id.txt_content);
        mtextContent.setVisibility(View.VISIBLE);

    }


}
