/*
 * Drives the JavaScript objects that the app registers on its web views under the name "android",
 * calling them as a page would and reading the next screen the host asked to start. One test uses
 * the web page activity and its carDetail call. The other attaches the web fragment to a bare host
 * activity and uses its pay call. A fresh session is started before each test.
 */
package com.sytetec.llp.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.sytetec.llp.FreshSession;
import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.login.activity.SelectPayWayActivity;
import com.sytetec.llp.view.newcar.newdetail.VehicleDetailActivity;

import app.webview.WebViewFragment;

import llpserver.LlpServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web pages' calls into the app: a car page's carDetail opens the car, the customer-service page's pay the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    @After
    public void closeScreens() {
        LogIn.closeAll();
    }

    @Test
    public void aPagesCarDetailOpensTheCar() throws Exception {
        FreshSession.start();
        Intent page = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)
                .putExtra("web_url", LlpServer.shared().baseUrl() + "h5/webEntry");
        MyWebViewActivity web = LogIn.start(MyWebViewActivity.class, page);
        // The shadow hands back the object that the screen registered on its web view under
        // "android", which the test then calls directly.
        Object bridge = shadowOf((WebView) web.findViewById(R.id.wv_jlc_page)).getJavascriptInterface("android");
        ((MyWebViewActivity.JsBridge) bridge).carDetail("{\"cmId\":\"1\",\"bpId\":\"7\",\"provider\":\"jlc\"}");

        // Robolectric records started activities instead of launching them, so this returns the
        // intent that carDetail built.
        Intent car = shadowOf(web).getNextStartedActivity();
        assertEquals(VehicleDetailActivity.class.getName(), car.getComponent().getClassName());
        assertEquals("1", car.getStringExtra("cmId"));
        assertEquals("7", car.getStringExtra("bpId"));
        // The JSON's provider "jlc" has to come out as this display name under serviceProvider,
        // while cmId and bpId pass through unchanged.
        assertEquals("鑫达", car.getStringExtra("serviceProvider"));
    }

    @Test
    public void theCustomerServicePagesPayOpensThePayScreen() throws Exception {
        FreshSession.start();
        FragmentActivity host = LogIn.start(FragmentActivity.class, null);
        WebViewFragment service = WebViewFragment.Companion.newInstance("客服");
        // commitNow attaches the fragment at once, so requireView below already has the fragment's
        // view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, service).commitNow();
        com.tencent.smtt.sdk.WebView x5 = service.requireView().findViewById(R.id.webView);
        // The bridge is registered on the platform WebView that the SDK view wraps, so its shadow
        // is reached through getView().
        Object bridge = shadowOf((WebView) x5.getView()).getJavascriptInterface("android");
        ((WebViewFragment.JsBridge) bridge).pay("{\"amt\":99,\"balComptID\":\"CarWash\",\"term\":5,\"category\":\"1\",\"faceValue\":\"50\",\"paramId\":3,\"subject\":\"洗车券\"}");

        Intent pay = shadowOf(host).getNextStartedActivity();
        assertEquals(SelectPayWayActivity.class.getName(), pay.getComponent().getClassName());
        // The numeric amt 99 in the JSON has to arrive as the string "99" under CurrOutBal.
        assertEquals("99", pay.getStringExtra("CurrOutBal"));
        assertEquals("CarWash", pay.getStringExtra("balComptID"));
    }
}
