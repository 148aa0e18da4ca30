/*
 * Static one-line wrappers used by the adapters: string decoding, text and list checks, map
 * writes, random values, view and handler calls, TTAdSdk setup and ad slot sizing. Every decode
 * variant goes through decodeString, so changing that one method changes them all. The class holds
 * no state, so calls may come in any order, and null arguments fail inside the wrapped call.
 */
package com.anythink.network.onlineapi;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.toutiao.TTATInitManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Helpers of the adapters. */
public final class MapWriter {
    /**
     * Gives the same result as decodeString for the same arguments, with one extra call level.
     */
    public static String decode(short[] table, int off, int len, int key) {
        return MapWriter.decodeString(table, off, len, key);
    }

    public static String decodeChars(short[] table, int off, int len, int key) {
        return MapWriter.decodeString(table, off, len, key);
    }

    public static String decodeKey(short[] table, int off, int len, int key) {
        return MapWriter.decodeString(table, off, len, key);
    }

    public static String decodeRange(short[] table, int off, int len, int key) {
        return MapWriter.decodeString(table, off, len, key);
    }

    /**
     * The only point where the six other decode variants reach AdxErrorUtil.decodeString; every
     * argument is passed on unchanged.
     */
    public static String decodeString(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    public static String decodeText(short[] table, int off, int len, int key) {
        return MapWriter.decodeString(table, off, len, key);
    }

    public static String shortsToString(short[] table, int off, int len, int key) {
        return MapWriter.decodeString(table, off, len, key);
    }

    /**
     * append and appendInt both add the decimal form of i to sb and return that same buffer, so
     * calls can be chained; for example, -12 adds three characters.
     */
    public static StringBuffer append(StringBuffer sb, int i) {
        return sb.append(i);
    }

    public static StringBuffer appendInt(StringBuffer sb, int i) {
        return sb.append(i);
    }

    /** The count, at most max. */
    public static int boundedCount(int count, int max) {
        // Caps the count from above only: a count of 7 with max 5 gives 5, while a count of -3
        // stays -3.
        return Math.min(count, max);
    }

    /** An error code. */
    public static String defaultErrorCode() {
        return "";
    }

    /** The network name and SDK version; also the placement id when none is given. */
    public static String defaultString() {
        return "";
    }

    public static String emptyString() {
        return "";
    }

    /** An error code. */
    public static String errorCode() {
        return "";
    }

    /** An error code. */
    public static String errorKey() {
        return "";
    }

    /**
     * Uses the default locale, so number output can vary with the device settings.
     */
    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    /** An error code. */
    public static String getDefaultString() {
        return "";
    }

    /** An error code. */
    public static String getErrorCode() {
        return "";
    }

    /** An error code. */
    public static String getFailKey() {
        return "";
    }

    /** An error code. */
    public static String getFailMessage() {
        return "";
    }

    /** An error code. */
    public static String getKey() {
        return "";
    }

    /** The network name and SDK version; also the placement id when none is given. */
    public static String getNetworkLabel() {
        return "";
    }

    public static String getSdkVersion(TTATInitManager manager) {
        // Reads the version from the given init manager; a null manager throws
        // NullPointerException.
        return manager.getNetworkVersion();
    }

    public static int indexOf(String s, int c) {
        return s.indexOf(c);
    }

    public static void initSdk(Context context, TTAdConfig config, TTAdSdk.InitCallback callback) {
        // Starts the TTAdSdk with the given config; the outcome comes back through the callback,
        // not a return value.
        TTAdSdk.init(context, config, callback);
    }

    public static boolean isBlank(String s) {
        // Null and whitespace-only text count as blank, so three spaces give true here, while
        // isEmpty below gives false because it only checks for null or zero length.
        return s == null || s.trim().isEmpty();
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isEmpty(List<?> list) {
        // Unlike the String overload, this one throws NullPointerException on a null list.
        return list.isEmpty();
    }

    public static <T> Iterator<T> iterator(List<T> list) {
        return list.iterator();
    }

    public static <T> Iterator<T> iteratorOf(List<T> list) {
        return list.iterator();
    }

    /** The fallback of an optional value. */
    public static String keyName() {
        return "";
    }

    /** An error code. */
    public static String loadErrorCode() {
        return "";
    }

    /** An error code. */
    public static String loadFailCode() {
        return "";
    }

    public static int min(int a, int b) {
        return Math.min(a, b);
    }

    public static double nextRandom() {
        // nextRandom and random both return a double in [0, 1) from Math.random.
        return Math.random();
    }

    public static ViewParent parentOfView(View view) {
        // Returns null for a view that has no parent, so callers must check the result.
        return view.getParent();
    }

    public static boolean postDelayed(Handler handler, Runnable r, long delayMillis) {
        // True means the runnable was queued on the handler's looper; false means it was not,
        // usually because that looper is quitting.
        return handler.postDelayed(r, delayMillis);
    }

    public static Object put(Map map, String key, Object value) {
        // put and putValue use the raw Map type, so values are stored without a type check, and
        // both return the value the key held before, or null if it held none.
        return map.put(key, value);
    }

    public static Object putValue(Map map, String key, Object value) {
        return map.put(key, value);
    }

    public static double random() {
        return Math.random();
    }

    public static String randomString() {
        return UUID.randomUUID().toString();
    }

    public static void setExpressViewAcceptedSize(AdSlot.Builder builder, float width, float height) {
        builder.setExpressViewAcceptedSize(width, height);
    }

    public static void setImageSize(AdSlot.Builder builder, int width, int height) {
        builder.setImageAcceptedSize(width, height);
    }

    /** The express view size (dp) of the template ads asked for. */
    public static void setSize(AdSlot.Builder builder, int width, int height) {
        // The int width and height widen to float, so 320 by 50 becomes 320.0f by 50.0f.
        setExpressViewAcceptedSize(builder, width, height);
    }

    /** An error code. */
    public static String unknownErrorCode() {
        return "";
    }

    public static String valueOf(boolean b) {
        return String.valueOf(b);
    }

    /**
     * GDT's bid request token: the prefix, then the map's entries as key=value pairs joined by '&',
     * in the map's iteration order; e.g. prefix "bid_" and {a=1, b=2} give "bid_a=1&b=2".
     */
    public static String write(String prefix, Map<?, ?> map) {
        StringBuilder sb = new StringBuilder();
        // The '=' leaves the builder non-empty after the first entry, so every later entry is
        // preceded by '&'; an empty map yields the prefix alone, and null keys or values print as
        // null.
        for (Map.Entry<?, ?> e : map.entrySet()) sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        return prefix + sb;
    }

    public static void write(ByteArrayOutputStream stream, int b) {
        // Writes only the low eight bits of b, so 0x1FF stores the byte 0xFF.
        stream.write(b);
    }
}
