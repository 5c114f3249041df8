/* Stand-in for UpdateAppUtils 2.x's DownLoadBy (teprinciple, not served): APP, the app downloads the apk itself. */
package constant;

public class DownLoadBy {
    public static final int APP = 257;
}
