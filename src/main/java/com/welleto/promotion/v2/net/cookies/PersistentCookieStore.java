package com.welleto.promotion.v2.net.cookies;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import okio.ByteString;

/**
 * Keeps the cookies of the servers in SharedPreferences, so that a session outlives the process.
 * Each cookie is stored under its host and name as the hex of its serialized OkHttpCookies. Every
 * instance reads the same file, so removeAll on any of them signs all of them out.
 */
public class PersistentCookieStore {

    private static final String COOKIE_PREFS = "Cookies_Prefs";

    private final SharedPreferences cookiePrefs;

    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Stores a cookie the server set, or drops it when it has already expired.
     */
    public synchronized void add(HttpUrl url, Cookie cookie) {
        String key = url.host() + "|" + cookie.name();
        if (cookie.expiresAt() < System.currentTimeMillis()) {
            cookiePrefs.edit().remove(key).apply();
        } else {
            cookiePrefs.edit().putString(key, encodeCookie(cookie)).apply();
        }
    }

    /**
     * The cookies to send to url. Expired ones are dropped on the way.
     */
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        SharedPreferences.Editor editor = cookiePrefs.edit();
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            Cookie cookie = decodeCookie((String) entry.getValue());
            if (cookie == null || cookie.expiresAt() < System.currentTimeMillis()) {
                editor.remove(entry.getKey());
            } else if (cookie.matches(url)) {
                cookies.add(cookie);
            }
        }
        editor.apply();
        return cookies;
    }

    public synchronized void removeAll() {
        cookiePrefs.edit().clear().apply();
    }

    private String encodeCookie(Cookie cookie) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(new OkHttpCookies(cookie));
            out.close();
        } catch (IOException e) {
            return null;
        }
        return ByteString.of(bytes.toByteArray()).hex();
    }

    private Cookie decodeCookie(String hex) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(ByteString.decodeHex(hex).toByteArray()));
            return ((OkHttpCookies) in.readObject()).getCookies();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }
}
