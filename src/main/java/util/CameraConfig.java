/*
 * One constant, read from PictureMimeType on each call; callers get no other format.
 */
package util;

import com.luck.picture.lib.config.PictureMimeType;

/** The camera's picture format for the head-picture shot (PictureSelector's camera model): JPEG. */
public class CameraConfig {
    public static String getDefault() {
        return PictureMimeType.JPEG;
    }
}
