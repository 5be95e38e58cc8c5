/*
 * Supplies a lenient Boolean adapter to Gson: create hands it out only for the boxed Boolean type,
 * and read turns boolean, number, string and null tokens into true or false.
 */
package com.norvonor.net.base;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class CustomAdapterFactory implements TypeAdapterFactory {

    /**
     * Strings are lowercased before the lookup, so "YES" and "True" count as true while "on" or
     * "2" give false.
     */
    public static final HashSet trueValues = new HashSet(Arrays.asList("true", "1", "yes"));

    public static final TypeAdapter booleanAdapter = new TypeAdapter<Boolean>() {

        // Writes nothing; only reading is handled.
        @Override
        public final void write(JsonWriter writer, Boolean value) throws IOException {
        }

        // Leniently reads a boolean from boolean, number, string or null tokens.
        @Override
        public final Boolean read(JsonReader reader) throws IOException {
            Boolean value = Boolean.FALSE;
            if (reader.peek() == JsonToken.BOOLEAN) {
                value = reader.nextBoolean();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                value = Boolean.FALSE;
            } else if (reader.peek() == JsonToken.NUMBER) {
                // Only the number 1 gives true, so 0 and 2 are false; a non-integer such as 1.5
                // makes nextInt throw NumberFormatException.
                value = reader.nextInt() == 1;
            } else if (reader.peek() == JsonToken.STRING) {
                value = trueValues.contains(reader.nextString().toLowerCase());
            }
            return value;
        }
    };

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Primitive boolean has its own raw type and is not matched; returning null lets Gson try
        // other factories for every type not matched here.
        if (type.getRawType() == Boolean.class) {
            return (TypeAdapter<T>) booleanAdapter;
        }
        return null;
    }
}
