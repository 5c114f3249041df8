/* Stand-in for UpdateAppUtils 2.x's DownLoadBy (teprinciple, not served; minified a7.a_2): b = APP, the app downloads the apk itself. */
package a7;

public class a_2 {
    public static final int b = 257;
}
