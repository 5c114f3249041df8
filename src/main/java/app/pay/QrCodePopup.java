/*
 * Builds a full-height PopupWindow that shows an image chosen by payment type. createPopup
 * inflates a layout and picks one of three drawables by comparing the type with the scan-type
 * constants and payType_qq_js. It attaches a PopupDismissListener to the image and sets up the
 * window as focusable and touchable, with a transparent background and no outside-touch handling.
 * The class also forwards any view click it receives to the ViewClickHandler given at
 * construction, if one was supplied.
 */
package app.pay;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.switfpass.pay.MainApplication;
import com.yzq.zxinglibrary.R;

public class QrCodePopup implements View.OnClickListener {
    private Context context;
    private ViewClickHandler listener;
    public String payType_qq_js = "pay.qq.jspay";

    public QrCodePopup(Context context, ViewClickHandler listener) {
        this.context = context;
        this.listener = listener;
    }

    public PopupWindow createPopup(String type, int width) {
        View view = View.inflate(context, 2130903043, null);
        PopupWindow popWindow = new PopupWindow(view, width, LinearLayout.LayoutParams.MATCH_PARENT);
        ImageView imageView = (ImageView) view.findViewById(R.dimen.abc_dialog_list_padding_bottom_no_buttons);
        // type must not be null. The scan constant is compared case-sensitively and payType_qq_js
        // case-insensitively, and the second branch matches by prefix only.
        if (type.equals(MainApplication.QQ_SACN_TYPE) || type.equalsIgnoreCase(payType_qq_js)) {
            imageView.setImageDrawable(context.getResources().getDrawable(2130837549));
        } else if (type.startsWith(MainApplication.ZFB_SCAN_TYPE)) {
            imageView.setImageDrawable(context.getResources().getDrawable(2130837551));
        } else {
            imageView.setImageDrawable(context.getResources().getDrawable(2130837550));
        }

        imageView.setOnClickListener(new PopupDismissListener(popWindow));
        // 设置宽度
        popWindow.setWidth(width);
        popWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popWindow.update();
        popWindow.setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        // 设置焦点
        popWindow.setFocusable(true);

        popWindow.setTouchable(true);
        popWindow.setOutsideTouchable(false);

        return popWindow;
    }


    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onViewClick(v);
        }
    }
}
