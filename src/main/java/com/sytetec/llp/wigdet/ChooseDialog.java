/*
 * Shows a list of strings in a bottom-anchored AlertDialog with a title and a cancel button. It
 * reports the tapped string and its index to an OnButtonClickListener. Each ShowDialog call
 * creates a new dialog and keeps it in mDia, which dismiss closes, so only the most recent dialog
 * is reachable through it. Set the listener before the user taps: with none set, tapping an item
 * neither reports nor closes the dialog.
 */
package com.sytetec.llp.wigdet;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.sytetec.llp.R;
import com.sytetec.llp.login.adapter.StringListAdapter;

import java.util.List;

public class ChooseDialog {
	private Context mContext;

	private OnButtonClickListener listener;
	StringListAdapter mChooseDialogAdapter;
	ListView mListView;
	TextView mTextName;
	private AlertDialog mDia;


	public ChooseDialog(Context context) {
		this.mContext = context;
	}

	/**
	 * The list must stay non-null and unchanged while the dialog is open, since item clicks index
	 * into it by position.
	 */
	public void ShowDialog(final List<String> list, String title) {
		AlertDialog dia = new AlertDialog.Builder(mContext).create();
		mDia=dia;
		View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_select, null);
		// The dialog is shown before its content view and window settings are applied, so the
		// inflated layout and window settings are applied after show.
		dia.show();
		dia.setContentView(view);
		dia.setCancelable(true);
		dia.setCanceledOnTouchOutside(true);
		mChooseDialogAdapter = new StringListAdapter(mContext, list);
		mTextName = (TextView) view.findViewById(R.id.tvName);
		mTextName.setText(title);
		mListView = (ListView) view.findViewById(R.id.list_name);
		mListView.setAdapter(mChooseDialogAdapter);
		Window win = dia.getWindow();
		win.setBackgroundDrawableResource(R.drawable.radius_white_top_12);
		win.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置

		// Full width and content height, so together with bottom gravity the list sits as a sheet
		// along the bottom edge.
		win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// dismiss sits inside the null check, so the dialog closes on an item tap only
				// when a listener is registered.
				if (listener != null) {
					// Reads from the same list the adapter displays, so position 2 reports the
					// third string shown.
					listener.onButton1Click(list.get(position), position);
					dismiss();
				}
			}
		});
		view.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	/**
	 * Does nothing before the first ShowDialog call, when mDia is still null.
	 */
	public void dismiss(){
		if (mDia!=null){
			mDia.dismiss();
		}
	}

	public void setOnButtonClickListener(OnButtonClickListener listener) {
		this.listener = listener;
	}

	public interface OnButtonClickListener {
		abstract void onButton1Click(String s, int i);
	}
}
