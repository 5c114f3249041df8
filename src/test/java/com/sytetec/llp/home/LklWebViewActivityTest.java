/*
 * Starts the web pay screen with a page address on the server. It checks that the WebView loaded
 * exactly that address with JavaScript enabled. It also checks that the back button finishes the
 * screen while there is no earlier page.
 */
package com.sytetec.llp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.sytetec.llp.R;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.home.activity.LklWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Lakala pay page: it loads the address it is given, and back on its first page closes it. */
@RunWith(RobolectricTestRunner.class)
public class LklWebViewActivityTest {

    @Test
    public void loadsTheGivenPageAndBackClosesIt() {
        String url = AppConfig.SERVER + "h5/lklPay";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LklWebViewActivity.class)
                .putExtra("web_url", url);
        LklWebViewActivity activity = Robolectric.buildActivity(LklWebViewActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.webview);
        // The shadow WebView records the last URL handed to it, which must equal the given
        // address.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        assertFalse(activity.isFinishing());
        // No other page has been opened yet, so back cannot go back inside the WebView and closes
        // the screen instead.
        activity.findViewById(R.id.image_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
