/* Stand-in for UpdateAppUtils 2.x's UpdateDownloadListener (not served): onDownload(percent), then onFinish. */
package listener;

public interface UpdateDownloadListener {
    void onStart();

    void onDownload(int percent);

    void onFinish();

    void onError(Throwable e);
}
