/*
 * Backs every call with one SharedPreferences file named mmkv.default. Each key is stored under a
 * one-letter type prefix, and every put is committed at once, so commit and apply have nothing
 * left to do.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Tencent's MMKV (its native library does not load on the JVM): the members the app
 * calls, kept in SharedPreferences. Like MMKV it is both the store and its editor, writes at once,
 * and keeps each value type apart, so reading a key under another type gives the default.
 */
public class MMKV implements SharedPreferences, SharedPreferences.Editor {

    private static Context appContext;
    private static MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        defaultInstance = null;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    private static String k(char type, String key) {
        return type + ":" + key;
    }

    public boolean encode(String key, int value) { putInt(key, value); return true; }
    public boolean encode(String key, long value) { putLong(key, value); return true; }
    public boolean encode(String key, boolean value) { putBoolean(key, value); return true; }
    public boolean encode(String key, String value) { putString(key, value); return true; }
    public int decodeInt(String key) { return getInt(key, 0); }
    public int decodeInt(String key, int defaultValue) { return getInt(key, defaultValue); }
    public String decodeString(String key) { return getString(key, null); }
    public String decodeString(String key, String defaultValue) { return getString(key, defaultValue); }

    // SharedPreferences
    @Override public Map<String, ?> getAll() {
        // Strips the two-character prefix and returns a map, whereas MMKV's own getAll throws
        // UnsupportedOperationException. A key stored under two types keeps only one of its values
        // here.
        Map<String, Object> all = new HashMap<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) all.put(e.getKey().substring(2), e.getValue());
        return all;
    }
    @Override public String getString(String key, String defValue) { return prefs.getString(k('s', key), defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return prefs.getStringSet(k('t', key), defValues); }
    @Override public int getInt(String key, int defValue) { return prefs.getInt(k('i', key), defValue); }
    @Override public long getLong(String key, long defValue) { return prefs.getLong(k('l', key), defValue); }
    @Override public float getFloat(String key, float defValue) { return prefs.getFloat(k('f', key), defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(k('b', key), defValue); }
    @Override public boolean contains(String key) {
        for (String p : prefs.getAll().keySet()) if (p.substring(2).equals(key)) return true;
        return false;
    }
    @Override public SharedPreferences.Editor edit() { return this; }
    /**
     * Forwards to the backing preferences, so listeners receive prefixed keys; MMKV itself throws
     * UnsupportedOperationException here.
     */
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs.registerOnSharedPreferenceChangeListener(listener); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs.unregisterOnSharedPreferenceChangeListener(listener); }

    // SharedPreferences.Editor: every write is kept at once
    @Override public SharedPreferences.Editor putString(String key, String value) { prefs.edit().putString(k('s', key), value).commit(); return this; }
    @Override public SharedPreferences.Editor putStringSet(String key, Set<String> values) { prefs.edit().putStringSet(k('t', key), values).commit(); return this; }
    @Override public SharedPreferences.Editor putInt(String key, int value) { prefs.edit().putInt(k('i', key), value).commit(); return this; }
    @Override public SharedPreferences.Editor putLong(String key, long value) { prefs.edit().putLong(k('l', key), value).commit(); return this; }
    @Override public SharedPreferences.Editor putFloat(String key, float value) { prefs.edit().putFloat(k('f', key), value).commit(); return this; }
    @Override public SharedPreferences.Editor putBoolean(String key, boolean value) { prefs.edit().putBoolean(k('b', key), value).commit(); return this; }
    @Override public SharedPreferences.Editor remove(String key) {
        SharedPreferences.Editor e = prefs.edit();
        for (String p : prefs.getAll().keySet()) if (p.substring(2).equals(key)) e.remove(p);
        e.commit();
        return this;
    }
    @Override public SharedPreferences.Editor clear() { prefs.edit().clear().commit(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() {}
}
