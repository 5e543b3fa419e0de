package www.bjabhb.com.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

/**
 * Typed access to the "enter_type" preferences file, the same file the screens write directly
 * with getSharedPreferences("enter_type", MODE_PRIVATE) (login data, session_id, transport_id...).
 * Values are stored by their runtime type and read back by the type of the default value. The
 * privacy consent lives in its own file "xieyi" (key "agreen"), which clearAll (logout) keeps.
 */
public class SharedPrefrenceUtils {

    private static final String FILE_NAME = "enter_type";
    private static final String FILE_XIEYI = "xieyi";

    private static SharedPreferences getSp(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void put_Object(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getSp(context, FILE_NAME).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static Object getObject(Context context, String key, Object defaultObject) {
        return get(getSp(context, FILE_NAME), key, defaultObject);
    }

    public static Object getObjectXieYi(Context context, String key, String defaultObject) {
        return get(getSp(context, FILE_XIEYI), key, defaultObject);
    }

    private static Object get(SharedPreferences sp, String key, Object defaultObject) {
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        return sp.getString(key, null);
    }

    /**
     * Stores a list as its JSON text.
     */
    public static <T> void putSerializableList(Context context, String key, List<T> list) {
        getSp(context, FILE_NAME).edit().putString(key, new Gson().toJson(list)).apply();
    }

    /**
     * Logout: removes everything in "enter_type".
     */
    public static void clearAll(Context context) {
        getSp(context, FILE_NAME).edit().clear().apply();
    }
}
