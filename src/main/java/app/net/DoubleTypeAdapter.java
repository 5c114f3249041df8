/*
 * Gson adapter that reads any JSON value as a Double without failing. The text "null", an empty
 * string or anything that will not parse becomes 0, and on output a Double is written as a plain
 * JSON number.
 */
package app.net;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class DoubleTypeAdapter implements JsonSerializer<Double>, JsonDeserializer<Double> {
    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try{
            // Objects and arrays make getAsString throw. That is only printed, and the next step
            // then falls back to 0, so "" gives 0.0 and "3.5" gives 3.5.
            if(json.getAsString().equals("null")||json.getAsString().equals("")){
                return 0D;
            }
        }catch (Exception ignore){
            ignore.printStackTrace();
        }
        try {
            return json.getAsDouble();
        } catch (Exception e) {
            return 0D;
        }
    }

    @Override
    public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
