/*
 * Static one-expression helpers for the ad adapters. Every no-argument int method returns -1.
 * Other methods hash strings, turn ints into decimal text, join a prefix to a value, log
 * throwables, and forward single values to TTAdConfig and AdSlot builders. No fields are declared,
 * so nothing is shared between calls and they can run in any order. Each builder helper returns
 * what the builder call returns, so helpers can be chained before the config or slot is built.
 */
package com.anythink.network.adx;

import android.util.Log;

import com.anythink.network.toutiao.TTATInitManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.Map;

/** Helpers of the adapters; every gate returns a negative value. */
public final class AdxArgChecker {
    /**
     * Each no-argument int method from here through stateFlag returns the constant -1 and reads no
     * state. A caller that tests one of them against zero always takes the negative branch.
     */
    public static int argFlag() {
        return -1;
    }

    public static int argGuard() {
        return -1;
    }

    public static int argSeed() {
        return -1;
    }

    public static int argState() {
        return -1;
    }

    public static int checkSeed() {
        return -1;
    }

    public static int code() {
        return -1;
    }

    public static int controlFlag() {
        return -1;
    }

    public static int digital() {
        return -1;
    }

    public static int flag() {
        return -1;
    }

    public static int flagC() {
        return -1;
    }

    public static int gate() {
        return -1;
    }

    public static int gateValue() {
        return -1;
    }

    public static int getArgCount() {
        return -1;
    }

    public static int getArgFlag() {
        return -1;
    }

    public static int getFlag() {
        return -1;
    }

    public static int getGuardValue() {
        return -1;
    }

    public static int getMask() {
        return -1;
    }

    public static int getSeed() {
        return -1;
    }

    public static int getSeedC() {
        return -1;
    }

    public static int getState() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int levelValue() {
        return -1;
    }

    public static int opaqueValue() {
        return -1;
    }

    public static int probeArgs() {
        return -1;
    }

    public static int probeSign() {
        return -1;
    }

    public static int readFlag() {
        return -1;
    }

    public static int sentinelC() {
        return -1;
    }

    public static int stateFlag() {
        return -1;
    }

    /**
     * No null test is made. The result is String.hashCode of the argument, so a null argument
     * throws NullPointerException from that call. For example, "ab" gives 97 * 31 + 98 = 3105.
     */
    public static int checkNotNull(String state) {
        return state.hashCode();
    }

    /**
     * Gives the same hash as checkNotNull. Equal strings give equal results, but different strings
     * can share a hash, so the value alone cannot show that two strings match.
     */
    public static int checkFormat(String s) {
        return s.hashCode();
    }

    public static int checkParameter(String s) {
        return s.hashCode();
    }

    /**
     * The overload is picked by the static type of the first argument. Because x goes through
     * append(Object), a null x is written as the four characters "null".
     */
    public static StringBuilder append(StringBuilder sb, Object x) {
        return sb.append(x);
    }

    public static StringBuffer append(StringBuffer sb, Object x) {
        return sb.append(x);
    }

    public static StringBuilder appendText(StringBuilder sb, String s) {
        return sb.append(s);
    }

    public static StringBuilder appendTo(StringBuilder sb, String s) {
        return sb.append(s);
    }

    /**
     * Returns whatever builder.customController returns, which lets the three apply helpers be
     * chained in one expression.
     */
    public static TTAdConfig.Builder applyCustomController(TTAdConfig.Builder builder, TTCustomController controller) {
        return builder.customController(controller);
    }

    public static TTAdConfig.Builder applyManagerId(TTAdConfig.Builder builder, String id) {
        return builder.managerId(id);
    }

    public static TTAdConfig.Builder applyValues(TTAdConfig.Builder builder, int[] values) {
        return builder.values(values);
    }

    /** The value sent beside the bid token: the given value under the token's prefix. */
    public static String concat(String prefix, String value) {
        // Plain string concatenation: concat("bid_", "42") gives "bid_42". A null on either side
        // appears as the text "null".
        return prefix + value;
    }

    /**
     * This helper and the ones after it up to valueOf all return the decimal text from
     * String.valueOf, with no message lookup. So errorMessage(-1) is "-1" and codeText(0) is "0".
     */
    public static String codeName(int code) {
        return String.valueOf(code);
    }

    public static String codeText(int code) {
        return String.valueOf(code);
    }

    public static String codeToString(int code) {
        return String.valueOf(code);
    }

    public static String describeCode(int code) {
        return String.valueOf(code);
    }

    public static String describeError(int code) {
        return String.valueOf(code);
    }

    public static String errorCodeToMessage(int code) {
        return String.valueOf(code);
    }

    public static String errorMessage(int code) {
        return String.valueOf(code);
    }

    public static String errorText(int code) {
        return String.valueOf(code);
    }

    public static String intToString(int code) {
        return String.valueOf(code);
    }

    public static String messageFor(int code) {
        return String.valueOf(code);
    }

    public static String toText(int code) {
        return String.valueOf(code);
    }

    public static String valueOf(int code) {
        return String.valueOf(code);
    }

    /**
     * Returns the extra-info map exposed by the full-screen video ad. The ad reference must not be
     * null, since the call is made on it.
     */
    public static Map<String, Object> extractMap(TTFullScreenVideoAd ad) {
        return ad.getMediaExtraInfo();
    }

    /** Load-failure message when the ad type is missing. */
    public static String getErrorMessage() {
        return "ad type is empty";
    }

    /**
     * All three throwable helpers write at warning level under the tag "AdxArgChecker", passing t
     * so that its stack trace is logged too.
     */
    public static void logError(Throwable t) {
        Log.w("AdxArgChecker", t);
    }

    public static void logException(Throwable t) {
        Log.w("AdxArgChecker", t);
    }

    public static void reportError(Throwable t) {
        Log.w("AdxArgChecker", t);
    }

    /**
     * Returns the name reported by the given init manager, which must not be null.
     */
    public static String getNetworkName(TTATInitManager manager) {
        return manager.getNetworkName();
    }

    /**
     * Each AdSlot helper forwards one value and returns the builder call's result for chaining.
     * setLoadType passes its type to setAdLoadType.
     */
    public static AdSlot.Builder setAdCount(AdSlot.Builder builder, int count) {
        return builder.setAdCount(count);
    }

    public static AdSlot.Builder setBuilderOption(AdSlot.Builder builder, int option) {
        return builder.setBuilderOption(option);
    }

    public static AdSlot.Builder setConfig(AdSlot.Builder builder, String config) {
        return builder.setConfig(config);
    }

    public static AdSlot.Builder setLoadType(AdSlot.Builder builder, TTAdLoadType type) {
        return builder.setAdLoadType(type);
    }
}
