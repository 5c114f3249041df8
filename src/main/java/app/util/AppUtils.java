/*
 * Static helpers for URL tokens, captcha strings, unit and number formatting, date arithmetic,
 * device and version identifiers, RSA encryption, install and app-store checks, click debouncing,
 * and image loading with a tap-to-zoom preview. Several helpers rely on one another. UserSession
 * supplies the token. isFastDoubleClick reads and writes the static lastClickTime. getImei feeds
 * getDeviceId, and getCaptchaChars feeds randomString.
 */
package app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.RomUtils;
import com.sytetec.llp.login.activity.PersonLoginActivity;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class AppUtils {
    // 上次点击的时间戳
    private static long lastClickTime;

    /**
     * 为URL追加token参数，用于WebView加载
     */
    public static String appendTokenToUrl(boolean hasToken, String webUrl) {
        // With hasToken, the current session token is added URL-encoded as a "token" query
        // parameter after any existing ones; an empty token still produces "token=".
        if (hasToken) {
            Uri.Builder urlBuilder = Uri.parse(webUrl).buildUpon();
            urlBuilder.appendQueryParameter("token", UserSession.getInstance().getToken());
            return urlBuilder.build().toString();
        }
        return webUrl;
    }


    // 获取验证码使用的字符集
    public static char[] getCaptchaChars() {
        // Yields 36 characters: the 26 letters upper-cased in keyboard-row order, then the ten
        // digits.
        String letters = "qwertyuiopasdfghjklzxcvbnm".toUpperCase();
        String numbers = "1234567890";
        String total = letters + numbers;
        return total.toCharArray();
    }

    /**
     * dp转px
     *
     * @param context 上下文
     * @param dpValue dp值
     * @return px值
     */
    public static int dpToPx(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds positive results to the nearest pixel. For example,
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * 登出之后重新回到登录界面
     *
     * @param context 上下文
     */
    public static void startLoginAfterLogout(Context context) {
        Intent intent = new Intent(context, PersonLoginActivity.class);
        // 在新任务栈中启动
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 退出登录的标识
        intent.putExtra("LOGIN_OUT", "loginout");
        context.startActivity(intent);
    }


    /**
     * 日期加上若干天，并格式化输出
     *
     * @param addDate 需要加的日期字符串，格式为“yyyy-MM-dd HH:mm”
     * @param addDay  需要加的天数
     * @param format  需要返回的格式
     * @return 转化格式后的日期
     */
    public static String addDaysFormatted(String addDate, int addDay, String format) {
        // 先默认格式为年-月-日 时：分
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 需要转化的日期
        Date d = null;
        // 转换日期
        try {
            // Parsing always uses "yyyy-MM-dd HH:mm", whatever output format is asked for; text
            // that fails to parse leaves d null and the method returns "".
            d = dateFormat.parse(addDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 如果日期不为空，则进行操作
        if (ObjectUtils.isNotEmpty(d)) {
            Calendar instance = Calendar.getInstance();
            instance.setTime(d);
            // Calendar.add rolls months and years over, so adding days past a month's end lands in
            // the next month; a negative addDay moves backwards.
            instance.add(Calendar.DATE, addDay);
            // 输出格式化后的字符串
            return TimeUtils.date2String(instance.getTime(), format);
        } else {
            return "";
        }
    }

    /**
     * 获取设备ID
     *
     * @param context 上下文
     * @return 设备ID
     */
    public static String getDeviceId(Context context) {

        // Without READ_PHONE_STATE getImei returns "", which sends control into the MAC fallback
        // below.
        String deiviceId = AppUtils.getImei(context);

        // Falls back to the Wi-Fi MAC with colons removed, so "aa:bb:cc:dd:ee:ff" becomes
        // "aabbccddeeff". No WifiManager or no MAC gives "". The placeholder MAC that the
        // platform gives every app since Android 6 is replaced by the device's ANDROID_ID.
        if (deiviceId == null || deiviceId.equals("")) {
            WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = null;
            if (wifiMgr != null) {
                info = wifiMgr.getConnectionInfo();
                deiviceId = info.getMacAddress();

            }
            if ("02:00:00:00:00:00".equals(deiviceId)) {
                deiviceId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            }
            if (deiviceId == null) {
                return "";
            }
            // ANDROID_ID values contain no colons, so this step changes only real MAC strings.
            deiviceId = deiviceId.replaceAll(":", "");
        }
        return deiviceId;
    }

    /**
     * 将数值转换为字符串，整数直接返回整数部分，否则最多保留两位小数（向下取整）
     *
     * @param number 数值
     * @return 最多保留两位小数的字符串
     */
    public static String formatNumber(double number) {
        String returnNumber;
        // Compares the integer part times 1000 with the value times 1000 truncated; they differ
        // once the fraction reaches 0.001. For example, 3.0 gives 3000 vs 3000 and prints "3".
        // 1.239 gives 1000 vs 1239 and prints "1.23" after flooring. 2.0004 gives 2000 vs 2000 and
        // prints "2".
        if ((int) number * 1000 != (int) (number * 1000)) {
            // The pattern keeps one to two decimals, so 2.5 prints "2.5" rather than "2.50".
            DecimalFormat nf = new DecimalFormat("######0.0#");
            nf.setRoundingMode(RoundingMode.FLOOR);
            returnNumber = nf.format(number);
        } else {
            returnNumber = String.valueOf((int) number);

        }
        return returnNumber;
    }

    /**
     * 获取设备imei
     */
    @SuppressLint("MissingPermission")
    public static final String getImei(Context context) {
        String imei;
        // The permission is checked first so that PhoneUtils.getIMEI is called only when
        // READ_PHONE_STATE has been granted; otherwise "" is returned.
        if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
            imei = PhoneUtils.getIMEI();
        } else {
            imei = "";
        }
        return imei;
    }

    /**
     * 使用RSA公钥加密字符串，失败时返回空字符串
     */
    public static String encryptRsa(String data) {
        // Any exception, including a NullPointerException from null data, yields an empty string. The key is the
        // setting llp.rsa.publicKey when given, else the built-in one; the cipher goes as Base64.
        try {
            byte[] encrypted = com.blankj.utilcode.util.EncryptUtils.encryptRSA(data.getBytes("UTF-8"),
                    com.blankj.utilcode.util.EncodeUtils.base64Decode(System.getProperty("llp.rsa.publicKey", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC+vbPib2KkwgRY1qmkPuktSm3A+28zchNpYBjLMVKEhbTHLpwG/hSMbo1g3Jw27ucSjXb6HTpTXkx5/FyzFEVtXHLealbhpmwvTp03TCE8+ATsFUUzqdowG0CfDx/5Y81/2FvBIV4a8Oq5POmAf/fMmsNH/0ig7RPLFtSPfX98YQIDAQAB")),
                    1024, "RSA/None/PKCS1Padding");
            return com.blankj.utilcode.util.EncodeUtils.base64Encode2String(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取版本号前6位
     */
    public static String getSystemVersionPrefix() {
        // Applies the same six-character cut as getVersionNameLimited but reads the name through
        // the utility library instead of a Context; "2.3.4" comes back unchanged.
        String version = com.blankj.utilcode.util.AppUtils.getAppVersionName();
        return version.length() > 6 ? version.substring(0, 6) : version;
    }

    public static String getVersionName(Context context) {
        // Passes isFull false, so names longer than six characters come back cut to six.
        return getVersionNameLimited(context, false);
    }

    /**
     * 获取版本名
     */
    public static String getVersionNameLimited(Context context, boolean isFull) {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;

            // A null versionName becomes "", and isFull skips the cut. For example, "1.10.25"
            // stays whole with isFull true but becomes "1.10.2" otherwise.
            if (version == null || isFull || version.length() <= 6) {
                return version != null ? version : "";
            } else {
                return version.substring(0, 6);
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }

        // Reached only when the package lookup throws, giving "".
        return "";
    }

    /**
     * 获取日期对应的星期，并将“星期”替换为“周”
     */
    public static String formatChineseDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String dayOfWeek = TimeUtils.getChineseWeek(calendar.getTime());
        // For example, "星期一" becomes "周一".
        return dayOfWeek.replace("星期","周");
    }

    /**
     * 本地是否有安装APP
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // Null or empty names return false without asking the PackageManager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // 获取 PackageManager
            PackageManager packageManager = context.getPackageManager();
            // 尝试获取应用信息
            // 如果应用程序不存在，它会抛出 NameNotFoundException。
            packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            // 找到了这个包，说明已安装
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // 找不到指定的 packageName，说明未安装
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断是不是快速点击
     *
     * @return 是快速点击返回true
     */
    public static synchronized boolean isFastDoubleClick() {
        // Every call stores its time, even a fast one, so a run of taps each within one second
        // keeps returning true; a gap of exactly 1000 ms still counts as fast. The first call
        // compares against zero and returns false.
        long time = System.currentTimeMillis();
        long distance = time - lastClickTime;
        lastClickTime = time;

        // 设置点击间隔为1秒
        long END_TIME = 1000;

        // 是快速点击返回true，反之返回false
        return distance <= END_TIME;
    }

    /**
     * 判断两个Date是否同一天
     *
     * @param date1 date1
     * @param date2 date2
     * @return 是否同一天
     */
    public static boolean isSameDay(Date date1, Date date2) {
        // Both dates are formatted in the default time zone, so the comparison is by local
        // calendar date; a new formatter is made on each call, so it is not shared between
        // threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        String date1String = simpleDateFormat.format(date1);
        String date2String = simpleDateFormat.format(date2);
        return date1String.equals(date2String);
    }

    //创建并显示图片预览对话框
    private static void showImagePreview(Context context, ImageView imageView, String bigImageUrl, View anchorView) {
        // Opens the XPopup viewer from the tapped ImageView and loads bigImageUrl through
        // PopupImageLoader; the save button is hidden before show is called.
        ImageViewerPopupView imagePopup = new com.lxj.xpopup.XPopup.Builder(context)
                .asImageViewer(
                        imageView,
                        bigImageUrl,
                        new PopupImageLoader()
                );
        imagePopup.isShowSaveButton(false);
        imagePopup.show();
    }

    /**
     * 加载图片并按控件宽度等比缩放，点击图片可放大查看
     *
     * @param context   上下文
     * @param imageUrl  图片地址
     * @param imageView 显示图片的ImageView
     */
    public static void loadImageWithPreview(Context context, String imageUrl, ImageView imageView) {
        ((com.bumptech.glide.RequestBuilder<Drawable>) ((com.bumptech.glide.RequestBuilder<Drawable>) com.bumptech.glide.Glide
                .with(context)
                .load(imageUrl)
                .error(2131624036))
                .placeholder(2131624036)).into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
                // Scales to the view's measured width and keeps the aspect ratio. A 540x300 image
                // in a view measured at 1080 wide gives factor 2 and a 1080x600 layout. The view
                // must already be measured, since a width of 0 gives a 0x0 layout.
                float scaleFactor = (float) imageView.getMeasuredWidth() / resource.getIntrinsicWidth();
                int scaledWidth = (int) (resource.getIntrinsicWidth() * scaleFactor);
                int scaledHeight = (int) (resource.getIntrinsicHeight() * scaleFactor);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.width = scaledWidth;
                params.height = scaledHeight;
                imageView.setLayoutParams(params);
            }
        });

        // The click listener is set at once, so a tap opens the preview even before the Glide load
        // finishes or if it fails.
        imageView.setOnClickListener(view -> showImagePreview(context, imageView, imageUrl, view));
    }

    public static Uri getResourceUri(Context context, int drawableResourceId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                context.getPackageName() + "/" + drawableResourceId);
    }

    /**
     * 打开应用商店
     *
     * @param context     上下文
     * @param appId       app ID
     * @param packageName 商店ID
     */
    public static boolean openAppMarket(Context context, String appId, String packageName) {

        // Continues only if one of the four RomUtils checks passes; otherwise returns false without
        // launching.
        if (!RomUtils.isHuawei() &&
                !RomUtils.isXiaomi() &&
                !RomUtils.isOppo() &&
                !RomUtils.isVivo()) {
            // On devices outside those four ROM families, returns false without trying to launch
            // anything.
            return false;
        }
        Uri uri = Uri.parse("market://details?id=" + appId);
        Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets a non-Activity context launch the store.
        goMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A non-null packageName pins the intent to that store app; null lets the system pick any
        // handler of the market URI.
        if (packageName != null)
            goMarket.setPackage(packageName);
        // A missing store or other launch failure is caught and reported as false.
        try {
            context.startActivity(goMarket);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    public static String randomString(int length) {
        char[] sourceChar = getCaptchaChars();
        Random random = new Random();
        String strCode = "";
        // Draws length characters at random from the 36-character set; a length of 0 or less gives
        // "".
        for (int i = 1; i <= length; i++) {
            int index = random.nextInt(sourceChar.length);
            strCode += sourceChar[index];
        }
        return strCode;
    }

    /**
     * 获取默认的UserId
     *
     * @return 默认的用户Id
     */
    public static String getDefaultUserId() {
        // Matches the "0" default that UserSession.getUserInfo uses for U_Cst_ID when none is
        // stored, which LoginUtils treats as not logged in.
        return "0";
    }
}
