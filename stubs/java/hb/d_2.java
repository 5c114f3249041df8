/* Stand-in for UpdateAppUtils 2.x's UpdateDownloadListener (not served; minified hb.d_2): b = onDownload(percent), a = onFinish. */
package hb;

public interface d_2 {
    void onStart();

    void b(int percent);

    void a();

    void onError(Throwable e);
}
