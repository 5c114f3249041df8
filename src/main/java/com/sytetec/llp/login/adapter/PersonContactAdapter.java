/*
 * Binds each UserContactBean into a contact row that shows the relationship text, the name and the
 * phone number in three text views.
 */
package com.sytetec.llp.login.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.UserContactBean;

import java.util.List;

public class PersonContactAdapter extends BaseQuickAdapter<UserContactBean, BaseViewHolder> {
    Context mContext;

    public PersonContactAdapter(List<UserContactBean> list, Context context) {
        super(R.layout.person_contact_item, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserContactBean item) {
        TextView tv_relation = (TextView) helper.getView(R.id.tv_relation);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        TextView tv_phone_number = (TextView) helper.getView(R.id.tv_phone_number);

        // Fields are set as they are; a null field leaves its view empty, because TextView.setText
        // treats null as empty text.
        tv_relation.setText(item.relationshipTxt);
        tv_name.setText(item.name);
        tv_phone_number.setText(item.phone);


    }
}
