/*
 * Starts the web page screen with a server page URL and a title, then checks that the web view
 * loaded exactly that URL. It also checks that the title from the intent stays shown after the
 * page reports its own title.
 */
package com.sytetec.llp.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.sytetec.llp.R;

import llpserver.LlpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web page screen (started through ActivityNavigator) opens the server page it is given, under the title it is given. */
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
        // setup() runs the screen through create, start and resume, so the page load has already
        // been requested by the time of the check.
        MyWebViewActivity activity = Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.wv_jlc_page);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // The page reports a different title here, yet the label must still read the one passed in
        // the intent.
        activity.onReceivedTitle(webView, "page title");
        assertEquals("租车指南", ((TextView) activity.findViewById(R.id.tv_web_title)).getText().toString());
    }
}
