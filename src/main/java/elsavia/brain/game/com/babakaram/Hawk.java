package elsavia.brain.game.com.babakaram;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's persistent key-value store. Integer, Boolean, Long and String values are kept with
 * their own type in the app's shared preferences, so they come back with that type after a
 * restart. Its context is the application G.
 */
public class Hawk {

    private static SharedPreferences preferences() {
        return G.context.getSharedPreferences("Hawk", Context.MODE_PRIVATE);
    }

    /** Stores value under key; a null value removes the key. */
    public static <T> boolean put(String key, T value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        return editor.commit();
    }

    /** The stored value, or null when key is absent. */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        return (T) preferences().getAll().get(key);
    }

    /** The stored value, or defaultValue when key is absent. */
    public static <T> T get(String key, T defaultValue) {
        T value = get(key);
        return value == null ? defaultValue : value;
    }

    public static boolean delete(String key) {
        return preferences().edit().remove(key).commit();
    }

    public static boolean contains(String key) {
        return preferences().contains(key);
    }
}
