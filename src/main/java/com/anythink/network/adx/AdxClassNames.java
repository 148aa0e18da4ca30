/*
 * Static one-expression helpers for the ad adapters. Every no-argument int method returns 1. The
 * decode family all forward to AdxErrorUtil.decodeString. The rest wrap single calls: list reads,
 * string conversion and parsing, eCPM reads through OpaqueFlagHelper, native-express loads on
 * TTAdNative, and builder setters. No fields are declared, so the helpers share no state, and each
 * result depends only on its arguments and the objects they call.
 */
package com.anythink.network.adx;

import android.view.ViewParent;

import com.anythink.network.gdt.GDTATInitManager;
import com.anythink.network.gdt.OpaqueFlagHelper;
import com.anythink.network.toutiao.TTATNativeExpressHandler;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

/** Helpers of the adapters; every gate returns a positive value. */
public final class AdxClassNames {
    /**
     * Each no-argument int method from here through stateFlag returns the constant 1 and reads
     * nothing, so a test against zero always takes the positive branch.
     */
    public static int adxState() {
        return 1;
    }

    public static int classFlag() {
        return 1;
    }

    public static int classGuard() {
        return 1;
    }

    public static int classSeed() {
        return 1;
    }

    public static int classState() {
        return 1;
    }

    public static int code() {
        return 1;
    }

    public static int controlFlag() {
        return 1;
    }

    public static int count() {
        return 1;
    }

    public static int flag() {
        return 1;
    }

    public static int flagB() {
        return 1;
    }

    public static int flowValue() {
        return 1;
    }

    public static int gate() {
        return 1;
    }

    public static int gateValue() {
        return 1;
    }

    public static int getAdxFlag() {
        return 1;
    }

    public static int getFlag() {
        return 1;
    }

    public static int getFlagCount() {
        return 1;
    }

    public static int getGuardValue() {
        return 1;
    }

    public static int getSeed() {
        return 1;
    }

    public static int getSeedA() {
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

    public static int probeSign() {
        return 1;
    }

    public static int readFlag() {
        return 1;
    }

    public static int stateFlag() {
        return 1;
    }

    /**
     * All five decode names pass their arguments unchanged to AdxErrorUtil.decodeString. They
     * therefore give identical results, and none of them applies key.
     */
    public static String decode(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    public static String decodeSlice(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    public static String decodeString(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    public static String decodeText(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    public static String decodeValue(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    /**
     * All three int appenders add the decimal digits of i: appending 7 to "x" gives "x7".
     */
    public static StringBuilder append(StringBuilder sb, int i) {
        return sb.append(i);
    }

    public static StringBuilder appendCode(StringBuilder sb, int i) {
        return sb.append(i);
    }

    public static StringBuilder appendInt(StringBuilder sb, int i) {
        return sb.append(i);
    }

    /**
     * Both TTAdConfig helpers forward one value and return the builder call's result, so they can
     * be chained.
     */
    public static TTAdConfig.Builder applyIntOption(TTAdConfig.Builder builder, int option) {
        return builder.intOption(option);
    }

    public static TTAdConfig.Builder applyLastFlag(TTAdConfig.Builder builder, boolean flag) {
        return builder.lastFlag(flag);
    }

    /**
     * String.valueOf(Object) turns null into the text "null" instead of a null reference; any
     * other object gives its toString result. The four helpers here are the same call.
     */
    public static String asString(Object o) {
        return String.valueOf(o);
    }

    public static String normalize(Object o) {
        return String.valueOf(o);
    }

    public static String stringOf(Object o) {
        return String.valueOf(o);
    }

    public static String toStringValue(Object o) {
        return String.valueOf(o);
    }

    /**
     * extractMap and mapOf make the same getMediaExtraInfo call on the express ad.
     */
    public static Map<String, Object> extractMap(TTNativeExpressAd ad) {
        return ad.getMediaExtraInfo();
    }

    public static Map<String, Object> mapOf(TTNativeExpressAd ad) {
        return ad.getMediaExtraInfo();
    }

    public static String getClassName(Class<?> c) {
        return c.getName();
    }

    /**
     * Returns GDTATInitManager.getInstance() with no arguments.
     */
    public static GDTATInitManager getInitManager() {
        return GDTATInitManager.getInstance();
    }

    /**
     * List.get throws IndexOutOfBoundsException when i is below 0 or not below the list size;
     * listGet behaves the same.
     */
    public static Object getItem(List<?> list, int i) {
        return list.get(i);
    }

    public static Object listGet(List<?> list, int i) {
        return list.get(i);
    }

    /**
     * Forwards to OpaqueFlagHelper.ecpm. priceOf uses the overload for the express view, chosen by
     * the argument's static type.
     */
    public static double getPrice(NativeUnifiedADData ad) {
        return OpaqueFlagHelper.ecpm(ad);
    }

    public static double priceOf(NativeExpressADView view) {
        return OpaqueFlagHelper.ecpm(view);
    }

    /** Nothing to prepare before the bid token is written. */
    public static void init() {
    }

    /**
     * A null first argument throws NullPointerException, a null second argument gives false, and
     * the comparison is case-sensitive.
     */
    public static boolean isSame(String a, String b) {
        return a.equals(b);
    }

    /**
     * loadAd and loadExpressAd make the same call and return nothing. The loaded ads or the error
     * reach the caller only through the listener.
     */
    public static void loadAd(TTAdNative adNative, AdSlot slot, TTAdNative.NativeExpressAdListener listener) {
        adNative.loadNativeExpressAd(slot, listener);
    }

    public static void loadExpressAd(TTAdNative adNative, AdSlot slot, TTAdNative.NativeExpressAdListener listener) {
        adNative.loadNativeExpressAd(slot, listener);
    }

    public static void loadFullScreenVideoAd(TTAdNative adNative, AdSlot slot, TTAdNative.FullScreenVideoAdListener listener) {
        adNative.loadFullScreenVideoAd(slot, listener);
    }

    /**
     * Returns the parent of the given parent, one level further up. This is null when nothing lies
     * above it.
     */
    public static ViewParent parentOf(ViewParent parent) {
        return parent.getParent();
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case. "yes", "1" and null all
     * give false.
     */
    public static boolean parseBoolean(String s) {
        return Boolean.parseBoolean(s);
    }

    /**
     * Double.parseDouble trims surrounding whitespace and accepts exponents: "1e3" gives 1000.0.
     * Text that is not a number throws NumberFormatException, and null throws
     * NullPointerException.
     */
    public static double parseNumber(String s) {
        return Double.parseDouble(s);
    }

    /**
     * Passes value to the builder's setExtraValue and returns that call's result.
     */
    public static AdSlot.Builder reportError(AdSlot.Builder builder, int value) {
        return builder.setExtraValue(value);
    }

    /**
     * Registers callback on the handler through its setListener.
     */
    public static void setListener(TTATNativeExpressHandler handler, TTATNativeExpressHandler.RenderCallback callback) {
        handler.setListener(callback);
    }

    /**
     * Both slot helpers forward one int and return the builder call's result.
     */
    public static AdSlot.Builder setNativeAdType(AdSlot.Builder builder, int type) {
        return builder.setNativeAdType(type);
    }

    public static AdSlot.Builder setSlotMode(AdSlot.Builder builder, int mode) {
        return builder.setSlotMode(mode);
    }

    /**
     * The separator is a regular expression, so "." would match every character. Trailing empty
     * strings are dropped: split("a_b_", "_") gives {"a", "b"}.
     */
    public static String[] split(String s, String separator) {
        return s.split(separator);
    }

    /**
     * Returns the bytes written to the stream so far.
     */
    public static byte[] toByteArray(ByteArrayOutputStream stream) {
        return stream.toByteArray();
    }
}
