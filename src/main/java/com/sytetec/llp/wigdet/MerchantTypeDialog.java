/*
 * Bottom sheet listing merchant types. Tapping a row marks that item selected and every other item
 * unselected in the caller's list, redraws, reports the position and closes. Because the list is
 * shared, the caller can read the selected flags afterward, and refreshData redraws after the
 * caller changes them.
 */
package com.sytetec.llp.wigdet;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.R;
import com.sytetec.llp.login.adapter.MerchantTypeAdapter;
import com.sytetec.llp.net.netOld.bean.MerchantTypeBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class MerchantTypeDialog extends BottomPopupView {
    private Context mContext;
    private RecyclerView rv;
    private MerchantTypeAdapter merchantTypeAdapter;
    private OnSelectedListener onSelectedListener;
    private List<MerchantTypeBean> list;

    public MerchantTypeDialog(Context context, List<MerchantTypeBean> list) {
        super(context);
        this.list = list;
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return 2131493081;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        merchantTypeAdapter = new MerchantTypeAdapter(list);
        rv.setAdapter(merchantTypeAdapter);
        merchantTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // This keeps exactly one item selected after every tap, whatever the list held before.
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    list.get(i).setSelected(true);
                } else {
                    list.get(i).setSelected(false);
                }
            }
            merchantTypeAdapter.notifyDataSetChanged();
            // The listener is optional, and the sheet closes even without one.
            if (onSelectedListener != null)
                onSelectedListener.onSelected(position);
            dismiss();
        });
    }

    /**
     * The adapter is created in onCreate, so this needs the popup to have been shown at least
     * once.
     */
    public void refreshData() {
        merchantTypeAdapter.notifyDataSetChanged();
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public interface OnSelectedListener {
        void onSelected(int position);
    }
}
