/*
 * Turns an incoming link into a start of MainActivity and then closes itself. onCreate shows the
 * layout and calls handleAppLink, which reads the launching Intent's data URI and branches on its
 * path. A car-detail or mall link has its query values packed into a Bundle stored under the
 * "app_link" extra, so MainActivity can tell which screen to open. Any other path starts
 * MainActivity with no extras.
 */
package com.sytetec.llp.view.applink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.sytetec.llp.R;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.view.MainActivity;

public class AppLinkActivity extends AppCompatActivity {

    /**
     * Only the URI path picks the branch; the scheme and host are logged but never checked, so any
     * link that reaches this activity is handled the same way.
     */
    private void handleAppLink() {
        Intent intent = getIntent();
        if (intent != null) {
            Uri uri = intent.getData();
            Log.d("app_link", "拉起应用的uri:" + uri);

            if (uri != null) {
                String scheme = uri.getScheme();
                String host = uri.getHost();
                String path = uri.getPath();
                Log.d("app_link", "scheme=" + scheme + "*host=" + host + "*path=" + path);

                Bundle bundle = new Bundle();
                // Query parameters that are absent come back as null and are stored as null in the
                // Bundle, so the receiver must allow for missing cmId or bpId.
                if ("/car_detail".equals(path)) {
                    String cmId = uri.getQueryParameter("cmId");
                    String bpId = uri.getQueryParameter("bpId");
                    String type = uri.getQueryParameter("provider");

                    String serviceProvider;
                    // Only the exact value "jlc" selects the first label; any other value,
                    // including a missing provider parameter, gets the second.
                    if ("jlc".equals(type)) {
                        serviceProvider = "云途";
                    } else {
                        serviceProvider = "星驰";
                    }

                    Intent rentCarIntent = new Intent();
                    bundle.putString("app_link_type", "car_detail");
                    bundle.putString("cmId", cmId);
                    bundle.putString("bpId", bpId);
                    bundle.putString("serviceProvider", serviceProvider);
                    rentCarIntent.putExtra("app_link", bundle);
                    IntentUtils.startActivityWithIntent(this, MainActivity.class, rentCarIntent);
                } else if ("/mall".equals(path)) {
                    String mallId = uri.getQueryParameter("ID");
                    Intent mallIntent = new Intent();
                    bundle.putString("app_link_type", "mall");
                    bundle.putString("app_link_mall_id", mallId);
                    mallIntent.putExtra("app_link", bundle);
                    IntentUtils.startActivityWithIntent(this, MainActivity.class, mallIntent);
                } else {
                    IntentUtils.startActivity(this, MainActivity.class);
                }
            }

            // finish runs whenever an Intent is present, even when the URI is null and nothing was
            // started, so the activity never stays on screen in that case.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_link);
        handleAppLink();
    }

}
