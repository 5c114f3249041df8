/*
 * Success gives the url as a string; failure carries no reason.
 */
package app.callback;

/** Callback of the image uploaders (UploadPresenter, ImageUploader): the uploaded image's url. */
public interface UploadListener {
    void upLoadSuccess(String imgUrl);
    void upLoadfailed();
}
