/*
 * Static helpers read and write boolean flags in the private "config" preferences file, opening it
 * lazily from MyAppLication.instance on first use and caching the handle in a static field.
 */
package app.web.callback;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.h5.MyAppLication;

/**
 * 获取固定属性配置
 *
 */
public class ConfigPrefs {
    public static SharedPreferences configPrefs;
    public static SharedPreferences defaultPrefs;

    public static boolean getBoolean(String key,boolean defValue){
        if(configPrefs == null) {
            // MyAppLication.instance must already exist when any of these methods first runs.
            configPrefs = MyAppLication.instance.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return configPrefs.getBoolean(key, defValue);
    }
    public static void putBoolean2(String key,boolean value){
        if(configPrefs == null) {
            configPrefs = MyAppLication.instance.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        // commit() writes synchronously on the calling thread, and its boolean result is
        // discarded.
        configPrefs.edit().putBoolean(key, value).commit();
    }
    public static void putBoolean(String key,boolean value){
        putBoolean2(key, value);
    }
}
