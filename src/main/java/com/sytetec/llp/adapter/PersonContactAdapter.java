/*
 * Lists user contacts in item_contact_person rows, showing the relationship text, name and phone
 * number.
 */
package com.sytetec.llp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytetec.llp.R;
import com.sytetec.llp.net.netOld.bean.UserContactBean;

import java.util.List;

public class PersonContactAdapter extends BaseQuickAdapter<UserContactBean, BaseViewHolder> {
    Context mContext;

    public PersonContactAdapter( List<UserContactBean> data ,Context context ) {
        super(R.layout.item_contact_person, data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserContactBean item) {
        TextView txtJobRole= helper.getView(R.id.txt_job_role);
        // The relationship text is set on the view directly, while name and phone go through the
        // helper; each field is written on every bind.
        txtJobRole.setText(item.relationshipTxt);
        helper.setText(R.id.txt_name,item.name);
        helper.setText(R.id.txt_phone,item.phone);
    }
}
