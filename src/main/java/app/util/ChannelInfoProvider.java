package app.util;

import android.content.Context;

import callback.ChannelResultCallback;
import provider.ChannelProvider;
import reader.ChannelReader;

public class ChannelInfoProvider implements ChannelProvider {

    @Override
    public void getValue(Context context, String source, String defaultValue, ChannelResultCallback callback) {
        if (callback != null) {
            // Without a callback the channel is never read; source is passed back so the caller
            // can match the result.
            callback.onResult(source, ChannelReader.read(context, source, defaultValue));
        }
    }
}
