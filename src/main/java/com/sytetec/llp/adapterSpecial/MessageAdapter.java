/*
 * Shows message entries in one of two layouts, chosen by each item's type as registered in the
 * constructor. Each row gets a title, content, a formatted creation time and an optional image.
 * Its red dot is driven by the item's read flag.
 */
package com.sytetec.llp.adapterSpecial;

import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.MessageListBean;
import com.sytetec.llp.utils.ClickUtils2;

import java.util.List;

public class MessageAdapter extends BaseMultiItemQuickAdapter<MessageListBean, BaseViewHolder> {
    public MessageAdapter(List<MessageListBean> data) {
        super(data);
        // Type 0 maps to message_item_11 and type 1 to message_item_169. getItemType on each bean
        // selects which layout its row inflates.
        addItemType(0, R.layout.message_item_11);
        addItemType(1, R.layout.message_item_169);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean item) {
        helper.setText(R.id.item_content_title, item.getTitle());
        helper.setText(R.id.item_content_message, item.getContent());
        helper.setText(R.id.item_reminding_time, ClickUtils2.formatTime(item.getCreateDate()));
        // The image is loaded only when ObjectUtils.isNotEmpty passes on the item's url. The picture itself comes
        // from getImage, not from the url.
        if (ObjectUtils.isNotEmpty(item.getUrl())) {
            // Type 1 uses the 9:16 placeholder and every other type uses the 1:1 one. A
            // transparent color is the error image, so a failed load leaves the image slot blank.
            if (item.getItemType() == 1){
                Glide.with(getContext()).load(item.getImage()).placeholder(R.drawable.default_placehold_9_16).error(R.color.transparent).into((ImageView) helper.getView(R.id.item_content_image));
            }
            else
            Glide.with(getContext()).load(item.getImage()).placeholder(R.drawable.default_placehold_1_1).error(R.color.transparent).into((ImageView) helper.getView(R.id.item_content_image));
        }
        // Only isRead equal to 0 takes the first branch. Any nonzero value, not just 1, takes the
        // else branch.
        if (item.getIsRead() == 0) {
            helper.setGone(R.id.red_point, false);
        } else {
            helper.setGone(R.id.red_point, true);
        }
    }
}
