/*
 * Helpers shared by the screen tests. as() logs a phone in with the same two server calls the
 * log-in screen makes and writes the result into UserSession. certify and dayOrder set up
 * server-side state over HTTP with the session's token. open and start record every activity
 * controller, so that closeAll can destroy them after each test. await pumps the main looper while
 * polling, because screen requests deliver their answers on the main thread. tap clears every
 * static double-tap guard before clicking. as() must come first in a test that needs a token,
 * since it begins with FreshSession.start.
 */
package com.sytetec.llp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UserSession;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.net.netOld.bean.PersonCenterInfo;

import java.util.function.BooleanSupplier;

import llpserver.LlpServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A session started anew (FreshSession) and logged in as the log-in screen leaves it: an SMS code from the
 * server, then the code; the server's user lands in UserSession. Also the main-looper wait the
 * screens' requests need (they answer on the main thread).
 */
public final class LogIn {
    private LogIn() {
    }

    /**
     * Returns the server's data object for the user. FreshSession.start runs first, so the token
     * is saved into a session bound to this test's Application.
     */
    public static JsonObject as(String phone) throws Exception {
        FreshSession.start();
        OkHttpClient http = new OkHttpClient();
        // The answer to the send-code request is discarded; only the SMS the server records
        // matters, and smsCode reads it back.
        http.newCall(new Request.Builder().url(AppConfig.BASE_URL + "api/sms/sendSMSByRSA?type=12&mobile=" + phone)
                .post(RequestBody.create(null, new byte[0])).build()).execute().close();
        String code = smsCode(phone);
        try (Response r = http.newCall(new Request.Builder()
                .url(AppConfig.BASE_URL + "api/user/doLoginByphone?type=12&mobile=" + phone + "&code=" + code).build()).execute()) {
            JsonObject user = JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data");
            PersonCenterInfo info = UserSession.getInstance().getUserInfo();
            // U_Token is required. U_Cst_ID and userCode are copied only when present, so
            // otherwise the values already in the session stay.
            info.U_Token = user.get("U_Token").getAsString();
            if (user.has("U_Cst_ID")) info.U_Cst_ID = user.get("U_Cst_ID").getAsString();
            if (user.has("userCode")) info.userCode = user.get("userCode").getAsString();
            // The mobile number is taken from the argument, not from the answer.
            info.U_Mobile = phone;
            UserSession.getInstance().saveUserInfo(info);
            return user;
        }
    }

    /** The logged-in user's rent certification (name and ID number), as the certification screen saves it. */
    public static void certify(String name, String certNo) throws Exception {
        // The token comes from the session, so as() must have run first. Name and certNo go into
        // the query without encoding.
        String token = app.util.UserSession.getInstance().getToken();
        new OkHttpClient().newCall(new Request.Builder().url(AppConfig.BASE_URL + "api/optimize/custSaveByYh?custName=" + name + "&certNo=" + certNo)
                .header("token", token).post(RequestBody.create(null, new byte[0])).build()).execute().close();
        // The user info is updated in the session as well, since the server call's answer is not
        // read.
        PersonCenterInfo info = app.util.UserSession.getInstance().getUserInfo();
        info.UD_Name = name;
        info.UD_CredentialsNum = certNo;
        app.util.UserSession.getInstance().saveUserInfo(info);
    }

    /**
     * A day order of car M001 at store S001 for the logged-in, certified user, from days ahead at 10:00 for two days,
     * made as the order confirm screen makes it: the quote's fees, initialised, then applied for. Its apply number.
     */
    public static String dayOrder(int daysAhead) throws Exception {
        // Dates count from the local date. For example, daysAhead 5 on the 1st of a month runs
        // from the 6th at 10:00 to the 8th at 10:00.
        String start = java.time.LocalDate.now().plusDays(daysAhead) + " 10:00", end = java.time.LocalDate.now().plusDays(daysAhead + 2) + " 10:00";
        JsonObject q = new JsonObject();
        q.addProperty("modelId", "M001"); q.addProperty("storeId", "S001"); q.addProperty("startTime", start); q.addProperty("endTime", end);
        // Three calls in order: the quote gives the fees and the day count, init turns the quote's
        // fees into those apply takes, and apply creates the order.
        JsonObject quote = post("api/optimize/carDayRentPriceInfoByOrderNo", q);
        JsonObject init = new JsonObject();
        init.addProperty("isMonthly", 0);
        init.add("fees", quote.getAsJsonObject("applyRentReqInfo").get("fees"));
        JsonObject apply = new JsonObject();
        apply.add("fees", post("api/wxchatmini/potting/init", init).get("fees"));
        apply.addProperty("dailyRentModelId", "M001"); apply.addProperty("goStoreId", "S001"); apply.addProperty("startTime", start); apply.addProperty("endTime", end);
        // dayNum is taken from the quote's day, not worked out here from the two dates.
        apply.addProperty("isMonthly", 0); apply.addProperty("dayNum", quote.get("day").getAsInt()); apply.addProperty("depositPayType", "2");
        try (Response r = call("api/wxchatmini/potting/apply", apply)) {
            // The apply's data is the apply number itself, a string, not an object.
            return JsonParser.parseString(r.body().string()).getAsJsonObject().get("data").getAsString();
        }
    }

    /** The code in the last SMS the replacement server sent to a phone (the number after 验证码). */
    public static String smsCode(String phone) throws Exception {
        // The greedy leading .* picks the last 验证码, and only the first run of digits after it is
        // kept. For example, "…验证码：123456，…" gives "123456". Text with no match comes back
        // unchanged.
        return LlpServer.shared().lastSms(phone).replaceAll(".*验证码\\D*(\\d+).*", "$1");
    }

    /** The data of the server's answer to a JSON POST with the session's token. */
    public static JsonObject post(String path, JsonObject body) throws Exception {
        try (Response r = call(path, body)) {
            // Returns only data; callers that need the whole answer use answer instead.
            return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** The server's whole answer to a request (a form POST when form is given, else a GET). */
    public static JsonObject answer(String pathAndQuery, String form) throws Exception {
        Request.Builder b = new Request.Builder().url(AppConfig.BASE_URL + pathAndQuery);
        // With form null the builder stays a GET. The form string is sent as given, so callers
        // encode it themselves. No token is sent, unlike call.
        if (form != null) b.post(RequestBody.create(okhttp3.MediaType.get("application/x-www-form-urlencoded"), form));
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** The auth hub (PersonMyAuthenticationActivity) once the server's flags came: its rows open only then. */
    public static com.sytetec.llp.view.personalcenter.PersonMyAuthenticationActivity authHub() throws Exception {
        // Started with no intent. The flags land in the private userIdent field, read by
        // reflection. The wait ends when the field is set or after 5 s, and the hub is returned
        // either way.
        com.sytetec.llp.view.personalcenter.PersonMyAuthenticationActivity hub = start(com.sytetec.llp.view.personalcenter.PersonMyAuthenticationActivity.class, null);
        java.lang.reflect.Field ident = hub.getClass().getDeclaredField("userIdent");
        ident.setAccessible(true);
        await(() -> { try { return ident.get(hub) != null; } catch (IllegalAccessException e) { return false; } });
        return hub;
    }

    private static Response call(String path, JsonObject body) throws Exception {
        // Every request gets a new OkHttpClient, so it shares no connection pool with the app's
        // own client.
        return new OkHttpClient().newCall(new Request.Builder().url(AppConfig.BASE_URL + path).header("token", app.util.UserSession.getInstance().getToken())
                .post(RequestBody.create(okhttp3.MediaType.get("application/json"), body.toString())).build()).execute();
    }

    /**
     * open adds each controller here in order, so closeAll can destroy them last first; closeAll
     * empties the list.
     */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> screens = new java.util.ArrayList<>();

    /** A screen started with an intent (null: none) and shown, closed again by closeAll. */
    public static <T extends android.app.Activity> org.robolectric.android.controller.ActivityController<T> open(Class<T> screen, android.content.Intent intent) {
        // Robolectric's setup runs create, start, postCreate, resume and visible, so the screen is
        // already shown when returned.
        org.robolectric.android.controller.ActivityController<T> c = org.robolectric.Robolectric.buildActivity(screen, intent).setup();
        screens.add(c);
        return c;
    }

    public static <T extends android.app.Activity> T start(Class<T> screen, android.content.Intent intent) {
        return open(screen, intent).get();
    }

    /**
     * Closes the screens a test opened, last first (they leave the event bus and drop their requests), so that
     * no answer to them reaches the next test's session.
     */
    public static void closeAll() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            // Screens already destroyed are skipped. A RuntimeException from a lifecycle step is
            // swallowed, so the remaining screens still close.
            try { if (!screens.get(i).get().isDestroyed()) screens.get(i).pause().stop().destroy(); } catch (RuntimeException e) { /* already gone */ }
        }
        screens.clear();
        // The idle runs the messages posted during destroy before the next test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps as a user a second after the last tap: the app's double-tap guards as a fresh start has them, also the old
     * screens' per-view guard (utils.ClickUtils) and the picture picker's (DoubleUtils), whose last taps may be an
     * earlier test's.
     */
    public static void tap(android.view.View v) throws Exception {
        FreshSession.rearmTaps();
        java.lang.reflect.Field view = com.sytetec.llp.utils.ClickUtils.class.getDeclaredField("lastViewId");
        view.setAccessible(true);
        // Zero as the last view id makes the next tapped view count as a different view.
        view.setInt(null, 0);
        java.lang.reflect.Field picker = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        picker.setAccessible(true);
        // The picker's guard uses the looper clock and is set exactly one second back, not to
        // zero.
        picker.setLong(null, android.os.SystemClock.elapsedRealtime() - 1000);
        v.performClick();
    }

    /** Runs the main looper until done() holds, for at most 5 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of 20 ms give the 5 s bound. Each round first runs queued main-thread work,
        // so an answer posted to the main looper is delivered before the next check. A last idle
        // runs whether done held or time ran out, and callers assert afterwards.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a shown TextView under v reads text. */
    public static boolean shows(View v, String text) {
        return text(v, text) != null;
    }

    /** The first shown TextView under v that reads text, or null. */
    public static TextView text(View v, String text) {
        // contentEquals compares the characters, so a styled text reading the same matches. Views
        // that are not shown are skipped. The search goes depth-first in child order.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = text(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The first shown RecyclerView under a view that has rows. */
    public static RecyclerView rows(View v) {
        // A RecyclerView with no children yet is passed over and its children searched, so callers
        // poll with await until rows are laid out.
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getChildCount() > 0) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = rows(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }
}
