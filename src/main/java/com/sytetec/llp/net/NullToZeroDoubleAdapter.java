/*
 * Lets Gson read a Double from JSON that may hold "null", an empty string or non-numeric text,
 * giving 0.0 for each of those instead of an error. Writing emits the number unchanged.
 */
package com.sytetec.llp.net;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class NullToZeroDoubleAdapter implements JsonSerializer<Double>, JsonDeserializer<Double> {
    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            if (json.getAsString().equals("null") || json.getAsString().equals("")) {
                return 0d;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Numeric text and numbers reach this read, e.g. "12.5" gives 12.5, while "abc" throws
            // here and falls through to 0.0.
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
