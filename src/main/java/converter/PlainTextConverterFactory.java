/*
 * Retrofit converter factory that answers only for String replies. For every other type it defers
 * to the factories registered after it.
 */
package converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads a reply declared as String as the body's plain text; OldRetrofitClient and app.net.RetrofitClient
 * add it before Gson, which handles every other type.
 */
public class PlainTextConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // ResponseBody.string() reads the whole body as text and closes it. Returning null makes
        // Retrofit try the next factory, so this must be added before Gson.
        return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
    }
}
