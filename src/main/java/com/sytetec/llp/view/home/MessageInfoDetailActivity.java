/*
 * Displays one message whose bar title, title, time and content arrive as string extras, and
 * closes on the back button.
 */
package com.sytetec.llp.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sytetec.llp.R;
import com.sytetec.llp.databinding.MessageInfoDetailBinding;
import com.sytetec.llp.view.BaseActivity;

public class MessageInfoDetailActivity extends BaseActivity<MessageInfoDetailBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail, false);
        initViews();
    }

    private void initViews() {
        findViewById(R.id.back).setOnClickListener(this::onBackClick);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras the views keep their layout defaults; a key missing from the bundle gives
        // null, which TextView.setText shows as empty text.
        if (bundle != null) {
            String barTitle = bundle.getString("barTitle");
            String title = bundle.getString("title");
            String time = bundle.getString("time");
            String content = bundle.getString("content");
            TextView titlebar = findViewById(R.id.title);
            titlebar.setText(barTitle);
            bindingView.title.setText(title);
            bindingView.time.setText(time);
            bindingView.content.setText(content);
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
