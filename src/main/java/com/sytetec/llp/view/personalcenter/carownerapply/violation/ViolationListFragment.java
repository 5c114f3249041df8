package com.sytetec.llp.view.personalcenter.carownerapply.violation;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.ViolationAdapter;
import com.sytetec.llp.model.beanSpecial.ViolationListBean;

import java.util.List;

/**
 * Written from its caller (MyViolationActivity): one tab of a car's violations, type 0 the unhandled ones, 1 the
 * handled ones (ViolationAdapter rows); an empty or missing list shows the empty text.
 */
public class ViolationListFragment extends Fragment {
    private final ViolationAdapter adapter;
    private TextView emptyView;
    private List<ViolationListBean.ViolationBean> data;

    public ViolationListFragment(int type) {
        adapter = new ViolationAdapter(R.layout.item_violation, type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        emptyView = new TextView(inflater.getContext());
        emptyView.setText("暂无违章记录");
        emptyView.setGravity(Gravity.CENTER);
        root.addView(list);
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        show();
        return root;
    }

    public void setData(List<ViolationListBean.ViolationBean> list) {
        data = list;
        show();
    }

    public void showEmpty() {
        setData(null);
    }

    private void show() {
        adapter.setList(data);
        if (emptyView != null) emptyView.setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
