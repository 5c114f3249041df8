package app.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytetec.llp.R;

public class EmptyViewHelper {

    /**
     * 创建空界面
     *
     * @param context 上下文
     * @param iconId  图标ID
     * @param desc    描述文字
     * @return 创建好的空界面
     */
    public static View createEmptyView(Context context, int iconId, String desc) {
        View view = View.inflate(context, 2131493046, null);
        TextView tvDesc = view.findViewById(R.id.tvEmptyDesc);
        ImageView imageView = view.findViewById(R.id.ivEmptyIcon);
        tvDesc.setText(desc);
        // iconId is set as the background, so it stretches to the ImageView's bounds.
        imageView.setBackgroundResource(iconId);
        return view;
    }

    /**
     * 设置Adapter的空界面
     *
     * @param adapter Adapter
     * @param context 上下文
     * @param iconId  图标ID
     * @param desc    描述文字
     */
    public static void setEmptyState(BaseQuickAdapter adapter, Context context, int iconId, String desc) {
        // Clearing the data first leaves the adapter with no items, so the empty view set next is
        // what shows.
        adapter.setNewData(null);
        adapter.setEmptyView(createEmptyView(context, iconId, desc));
    }

}
