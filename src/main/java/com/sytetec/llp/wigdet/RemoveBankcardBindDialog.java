/*
 * A bottom-aligned dialog with three actions that reports the chosen action to a ValueListener as
 * a number. onCreate inflates its layout, makes the window transparent, full width and as tall as
 * its content, and routes all three buttons through one click handler that switches on the view
 * id. Cancel always closes the dialog. The other two pass their code to the listener and close the
 * dialog only when a listener has been set.
 */
package com.sytetec.llp.wigdet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sytetec.llp.R;

import app.callback.ValueListener;

public class RemoveBankcardBindDialog extends Dialog {
    private Context mContext;

    private ValueListener itemSelectInteface;
    public RemoveBankcardBindDialog(Context context) {
        super(context, R.style.BottemSheetDialogStyle);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }



    private void init() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_setmorenyinhang, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        // Bottom gravity together with the MATCH_PARENT width places the dialog as a full-width
        // sheet along the bottom of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView setdefaultbank = view.findViewById(R.id.setdefaultbank);
        TextView Removebind = view.findViewById(R.id.Removebind);
        TextView Cancelab = view.findViewById(R.id.Cancelab);

        setdefaultbank.setOnClickListener(new MyClick());
        Removebind.setOnClickListener(new MyClick());
        Cancelab.setOnClickListener(new MyClick());



    }

    class MyClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Ids not listed here are ignored; only the three views wired in init reach this
            // handler.
            switch (v.getId()){

                case R.id.setdefaultbank:
                    Setdefaultbank();
                    break;
                case R.id.Removebind:
                    Removebind();
                    break;
                case R.id.Cancelab:
                    dismiss();
                    break;
            }
        }
    }

    private void Setdefaultbank() {
        // The setdefaultbank view passes 21 and the Removebind view passes 22. Without a listener
        // the tap does nothing and the dialog stays open.
        if (itemSelectInteface!=null){
            itemSelectInteface.onValue(21);
            dismiss();
        }
    }
    private void Removebind() {
        if (itemSelectInteface!=null){
            itemSelectInteface.onValue(22);
            dismiss();
        }

    }
    /**
     * Must be called before a tap for either action to report a value.
     */
    public void setItemSelectInteface(ValueListener itemSelectInteface) {
        this.itemSelectInteface = itemSelectInteface;
    }

}
