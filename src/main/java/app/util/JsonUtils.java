/*
 * Converts objects to and from JSON through one shared Gson instance, reached via a singleton.
 * fromJson throws on bad text. fromJsonOrNull, and its two forwarders fromJson2 and parseObject,
 * turn parse errors into null. fromJsonToList builds on that to always hand back a list.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * JSON to objects and back, over the app's one Gson instance (GsonHolder).
 */
public class JsonUtils {
    private static final JsonUtils INSTANCE = new JsonUtils();

    public static JsonUtils getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return GsonHolder.gson;
    }

    public String toJson(Object object) {
        return getGson().toJson(object);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return getGson().fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return getGson().fromJson(json, type);
    }

    /** Like fromJson, but unparseable text gives null instead of an exception. */
    public <T> T fromJsonOrNull(String json, Class<T> type) {
        try {
            return fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public <T> T fromJson2(String json, Class<T> type) {
        return fromJsonOrNull(json, type);
    }

    public <T> T parseObject(String json, Class<T> type) {
        return fromJsonOrNull(json, type);
    }

    /** A JSON array as a mutable list; null or unparseable text gives an empty list. */
    public <T> List<T> fromJsonToList(String json, Class<T[]> type) {
        T[] array = fromJsonOrNull(json, type);
        // The array is copied into a new ArrayList because Arrays.asList alone is fixed-size. For
        // example, "[1,2]" read as Integer[].class gives a list of 1 and 2 that still accepts add.
        return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
    }
}
