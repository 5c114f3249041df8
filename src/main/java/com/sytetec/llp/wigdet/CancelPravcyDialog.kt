/*
 * Shows a list of CancelPolicyBean items in a bottom popup built on XPopup's BottomPopupView.
 * onCreate looks up the views and makes the back image dismiss the popup. It then binds the list
 * to a CancelPravcyAdapter1 in a vertical RecyclerView and shows the title row only when the list
 * has items. The title's visibility is decided once, in onCreate, from the list's size at that
 * moment.
 */
package com.sytetec.llp.wigdet

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.sytetec.llp.R
import com.sytetec.llp.home.bean.CancelPolicyBean
import com.sytetec.llp.order.adapter.CancelPravcyAdapter1
import com.lxj.xpopup.core.BottomPopupView

class CancelPravcyDialog(
    context: Context,
    var list: MutableList<CancelPolicyBean>
) :
    BottomPopupView(context) {

    private var imgBack: ImageView? = null
    private var rv: RecyclerView? = null
    private var rvTitle: RelativeLayout? = null

    private var adapter: CancelPravcyAdapter1? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cancel_pravcy
    }

    override fun getMaxHeight(): Int {
        // Capped at three quarters of ScreenUtils.getScreenHeight(); for example 2000 gives 1500, truncated toward
        // zero.
        return (ScreenUtils.getScreenHeight() * 0.75).toInt()

    }

    override fun onCreate() {
        super.onCreate()
        imgBack = findViewById(R.id.imgBack)
        rv = findViewById(R.id.rv)
        rvTitle = findViewById(R.id.rvTitle)
        imgBack?.setOnClickListener { dismiss() }
        rv?.setHasFixedSize(true)
        // The list's own vertical scrolling is turned off, so the rows do not scroll inside the
        // RecyclerView.
        rv?.layoutManager = object : LinearLayoutManager(context, VERTICAL, false) {
            //是否支持纵向滚动。当可以上下滑动时，返回true，否则返回false
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapter = CancelPravcyAdapter1(list)
        rv?.adapter = adapter
        // An empty list hides the title row and leaves only the back image and an empty list area.
        if (list.size == 0){
            rvTitle?.visibility = View.GONE
        }else{
            rvTitle?.visibility = View.VISIBLE
        }

    }

}
