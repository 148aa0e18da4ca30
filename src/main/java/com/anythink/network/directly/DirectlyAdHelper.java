/*
 * Collects the helpers that GDTATAdapter and the other adapters call instead of calling the
 * libraries directly. These include constant gate values, table decoding, list adds, int parsing
 * and boxing, map merges, JSON reads, error-code reads, and slot or config builder steps. Each
 * method hands its arguments to one call and returns the result unchanged, so the class keeps no
 * state.
 */
package com.anythink.network.directly;

import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.toutiao.TTATCustomAdSlotBuilder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** Helpers of the adapters; every gate returns a positive value. */
public final class DirectlyAdHelper {
    /**
     * Each int method up to value() takes no input and returns 1, so any comparison a caller makes
     * with zero comes out the same way on every call. For example,
     * NativeLoadListener.getThirdAdOption reads flag() as 1, so check <= 0 is false. The state
     * goes to 1709, then 1709 ^ 1633 = 204, and the adapter's field is returned.
     */
    public static int adFlag() {
        return 1;
    }

    public static int adGuard() {
        return 1;
    }

    public static int checkState() {
        return 1;
    }

    public static int checkValue() {
        return 1;
    }

    public static int code() {
        return 1;
    }

    public static int controlFlag() {
        return 1;
    }

    public static int directSeed() {
        return 1;
    }

    public static int directlyAdState() {
        return 1;
    }

    public static int flag() {
        return 1;
    }

    public static int flagD() {
        return 1;
    }

    public static int gate() {
        return 1;
    }

    public static int gateValue() {
        return 1;
    }

    public static int getAdState() {
        return 1;
    }

    public static int getDirectlyFlag() {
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

    public static int getSeedF() {
        return 1;
    }

    public static int getState() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int helperState() {
        return 1;
    }

    public static int opaqueValue() {
        return 1;
    }

    public static int probe() {
        return 1;
    }

    public static int probeSign() {
        return 1;
    }

    public static int readFlag() {
        return 1;
    }

    public static int sentinelB() {
        return 1;
    }

    public static int stateFlag() {
        return 1;
    }

    public static int value() {
        return 1;
    }

    /**
     * decodeRange and decodeText both go through decodeString, so all three give the same text for
     * the same arguments. A change to decodeString changes all three.
     */
    public static String decodeRange(short[] table, int off, int len, int key) {
        return DirectlyAdHelper.decodeString(table, off, len, key);
    }

    /**
     * The table, offset, length and key reach AdxErrorUtil.decodeString unchanged, and the mapping
     * from them to text is defined there.
     */
    public static String decodeString(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    public static String decodeText(short[] table, int off, int len, int key) {
        return DirectlyAdHelper.decodeString(table, off, len, key);
    }

    /**
     * add, addItem and addResult are the same List.add call on a raw List. onADLoaded in
     * GDTATAdapter uses addItem to collect its wrappers in load order.
     */
    public static boolean add(List list, Object item) {
        return list.add(item);
    }

    public static boolean addItem(List list, Object item) {
        return list.add(item);
    }

    public static boolean addResult(List list, Object item) {
        return list.add(item);
    }

    /** The piece for this index: the char of that code. */
    public static String alphabetChar(int index) {
        // The int is narrowed to char, so only its low 16 bits count. 65 gives "A", and 65601
        // (65536 + 65) also gives "A".
        return String.valueOf((char) index);
    }

    public static Integer boxInt(int i) {
        return Integer.valueOf(i);
    }

    /**
     * convertInt, parseInt and toInt all call Integer.parseInt: "42" gives 42, while null, "" or
     * "4.2" throw NumberFormatException.
     */
    public static int convertInt(String s) {
        return Integer.parseInt(s);
    }

    /**
     * copyMap, mergeExtras and mergeMaps all call putAll, so entries from src overwrite equal keys
     * already in dst.
     */
    public static void copyMap(Map dst, Map src) {
        dst.putAll(src);
    }

    /**
     * errorCode, errorCodeOf and getErrorCode all read AdError.getErrorCode(). onNoAD in
     * GDTATAdapter uses getErrorCode and then appends that code to its message text.
     */
    public static int errorCode(AdError error) {
        return error.getErrorCode();
    }

    public static int errorCodeOf(AdError error) {
        return error.getErrorCode();
    }

    public static Map<String, Object> extractMap(TTNativeAd ad) {
        return ad.getMediaExtraInfo();
    }

    public static int getErrorCode(AdError error) {
        return error.getErrorCode();
    }

    /**
     * Only the code id is set here; building the slot is left to the caller.
     */
    public static void initSlot(TTATCustomAdSlotBuilder builder, String placementId) {
        builder.setCodeId(placementId);
    }

    /** The piece for this index: the char of that code. */
    public static String keyPart(int index) {
        return String.valueOf((char) index);
    }

    public static void loadNative(TTAdNative adNative, AdSlot slot, TTAdNative.NativeAdListener listener) {
        adNative.loadNativeAd(slot, listener);
    }

    public static void mergeExtras(Map dst, Map src) {
        dst.putAll(src);
    }

    public static void mergeMaps(Map dst, Map src) {
        dst.putAll(src);
    }

    /**
     * Returns fallback when the key is missing instead of throwing as getString does.
     */
    public static String optString(JSONObject json, String key, String fallback) {
        return json.optString(key, fallback);
    }

    public static int parseInt(String s) {
        return Integer.parseInt(s);
    }

    /**
     * Returns the builder from appId so further settings can be chained onto it.
     */
    public static TTAdConfig.Builder setAppId(TTAdConfig.Builder builder, String appId) {
        return builder.appId(appId);
    }

    public static int toInt(String s) {
        return Integer.parseInt(s);
    }
}
