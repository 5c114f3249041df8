/*
 * Wraps one AMap location client behind a lazily created shared instance. initLocation creates the
 * client once, after recording privacy consent, then builds a high-accuracy option set and applies
 * it to the client. addLocationListener and startLocation call initLocation first when no client
 * exists yet, so callers may skip it. stopLocation never creates a client.
 */
package app.util;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.sytetec.llp.application.MyApplication;

public class LocationManager2 {

    private static LocationManager2 instance;// 单例
    private AMapLocationClient locationClient = null;// 定位
    private AMapLocationClientOption clientOption = null;// 定位参数

    public LocationManager2() {
    }

    public static LocationManager2 getInstance() {
        if (instance == null) {
            synchronized (LocationManager2.class) {
                if (instance == null) {
                    instance = new LocationManager2();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化定位
     */
    public void initLocation() {

        if (locationClient == null) {
            try {
                // Consent is recorded before the client is constructed; if construction throws,
                // the exception is only printed and locationClient stays null.
                AMapLocationClient.updatePrivacyShow(MyApplication.instance.getApplicationContext(), true, true);
                AMapLocationClient.updatePrivacyAgree(MyApplication.instance.getApplicationContext(), true);
                //初始化client
                locationClient = new AMapLocationClient(MyApplication.instance.getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The option set is built once and kept, so later calls reuse it even when the client has
        // to be created anew.
        if (clientOption == null) {
            clientOption = new AMapLocationClientOption();
            clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);


            clientOption.Q(false);
            clientOption.R(30000);
            clientOption.S(1000);
            clientOption.W(true);
            clientOption.X(true);
            clientOption.Y(false);
            clientOption.b0(false);
            clientOption.c0(true);
            clientOption.T(true);
            clientOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        }

        // Both checks are needed because client creation above can fail while the option set is
        // still built.
        if (null != locationClient && null != clientOption) {
            locationClient.setLocationOption(clientOption);
        }
    }

    /**
     * 添加定位监听器
     *
     * @param locationListener 定位监听器
     */
    public void addLocationListener(com.amap.api.location.AMapLocationListener locationListener) {
        if (locationListener != null) {
            if (locationClient == null) {
                this.initLocation();
            }
            locationClient.setLocationListener(locationListener);
        }
    }

    /**
     * 启动定位
     */
    public void startLocation() {
        if (locationClient == null) {
            this.initLocation();
        }
        // Each call asks the same client to start again, and it reports to whichever listener was
        // set last.
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        try {
            // Any exception here is printed and otherwise ignored, including the one from a client
            // that was never created.
            locationClient.stopLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
