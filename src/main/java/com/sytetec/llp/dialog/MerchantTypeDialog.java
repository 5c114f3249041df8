/*
 * Bottom popup listing merchant types in a vertical list. Tapping one marks it as the only
 * selected item, reports its position to the listener and closes the popup.
 */
package com.sytetec.llp.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;
import com.sytetec.llp.adapter.MerchantTypeAdapter;
import com.sytetec.llp.net.netOld.bean.MerchantTypeBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class MerchantTypeDialog extends BottomPopupView {

 private List<MerchantTypeBean> types;
 private Context context;
 private MerchantTypeAdapter adapter;
 private RecyclerView recyclerView;
 private OnSelectedListener selectedListener;
 public interface OnSelectedListener {
  void onSelected(int index);
 }

 @Override
 protected void onCreate() {
  super.onCreate();
  recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
  recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
  // The adapter works on the list passed to the constructor, so the selection flags set below
  // change the caller's own beans.
  adapter = new MerchantTypeAdapter(types);
  recyclerView.setAdapter(adapter);

  adapter.setOnItemClickListener((adapter, view, position) -> onItemSelected(adapter, view, position));
 }

 private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
  // Clearing every other flag leaves exactly one item selected; for example, tapping position 2 in
  // a four-item list sets item 2 true and items 0, 1 and 3 false.
  for (int i = 0; i < types.size(); i++) {
   if (i == position) {
    types.get(i).setSelected(true);
   } else {
    types.get(i).setSelected(false);
   }
  }
  this.adapter.notifyDataSetChanged();
  if (selectedListener != null) {
   selectedListener.onSelected(position);
  }
  // The listener runs before dismiss; when no listener is set, reporting is simply skipped.
  dismiss();
 }

 protected MerchantTypeDialog() {
  super(null);
 }

 public MerchantTypeDialog(Context context, List<MerchantTypeBean> types) {
  super(context);
  this.context = context;
  this.types = types;
 }

 public void setOnSelectedListener(OnSelectedListener selectedListener) {
  this.selectedListener = selectedListener;
 }


 @Override
 protected int getImplLayoutId() {
  return R.layout.dialog_merchant_type;
 }
}
