/*
 * Gson adapter that reads any JSON value as a Long without failing. The text "null", an empty
 * string and unparseable values become 0L, and output is a plain JSON number.
 */
package app.net;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class LongTypeAdapter implements JsonSerializer<Long>,JsonDeserializer<Long> {

    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try{
            if(json.getAsString().equals("null")||json.getAsString().equals("")){
                return 0L;
            }
        }catch (Exception ignore){
            ignore.printStackTrace();
        }
        try {
            // A JSON number is narrowed to a long, a JSON string must be a whole decimal, and any
            // failure returns 0L.
            return json.getAsLong();
        } catch (Exception e) {
            return 0L;
        }
    }

    @Override
    public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
