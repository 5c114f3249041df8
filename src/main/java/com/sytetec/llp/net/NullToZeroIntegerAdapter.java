/*
 * Lets Gson read an Integer from JSON that may hold "null", an empty string or non-numeric text,
 * giving 0 for each of those instead of an error. Writing emits the number unchanged.
 */
package com.sytetec.llp.net;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class NullToZeroIntegerAdapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            if (json.getAsString().equals("null") || json.getAsString().equals("")) {
                return 0;
            }
        } catch (Exception e) {
            // A JSON object, or another element with no text form, lands here. After the printed
            // trace getAsInt fails as well, so 0 is returned.
            e.printStackTrace();
        }
        try {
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
