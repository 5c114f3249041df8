// Stand-in for the minified name `q6.b0_2` of PictureSelector v3's interfaces.OnResultCallbackListener (served):
// a = onResult.
package q6;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public interface b0_2<T> extends OnResultCallbackListener<T> {
    void a(ArrayList<T> result);

    @Override default void onResult(ArrayList<T> result) { a(result); }
}
