package com.sytetec.llp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sytetec.llp.config.AppConfig;
import com.sytetec.llp.home.bean.BannerItemBean;
import com.sytetec.llp.home.bean.CityBean;
import com.sytetec.llp.home.bean.IndexBannerBean;
import com.sytetec.llp.net.bean.BaseHttpBean;
import com.sytetec.llp.net.bean.BaseHttpListBean;
import com.sytetec.llp.net.netOld.bean.LoginSuccessBean;
import com.sytetec.llp.net.netOld.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import llpserver.LlpServer;
import okhttp3.ResponseBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The start path's requests reach the replacement server (stubs/server) at the address the setting
 * llp.server gives AppConfig, and its answers fill the app's own beans.
 * TODO once com.sytetec.llp.net.ApiService and app.net.ApiService compile: call them through
 * RetrofitClient / OldRetrofitClient instead of StartPathApi, which repeats their declarations.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerStartPathTest {
    /** The declarations of ApiService.kt / app.net.ApiService these requests use. */
    interface StartPathApi {
        @POST("api/optimize/activeConfigList")
        Observable<BaseHttpBean<IndexBannerBean>> getActiveConfigList(@Query("activeChannel") int activeChannel);

        @POST("api/optimize/cityList")
        Observable<BaseHttpListBean<CityBean>> getCityList();

        @POST("api/sms/sendSMSByRSA")
        Observable<ResponseBody> sendSmsCode(@Query("mobile") String mobile, @Query("type") String type, @Query("messageEn") String messageEn);

        @GET("api/user/doLoginByphone")
        Observable<ResponseBody> loginByPhone(@QueryMap Map<String, String> map);

        @FormUrlEncoded
        @POST("api/user/getUserInfoByToken")
        Observable<BaseHttpBean<UserInfoBean>> getUserInfo(@Field("token") String token);
    }

    private static LlpServer server;
    private static StartPathApi api;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LlpServer.shared();
        api = new Retrofit.Builder().baseUrl(AppConfig.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(StartPathApi.class);
    }

    @Test
    public void homeBannersAndCitiesComeFromTheServersData() {
        assertEquals(server.baseUrl(), AppConfig.BASE_URL);
        BaseHttpBean<IndexBannerBean> banners = api.getActiveConfigList(3).blockingFirst();
        assertEquals(Integer.valueOf(1), banners.getStatus());
        List<String> names = new ArrayList<>();
        for (BannerItemBean b : banners.getData().getList()) names.add(b.getActiveName());
        // channel 3's live banners in sort order; the one whose time is over is left out
        assertEquals(List.of("新用户首日租车立减50元", "包月租车低至3580元"), names);

        BaseHttpListBean<CityBean> cities = api.getCityList().blockingFirst();
        List<String> stores = new ArrayList<>();
        for (CityBean c : cities.getData()) stores.add(c.getCityName() + "/" + c.getStoreName());
        assertTrue(stores.contains("深圳市/深圳福田店"));
        assertFalse(stores.toString(), stores.contains("长沙市/长沙五一广场店")); // not active
    }

    @Test
    public void smsCodeLogsInAndOnlyItsTokenIsAccepted() throws Exception {
        String phone = "13700001234";
        api.sendSmsCode(phone + "-x1y2z3", "12", "x1y2z3").blockingFirst().close();
        String sms = server.lastSms(phone);
        assertNotNull(sms);
        String code = sms.replaceAll("\\D+", " ").trim().split(" ")[0];

        Map<String, String> login = new HashMap<>();
        login.put("mobile", phone);
        login.put("code", code.equals("000000") ? "111111" : "000000");
        login.put("type", "12");
        JsonObject wrong = new Gson().fromJson(api.loginByPhone(login).blockingFirst().string(), JsonObject.class);
        assertEquals(0, wrong.get("status").getAsInt());

        login.put("code", code);
        JsonObject ok = new Gson().fromJson(api.loginByPhone(login).blockingFirst().string(), JsonObject.class);
        assertEquals(1, ok.get("status").getAsInt());
        LoginSuccessBean user = new Gson().fromJson(ok.get("data"), LoginSuccessBean.class);
        assertEquals(phone, user.U_Mobile);

        BaseHttpBean<UserInfoBean> info = api.getUserInfo(user.U_Token).blockingFirst();
        assertEquals(Integer.valueOf(1), info.getStatus());
        assertEquals(phone, info.getData().getU_Mobile());

        // a token the server did not hand out gets the code's token-expired answer (ResponseCodeInterceptor: "400")
        BaseHttpBean<UserInfoBean> expired = api.getUserInfo(user.U_Token + "x").blockingFirst();
        assertEquals(Integer.valueOf(400), expired.getCode());
    }
}
