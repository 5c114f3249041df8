/*
 * Gson adapter that reads any JSON value as an Integer without failing. The text "null", an empty
 * string and unreadable values all become 0, and output is a plain JSON number.
 */
package app.net;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class IntegerTypeAdapter implements JsonSerializer<Integer>,JsonDeserializer<Integer> {

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try{
            if(json.getAsString().equals("null")||json.getAsString().equals("")){
                return 0;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // A JSON number is narrowed, so 3.7 gives 3, while a JSON string is parsed as a whole
            // number, so "3.7" throws and the catch returns 0.
            return json.getAsInt();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
