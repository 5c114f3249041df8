package com.sytetec.llp.view.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.sytetec.llp.R;
import com.tencent.smtt.sdk.WebView;

import llpserver.LlpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The old web page screen opens the server page it is given, under the title it is given.
 * Pending (src/test-pending): MyWebViewActivity is still out of the build (it needs MainActivity,
 * IntentUtils, LoginUtils, ApiManager and the pay screens); the X5 web view part was checked alone.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWebViewActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    @Test
    public void loadsTheGivenServerPage() throws Exception {
        String url = LlpServer.shared().baseUrl() + "h5/rentGuide";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)
                .putExtra("web_url", url).putExtra("web_title", "租车指南");
        MyWebViewActivity activity = Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(url, shadowOf((android.webkit.WebView) webView.getView()).getLastLoadedUrl());
        activity.onReceivedTitle(webView, "page title");
        assertEquals("租车指南", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
    }
}
