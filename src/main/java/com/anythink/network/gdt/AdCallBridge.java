/*
 * Routes the adapters' calls to config builders, display metrics, list sizes, views, express-ad
 * rendering, feed loading and bidding through one class. Most work goes to OpaqueFlagHelper,
 * decoding goes to AdxErrorUtil and dp conversion to PangleAdHelper. The int methods are constant
 * gates that GDTATAdapter compares with zero to pick a path.
 */
package com.anythink.network.gdt;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.pangle.PangleAdHelper;
import com.anythink.network.toutiao.TTATAdapter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;
import java.util.Map;

/** Helpers of the adapters; every gate returns a negative value. */
public final class AdCallBridge {
    /**
     * Every int method up to value() returns -1. In GDTATAdapter, gate() <= 0 lets
     * ExpressLoadListener.getOuterAdapter read its adapter, and gate() < 0 lets
     * InitCallback.invokeInit call startLoad. NativeLoadListener.isBidding reads flag() as -1, so
     * check >= 0 is false. The state goes to 1709, then 1709 ^ 1633 = 204, and the adapter's
     * isBidding field is returned.
     */
    public static int bridgeGuard() {
        return -1;
    }

    public static int bridgeState() {
        return -1;
    }

    public static int code() {
        return -1;
    }

    public static int controlFlag() {
        return -1;
    }

    public static int flag() {
        return -1;
    }

    public static int flagA() {
        return -1;
    }

    public static int gate() {
        return -1;
    }

    public static int gateValue() {
        return -1;
    }

    public static int getBridgeFlag() {
        return -1;
    }

    public static int getBridgeState() {
        return -1;
    }

    public static int getFlag() {
        return -1;
    }

    public static int getGuardValue() {
        return -1;
    }

    public static int getOffset() {
        return -1;
    }

    public static int getOpaqueCount() {
        return -1;
    }

    public static int getSeed() {
        return -1;
    }

    public static int getSeedG() {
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

    public static int probeBridge() {
        return -1;
    }

    public static int readFlag() {
        return -1;
    }

    public static int sentinelE() {
        return -1;
    }

    public static int stateFlag() {
        return -1;
    }

    public static int value() {
        return -1;
    }

    /**
     * decode, decodeRange and decodeText all call decodeString, so they return the same text for
     * the same arguments.
     */
    public static String decode(short[] table, int off, int len, int key) {
        return AdCallBridge.decodeString(table, off, len, key);
    }

    public static String decodeRange(short[] table, int off, int len, int key) {
        return AdCallBridge.decodeString(table, off, len, key);
    }

    /**
     * The arguments reach AdxErrorUtil.decodeString unchanged; the mapping from table, offset,
     * length and key to text is defined there.
     */
    public static String decodeString(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    public static String decodeText(short[] table, int off, int len, int key) {
        return AdCallBridge.decodeString(table, off, len, key);
    }

    public static StringBuilder append(StringBuilder sb, String s) {
        return OpaqueFlagHelper.appendText(sb, s);
    }

    /**
     * Returns the builder that flag() gives back, so settings can be chained.
     */
    public static TTAdConfig.Builder applyFlag(TTAdConfig.Builder builder, boolean flag) {
        return builder.flag(flag);
    }

    public static TTAdConfig buildConfig(TTAdConfig.Builder builder) {
        return OpaqueFlagHelper.buildConfig(builder);
    }

    public static Class<?> classOf(Object o) {
        return OpaqueFlagHelper.classOf(o);
    }

    public static Context contextOf(View view) {
        return OpaqueFlagHelper.context(view);
    }

    /**
     * Fixed text, not taken from any SDK error.
     */
    public static String getFailMessage() {
        return "No ad loaded";
    }

    public static int getHeightPixels(DisplayMetrics metrics) {
        return OpaqueFlagHelper.heightPixels(metrics);
    }

    public static int intValueOf(Integer i) {
        return OpaqueFlagHelper.toInt(i);
    }

    /**
     * listSize, size and sizeOf all call the same OpaqueFlagHelper.listSize. onADLoaded in
     * GDTATAdapter uses size to test for an empty list and to size its array of wrappers.
     */
    public static int listSize(List<?> list) {
        return OpaqueFlagHelper.listSize(list);
    }

    public static void loadFeed(TTAdNative adNative, AdSlot slot, TTAdNative.FeedAdListener listener) {
        OpaqueFlagHelper.loadFeedAd(adNative, slot, listener);
    }

    public static void renderAd(TTNativeExpressAd ad) {
        OpaqueFlagHelper.renderAd(ad);
    }

    /**
     * Same call as classOf, so both names return the same result.
     */
    public static Class<?> resolveClass(Object o) {
        return OpaqueFlagHelper.classOf(o);
    }

    public static int size(List<?> list) {
        return OpaqueFlagHelper.listSize(list);
    }

    public static int sizeOf(List<?> list) {
        return OpaqueFlagHelper.listSize(list);
    }

    /** A bid is a load of the adapter with its bidding flag set. */
    public static void startBidding(TTATAdapter adapter, Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // All four arguments pass unchanged to OpaqueFlagHelper.loadTtAdapterAd, and nothing is
        // returned to the caller.
        OpaqueFlagHelper.loadTtAdapterAd(adapter, context, serverExtras, localExtras);
    }

    /**
     * How pixels map to dp is decided by PangleAdHelper.toDp.
     */
    public static int toDp(int px) {
        return PangleAdHelper.toDp(px);
    }
}
