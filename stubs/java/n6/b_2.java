// Stand-in for the minified name `n6.b_2` of PictureSelector v3's engine.CompressFileEngine (served):
// a = onStartCompress, its callback wrapped as q6.l_2.
package n6;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

import q6.l_2;

public interface b_2 extends CompressFileEngine {
    void a(Context context, ArrayList<Uri> source, l_2 call);

    @Override default void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        a(context, source, call == null ? null : call::onCallback);
    }
}
