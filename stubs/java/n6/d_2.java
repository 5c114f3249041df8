// Stand-in for the minified name `n6.d_2` of PictureSelector v3's engine.CropFileEngine (served): a = onStartCrop.
package n6;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;

import java.util.ArrayList;

public interface d_2 extends CropFileEngine {
    void a(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode);

    @Override default void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource,
                                       int requestCode) {
        a(fragment, srcUri, destinationUri, dataSource, requestCode);
    }
}
