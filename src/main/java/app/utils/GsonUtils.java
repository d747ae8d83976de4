/*
 * Shares two Gson instances that differ only in whether null fields are written. toJson picks one
 * by flag; fromJson always uses the null-writing one, and that setting does not change how JSON is
 * read.
 */
package app.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class GsonUtils {

    public static final Gson serializeNullsGson = createGson(true);
    public static final Gson gson = createGson(false);

    public static String toJson(Object src, boolean serializeNulls) {
        Gson tempGson = serializeNulls ? serializeNullsGson : gson;
        return tempGson.toJson(src);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        T object = serializeNullsGson.fromJson(json, typeOfT);
        return object;
    }

    /**
     * For example, getListType(String.class) gives the type of List<String>, ready for fromJson.
     */
    public static Type getListType(Type type) {
        TypeToken<?> parameterized = TypeToken.getParameterized(List.class, type);
        return parameterized.getType();
    }

    public static Gson createGson(boolean serializeNulls) {
        GsonBuilder builder = new GsonBuilder();
        if (serializeNulls)
            builder.serializeNulls();
        return builder.create();
    }
}
