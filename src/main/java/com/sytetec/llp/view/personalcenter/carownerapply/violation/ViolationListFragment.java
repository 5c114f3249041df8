/*
 * Holds one tab's violation list for a car. The type, 0 or 1, is given at construction and picks
 * the adapter's row kind. setData or showEmpty can replace the rows at any time. show pushes the
 * current list into the adapter and toggles the empty text, and it runs again once the view exists
 * so that a list set earlier is displayed.
 */
package com.sytetec.llp.view.personalcenter.carownerapply.violation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.R;
import com.sytetec.llp.adapterSpecial.ViolationAdapter;
import com.sytetec.llp.model.beanSpecial.ViolationListBean;

import java.util.List;

/**
 * One tab of a car's violations (MyViolationActivity): type 0 the unhandled ones, 1 the handled ones (ViolationAdapter
 * rows); an empty or missing list shows the empty text.
 */
public class ViolationListFragment extends Fragment {
    /**
     * Built in the type constructor or, when the system re-creates the fragment through the empty
     * constructor, in onCreate.
     */
    private ViolationAdapter adapter;
    /**
     * Null until onViewCreated, so show leaves it alone until then.
     */
    private View emptyView;
    /**
     * The last list given; null after showEmpty.
     */
    private List<ViolationListBean.ViolationBean> data;

    /** For the system, when it re-creates the tab: the type comes back with the arguments (see onCreate). */
    public ViolationListFragment() {
    }

    public ViolationListFragment(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
        // Built right away so setData works before the fragment is attached.
        adapter = new ViolationAdapter(R.layout.item_violation, type);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A system re-creation uses the empty constructor, so the adapter is rebuilt from the type
        // kept in the arguments.
        if (adapter == null) adapter = new ViolationAdapter(R.layout.item_violation, requireArguments().getInt("type"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_violation_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        RecyclerView list = view.findViewById(R.id.rv_violation_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        emptyView = view.findViewById(R.id.txt_violation_empty);
        // Displays any list that was set before the view existed.
        show();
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
        // A null or empty list shows the empty text; a list of 3 violations hides it.
        if (emptyView != null) emptyView.setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
