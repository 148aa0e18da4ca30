/*
 * Supplies constant gate values and table decoding to the adapters' callback code. GDTATAdapter's
 * listeners compare these gates with zero to choose between reading a field and returning a
 * default. All decode variants end in AdxErrorUtil.decodeString, and the class holds no state.
 */
package com.anythink.network.directly;

import com.anythink.network.adx.AdxErrorUtil;

/** Helpers of the adapters; every gate returns a positive value. */
public final class DirectlyCallbackHelper {
    /**
     * Every int method up to value() returns 1 with no input. In ExpressLoadListener, gate() > 0
     * passes, so listenerOfAdapter, invokeCacheLoaded and invokeBiddingResult do their work. In
     * NativeLoadListener, getSecondAdOption sees flag() as 1, so check <= 0 fails and the field is
     * read.
     */
    public static int callbackFlag() {
        return 1;
    }

    public static int callbackGuard() {
        return 1;
    }

    public static int callbackSeed() {
        return 1;
    }

    public static int callbackState() {
        return 1;
    }

    public static int code() {
        return 1;
    }

    public static int controlFlag() {
        return 1;
    }

    public static int directlyState() {
        return 1;
    }

    public static int flag() {
        return 1;
    }

    public static int flagE() {
        return 1;
    }

    public static int gate() {
        return 1;
    }

    public static int gateValue() {
        return 1;
    }

    public static int getCallbackFlag() {
        return 1;
    }

    public static int getCallbackState() {
        return 1;
    }

    public static int getCheck() {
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

    public static int getSeedE() {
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

    public static int probeSign() {
        return 1;
    }

    public static int readFlag() {
        return 1;
    }

    public static int seedValue() {
        return 1;
    }

    public static int sentinelD() {
        return 1;
    }

    public static int stateFlag() {
        return 1;
    }

    public static int value() {
        return 1;
    }

    /**
     * decode, decodeKey, decodeRange and decodeText all call decodeString, so the five methods
     * return identical text for identical arguments.
     */
    public static String decode(short[] table, int off, int len, int key) {
        return DirectlyCallbackHelper.decodeString(table, off, len, key);
    }

    public static String decodeKey(short[] table, int off, int len, int key) {
        return DirectlyCallbackHelper.decodeString(table, off, len, key);
    }

    public static String decodeRange(short[] table, int off, int len, int key) {
        return DirectlyCallbackHelper.decodeString(table, off, len, key);
    }

    /**
     * The arguments reach AdxErrorUtil.decodeString unchanged, and that method alone fixes how the
     * table, offset, length and key produce text.
     */
    public static String decodeString(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    public static String decodeText(short[] table, int off, int len, int key) {
        return DirectlyCallbackHelper.decodeString(table, off, len, key);
    }
}
