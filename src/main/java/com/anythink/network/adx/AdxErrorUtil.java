/*
 * Static one-expression helpers for the ad adapters. This class holds the decodeString that every
 * decode-named helper here and in AdxClassNames delegates to. Every no-argument int method returns
 * 1. Other methods hash strings, read maps, supply fixed bid-token texts, start TTAdNative loads
 * whose results come back through listeners, read throwables and display values, and log. No
 * fields are declared, so no state is shared and the call order does not matter.
 */
package com.anythink.network.adx;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Iterator;
import java.util.Map;

/** Helpers of the adapters; every gate returns a positive value. */
public final class AdxErrorUtil {
    /**
     * Each no-argument int method from here through status returns the constant 1 and reads
     * nothing.
     */
    public static int adxErrorState() {
        return 1;
    }

    public static int code() {
        return 1;
    }

    public static int controlFlag() {
        return 1;
    }

    public static int errorFlag() {
        return 1;
    }

    public static int errorGuard() {
        return 1;
    }

    public static int errorSeed() {
        return 1;
    }

    public static int errorState() {
        return 1;
    }

    public static int flag() {
        return 1;
    }

    public static int gate() {
        return 1;
    }

    public static int gateValue() {
        return 1;
    }

    public static int getCode() {
        return 1;
    }

    public static int getErrorCount() {
        return 1;
    }

    public static int getErrorFlag() {
        return 1;
    }

    public static int getFlag() {
        return 1;
    }

    public static int getGuardValue() {
        return 1;
    }

    public static int getSeed() {
        return 1;
    }

    public static int getSeedB() {
        return 1;
    }

    public static int getState() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int opaqueValue() {
        return 1;
    }

    public static int probe() {
        return 1;
    }

    public static int probeError() {
        return 1;
    }

    public static int probeSign() {
        return 1;
    }

    public static int readFlag() {
        return 1;
    }

    public static int sentinelA() {
        return 1;
    }

    public static int stateFlag() {
        return 1;
    }

    public static int stateValue() {
        return 1;
    }

    public static int status() {
        return 1;
    }

    /**
     * This and the eight methods after it return String.hashCode: "a" gives 97 and "ab" gives
     * 3105. Different strings can collide, for example "Aa" and "BB" both give 2112. A null state
     * throws NullPointerException.
     */
    public static int dispatchKey(String state) {
        return state.hashCode();
    }

    public static int getStateCode(String state) {
        return state.hashCode();
    }

    public static int stageCode(String state) {
        return state.hashCode();
    }

    public static int stateCode(String state) {
        return state.hashCode();
    }

    public static int stateHash(String state) {
        return state.hashCode();
    }

    public static int stateIndex(String state) {
        return state.hashCode();
    }

    public static int stateKey(String state) {
        return state.hashCode();
    }

    public static int stateOf(String state) {
        return state.hashCode();
    }

    public static int stepCode(String state) {
        return state.hashCode();
    }

    /**
     * decode, decodeChunk, decodeRange and unpack pass their arguments straight to decodeString
     * and give identical results.
     */
    public static String decode(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    public static String decodeChunk(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    public static String decodeRange(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    /** The slice as it stands: its codes as chars, the key not applied. */
    public static String decodeString(short[] table, int off, int len, int key) {
        // The array is sized by len. A negative len throws NegativeArraySizeException before the
        // table is read, and a len of 0 gives an empty string without touching the table.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) chars[i] = (char) table[off + i];
        return new String(chars);
    }

    public static String unpack(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    /**
     * codeOf and sdkHash give the same String.hashCode as stateCode.
     */
    public static int codeOf(String s) {
        return s.hashCode();
    }

    public static int sdkHash(String s) {
        return s.hashCode();
    }

    /**
     * build and buildAdSlot make the same builder.build() call.
     */
    public static AdSlot build(AdSlot.Builder builder) {
        return builder.build();
    }

    public static AdSlot buildAdSlot(AdSlot.Builder builder) {
        return builder.build();
    }

    public static Map<String, Object> buildExtras(TTRewardVideoAd ad) {
        return ad.getMediaExtraInfo();
    }

    /**
     * canRead, containsKey and hasKey use containsKey. This tells an absent key apart from a key
     * mapped to null, whereas get returns null in both cases.
     */
    public static boolean canRead(Map<?, ?> map, String key) {
        return map.containsKey(key);
    }

    public static boolean containsKey(Map<?, ?> map, String key) {
        return map.containsKey(key);
    }

    public static boolean hasKey(Map<?, ?> map, String key) {
        return map.containsKey(key);
    }

    /**
     * The five getters here return map.get, which is null both when the key is absent and when it
     * maps to null.
     */
    public static Object getMapValue(Map<?, ?> map, String key) {
        return map.get(key);
    }

    public static Object getValue(Map<?, ?> map, String key) {
        return map.get(key);
    }

    public static Object lookup(Map<?, ?> map, String key) {
        return map.get(key);
    }

    public static Object mapGet(Map<?, ?> map, String key) {
        return map.get(key);
    }

    public static Object readValue(Map<?, ?> map, String key) {
        return map.get(key);
    }

    /**
     * String.charAt throws StringIndexOutOfBoundsException unless i is from 0 to length - 1.
     */
    public static char charAt(String s, int i) {
        return s.charAt(i);
    }

    /**
     * Creates the TTAdNative through the given manager for the given context.
     */
    public static TTAdNative createAdNative(TTAdManager manager, Context context) {
        return manager.createAdNative(context);
    }

    /** Bid token text. */
    public static String defaultText() {
        // A fixed literal. Combined through AdxArgChecker.concat, concat(prefix(), defaultText())
        // gives "bid_default".
        return "default";
    }

    /** Bid token text. */
    public static String errorText() {
        return "error";
    }

    /** Bid token text. */
    public static String getSeparator() {
        // As a split pattern, "_" has no special regex meaning, so AdxClassNames.split("a_b",
        // getSeparator()) gives {"a", "b"}.
        return "_";
    }

    /** Prefix of the bid request token. */
    public static String prefix() {
        return "bid_";
    }

    /**
     * density is the scale from dp to pixels: at 2.0, 100 dp is 200 pixels. densityOf and
     * getDensity read the same field.
     */
    public static float densityOf(DisplayMetrics metrics) {
        return metrics.density;
    }

    public static float getDensity(DisplayMetrics metrics) {
        return metrics.density;
    }

    /**
     * Returns message unchanged, including null.
     */
    public static String describe(String message) {
        return message;
    }

    /**
     * The four message helpers return getMessage, which can be null when the throwable was created
     * without a message.
     */
    public static String describeError(Throwable t) {
        return t.getMessage();
    }

    public static String errorMessage(Throwable t) {
        return t.getMessage();
    }

    public static String messageOf(Throwable t) {
        return t.getMessage();
    }

    public static String throwableMessage(Throwable t) {
        return t.getMessage();
    }

    /**
     * Returns the trace text from Log.getStackTraceString, not just the message.
     */
    public static String stackTraceOf(Throwable t) {
        return Log.getStackTraceString(t);
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    public static Resources resourcesOf(Context context) {
        return context.getResources();
    }

    /**
     * These three comparisons are the same equals call as AdxClassNames.isSame: case-sensitive,
     * with a null first argument throwing NullPointerException.
     */
    public static boolean isSameFormat(String a, String b) {
        return a.equals(b);
    }

    public static boolean sameAs(String a, String b) {
        return a.equals(b);
    }

    public static boolean stringEquals(String a, String b) {
        return a.equals(b);
    }

    /**
     * The three loaders return nothing; the loaded ads or the error reach the caller only through
     * the listener.
     */
    public static void loadDrawFeedAd(TTAdNative adNative, AdSlot slot, TTAdNative.DrawFeedAdListener listener) {
        adNative.loadDrawFeedAd(slot, listener);
    }

    public static void loadExpressDrawFeedAd(TTAdNative adNative, AdSlot slot, TTAdNative.NativeExpressAdListener listener) {
        adNative.loadExpressDrawFeedAd(slot, listener);
    }

    public static void loadFeedAd(TTAdNative adNative, AdSlot slot, TTAdNative.FeedAdListener listener) {
        adNative.loadFeedAd(slot, listener);
    }

    /**
     * Writes at debug level, while logError writes the same kind of message at error level.
     */
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * next and nextItem throw NoSuchElementException once the iterator is used up, so hasNext has
     * to be checked first.
     */
    public static Object next(Iterator<?> it) {
        return it.next();
    }

    public static Object nextItem(Iterator<?> it) {
        return it.next();
    }

    /**
     * Forwards name to the config builder's appName and returns that call's result.
     */
    public static TTAdConfig.Builder setAppName(TTAdConfig.Builder builder, String name) {
        return builder.appName(name);
    }
}
