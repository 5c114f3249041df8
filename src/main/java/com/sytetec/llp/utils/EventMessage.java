/*
 * The constructors fill these public fields once. They are not linked afterwards, so assigning one
 * alias later leaves the others unchanged.
 */
package com.sytetec.llp.utils;

/**
 * Event posted on EventBus. The code reads the first argument under several names (key, tag, type,
 * name, message, action, code) and the second under data / value; each name holds the same value.
 * With the one-argument form the data is the first argument itself.
 */
public class EventMessage<T> {
    public String key, tag, type, name, message, action, code;
    public T data, value;

    @SuppressWarnings("unchecked")
    public EventMessage(String key) {
        // The unchecked cast makes the key itself the data. A receiver that reads data as some
        // other type gets a ClassCastException.
        this(key, (T) key);
    }

    public EventMessage(String key, T data) {
        this.key = tag = type = name = message = action = code = key;
        this.data = value = data;
    }
}
