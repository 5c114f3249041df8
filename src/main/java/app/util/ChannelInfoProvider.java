/*
 * Picture-picker engine that copies each source into the app sandbox and reports the source and
 * the copied path as a key-value pair through the callback. With a null callback the copy is
 * skipped entirely.
 */
package app.util;

import android.content.Context;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

public class ChannelInfoProvider implements UriToFileTransformEngine {

    @Override
    public void onUriToFileAsyncTransform(Context context, String source, String defaultValue, OnKeyValueResultCallbackListener callback) {
        if (callback != null) {
            callback.onCallback(source, SandboxTransformUtils.copyPathToSandbox(context, source, defaultValue));
        }
    }
}
