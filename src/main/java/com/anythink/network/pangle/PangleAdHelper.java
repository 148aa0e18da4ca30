/*
 * Wraps calls into the Android platform, the JDK and two imported ad SDKs behind static methods
 * that take Object, cast it to the real type and make the call only when a gate check passes. Each
 * gate is an int from gateValue() in this class or in another helper class, compared with zero in
 * a way that differs from method to method; when the test fails, the wrapper does nothing or
 * returns null, 0 or false. Typed methods near the end forward to these wrappers, and two decoders
 * turn encoded strings or short tables back into text. Once a gate lets the call through, an
 * argument of the wrong type throws ClassCastException.
 */
package com.anythink.network.pangle;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.gdt.GDTATAdapter;
import com.anythink.network.gdt.GDTATSplashAdapter;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.toutiao.TTATDownloadAppInfo;
import com.anythink.network.toutiao.TTATInitManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.util.AdError;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PangleAdHelper {
    public static boolean enabled = false;

    // map.clear()
    public static void clearMap(Object m) {
        // Clears only when AdxErrorUtil's gate is zero or more; any argument that is not a Map
        // fails the cast.
        if (AdxErrorUtil.gateValue() >= 0) ((Map<?, ?>) m).clear();
    }

    // map.put(key, value)
    public static Object putIfEnabled(Object m, Object key, Object value) {
        // Returns the value that key held before, or null; null also comes back when the gate is
        // not positive, so callers cannot tell a skipped put from a new key. The cast is to
        // HashMap, so other Map implementations such as TreeMap throw ClassCastException.
        return DirectlyCallbackHelper.gateValue() > 0 ? ((HashMap<Object, Object>) m).put(key, value) : null;
    }

    // info.appPermissionLink
    public static String getAppPermissionLink(Object info) {
        // Reads the field only when this class's gateValue() is negative, the opposite sense to
        // getWidthPixels below, which also accepts zero.
        if (gateValue() < 0) return ((TTATDownloadAppInfo) info).appPermissionLink;
        return null;
    }

    // display.widthPixels
    public static int getWidthPixels(Object dm) {
        // A closed gate yields 0, which looks the same as a real zero width to callers such as
        // getDisplayWidth.
        if (gateValue() <= 0) return ((DisplayMetrics) dm).widthPixels;
        return 0;
    }

    // clazz.getSimpleName()
    public static String getSimpleName(Object clazz) {
        return DirectlyAdHelper.gateValue() >= 0 ? ((Class<?>) clazz).getSimpleName() : null;
    }

    /**
     * Gate for every wrapper here that calls gateValue() unqualified: a fixed int constant XORed
     * with a code looked up through AdxErrorUtil.codeOf, so its sign depends on that lookup.
     */
    public static int gateValue() {
        return 0xffe53a3f ^ AdxErrorUtil.codeOf("\u06e7\u06e3\u06e8");
    }

    // xxx.length()
    public static int lengthOf(Object str) {
        // Yields 0 on a closed gate, so decodeString treats the input as empty and its loops do
        // not run.
        return AdxClassNames.gateValue() >= 0 ? ((String) str).length() : 0;
    }

    // group.getChildCount()
    public static int getChildCount(Object group) {
        // Child count is read only on a negative gate; otherwise 0, the same as an empty group.
        return gateValue() < 0 ? ((ViewGroup) group).getChildCount() : 0;
    }

    // ttInterstitial.getMediaExtraInfo()
    public static Map getMediaExtraInfo(Object ttInterstitial) {
        if (AdxErrorUtil.gateValue() >= 0) return ((TTInteractionAd) ttInterstitial).getMediaExtraInfo();
        return null;
    }

    // ttNativeAd.getAppCommentNum()
    public static int getAppCommentNum(Object ttNativeAd) {
        return DirectlyCallbackHelper.gateValue() >= 0 ? ((TTNativeAd) ttNativeAd).getAppCommentNum() : 0;
    }

    // iLiteAbstractAD.setDownloadConfirmListener()
    public static void setDownloadConfirmListener(Object iLiteAbstractAD, Object listener) {
        if (AdxClassNames.gateValue() > 0) ((LiteAbstractAD) iLiteAbstractAD).setDownloadConfirmListener((DownloadConfirmListener) listener);
    }

    // StringBuilder.toString()
    public static String toStringOf(Object builder) {
        // Returns null before touching the builder when AdxErrorUtil's gate is negative;
        // buildString, builderText and toText all end up here.
        if (AdxErrorUtil.gateValue() < 0) return null;
        return ((StringBuilder) builder).toString();
    }

    // bannerAd.setDownloadConfirmListener()
    public static void setBannerDownloadConfirmListener(Object bannerAd, Object listener) {
        if (DirectlyAdHelper.gateValue() > 0) ((UnifiedBannerView) bannerAd).setDownloadConfirmListener((DownloadConfirmListener) listener);
    }

    // TTATInitManager.getInstance()
    public static TTATInitManager getInitManager() {
        // Returns the init manager singleton only when AdCallBridge's gate is negative; otherwise
        // null.
        if (AdCallBridge.gateValue() < 0) return TTATInitManager.getInstance();
        return null;
    }

    // ttFeedAd.reportVideoAutoStart()
    public static void reportVideoAutoStart(Object ttFeedAd) {
        // The argument must be the nested TTFeedAd.CustomizeVideo object, not the feed ad itself,
        // or the cast fails.
        if (AdxClassNames.gateValue() >= 0) ((TTFeedAd.CustomizeVideo) ttFeedAd).reportVideoAutoStart();
    }

    // mComplianceInfo.getPermissionUrl()
    public static String getPermissionUrl(Object mComplianceInfo) {
        if (DirectlyAdHelper.gateValue() > 0) return ((ComplianceInfo) mComplianceInfo).getPermissionUrl();
        return null;
    }

    // iNativeUnifiedADData.getTitle()
    public static String getTitle(Object iNativeUnifiedADData) {
        if (AdCallBridge.gateValue() <= 0) return ((NativeUnifiedADData) iNativeUnifiedADData).getTitle();
        return null;
    }

    // TTAdSdk.getAdManager()
    public static TTAdManager getAdManager() {
        if (AdxErrorUtil.gateValue() >= 0) return TTAdSdk.getAdManager();
        return null;
    }

    // ttDislike.setDislikeInteractionCallback()
    public static void setDislikeCallback(Object ttDislike, Object callback) {
        if (gateValue() < 0) ((TTAdDislike) ttDislike).setDislikeInteractionCallback((TTAdDislike.DislikeInteractionCallback) callback);
    }

    // iNativeExpressAD.setVideoOption()
    public static void setVideoOption(Object iNativeExpressAD, Object videoOption) {
        if (DirectlyAdHelper.gateValue() >= 0) ((NativeExpressAD) iNativeExpressAD).setVideoOption((VideoOption) videoOption);
    }

    // iTTNativeExpressAd.destroy()
    public static void destroyExpressAd(Object iTTNativeExpressAd) {
        if (gateValue() <= 0) ((TTNativeExpressAd) iTTNativeExpressAd).destroy();
    }

    // rewardVideoAd.setServerSideVerificationOptions()
    public static void setServerSideVerificationOptions(Object rewardVideoAd, Object options) {
        if (AdCallBridge.gateValue() < 0) ((RewardVideoAD) rewardVideoAd).setServerSideVerificationOptions((ServerSideVerificationOptions) options);
    }

    // StringBuffer.toString()
    public static String toStringBufferOf(Object stringBuffer) {
        if (AdxErrorUtil.gateValue() < 0) return null;
        return ((StringBuffer) stringBuffer).toString();
    }

    // mTTNativeAd.setDownloadListener()
    public static void setDownloadListener(Object mTTNativeAd, Object iTTAppDownloadListener) {
        if (AdxClassNames.gateValue() > 0) ((TTNativeAd) mTTNativeAd).setDownloadListener((TTAppDownloadListener) iTTAppDownloadListener);
    }

    // mExpressAd.setSlideIntervalTime()
    public static void setSlideIntervalTime(Object mExpressAd, int time) {
        if (AdxClassNames.gateValue() > 0) ((TTNativeExpressAd) mExpressAd).setSlideIntervalTime(time);
    }

    // splashAD.zoomOutAnimationFinish()
    public static void finishZoomOutAnimation(Object splashAD) {
        if (AdxArgChecker.gateValue() <= 0) ((SplashAD) splashAD).zoomOutAnimationFinish();
    }

    // mExpressAd.getExpressAdView()
    public static View getExpressAdView(Object mExpressAd) {
        if (AdxErrorUtil.gateValue() > 0) return ((TTNativeExpressAd) mExpressAd).getExpressAdView();
        return null;
    }

    // loadAdParams.setDevExtra()
    public static void setDevExtra(Object loadAdParams, Object devExtra) {
        if (DirectlyAdHelper.gateValue() > 0) ((LoadAdParams) loadAdParams).setDevExtra((Map<String, String>) devExtra);
    }

    // it.hasNext()
    public static boolean hasNext(Object it) {
        // Returns false on a negative gate, so a loop driven by this check ends at once instead of
        // walking the iterator.
        return AdxErrorUtil.gateValue() >= 0 ? ((Iterator<?>) it).hasNext() : false;
    }

    // iNativeUnifiedADData.resumeVideo()
    public static void resumeVideo(Object iNativeUnifiedADData) {
        if (AdxErrorUtil.gateValue() > 0) ((NativeUnifiedADData) iNativeUnifiedADData).resumeVideo();
    }

    // mBannerView.loadAD()
    public static void loadBanner(Object mBannerView) {
        if (AdxErrorUtil.gateValue() >= 0) ((UnifiedBannerView) mBannerView).loadAD();
    }

    // bannerAd.setRefresh()
    public static void setBannerRefresh(Object bannerAd, int interval) {
        if (AdxErrorUtil.gateValue() >= 0) ((UnifiedBannerView) bannerAd).setRefresh(interval);
    }

    // 按字母表两字符一组解码为字节，再与密钥逐字节异或，返回字符串
    public static String decodeString(String encoded) {
        // Both alphabet and key start from MapWriter.emptyString() and grow by one piece on each
        // pass below.
        String alphabet = MapWriter.emptyString();
        String key = MapWriter.emptyString();

        // Fifteen passes: each appends DirectlyAdHelper.alphabetChar(index) to the alphabet and
        // appends the number index XOR (int) (MapWriter.random() * 10) to the key. Each pass
        // builds a fresh StringBuffer and reads it back through toStringBufferOf, so a closed gate
        // there leaves the value null.
        for (int index = 0; index < 15; ++index) {
            alphabet = toStringBufferOf(AdxArgChecker.append(AdxArgChecker.append(new StringBuffer(), alphabet), DirectlyAdHelper.alphabetChar(index)));
            key = toStringBufferOf(MapWriter.appendInt(AdxArgChecker.append(new StringBuffer(), key), index ^ (int) (MapWriter.random() * 10)));
        }

        // Initial capacity is half the input length, because two characters form one byte; for
        // example, 8 characters give 4 bytes.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(lengthOf(encoded) / 2);

        while(lengthOf(encoded) > 0) {
            // Each byte puts the alphabet position of the character at offset -2 in the high four
            // bits and the position of the character at -1 in the low four bits; for example,
            // positions 3 and 10 give 3 << 4 | 10 = 58. AdxErrorUtil.charAt resolves the negative
            // offsets.
            MapWriter.write(stream, (MapWriter.indexOf(alphabet, AdxErrorUtil.charAt(encoded, -2)) << 4) | (MapWriter.indexOf(alphabet, AdxErrorUtil.charAt(encoded, -1))));
        }

        byte[] bytes = AdxClassNames.toByteArray(stream);
        int n = bytes.length;
        int keyLength = lengthOf(key);
        // XORs each byte with a key character taken at i mod keyLength, so the key repeats: with a
        // 15-character key, byte 15 reuses key character 0. If keyLength is 0 and there are bytes,
        // the modulo throws ArithmeticException.
        for(int i = 0; i < n; ++i) {
            bytes[i] ^= AdxErrorUtil.charAt(key, i % keyLength);
        }

        // new String(bytes) decodes with the platform default charset.
        return new String(bytes);
    }

    // ttNativeAd.getInteractionType()
    public static int getInteractionType(Object ttNativeAd) {
        if (gateValue() < 0) return ((TTNativeAd) ttNativeAd).getInteractionType();
        return 0;
    }

    // lmAD.sendWinNotification(map)
    public static void sendWinNotification(Object lmAD, Object winInfo) {
        // Sends the win notice only when AdxArgChecker's gate is negative; the raw Map cast leaves
        // its key and value types unchecked.
        if (AdxArgChecker.gateValue() < 0) {
            ((LiteAbstractAD)lmAD).sendWinNotification((Map)winInfo);
        }
    }

    // short[] 异或解码为字符串
    public static String xorShortsToString(short[] data, int offset, int length, int key) {
        // Each output char is data[offset + i] XOR key, cut to 16 bits; for example, 6 ^ 3 gives
        // char 5. If offset + length passes the array end, this throws
        // ArrayIndexOutOfBoundsException, and a negative length throws NegativeArraySizeException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char)(data[offset + i] ^ key);
        }
        return new String(chars);
    }

    // AdError.getErrorMsg()
    public static String getErrorMsg(Object adError) {
        if (AdCallBridge.gateValue() <= 0) return ((AdError) adError).getErrorMsg();
        return null;
    }

    // "video_muted"
    public static String getVideoMutedKey() {
        // Hands out the key string only on a positive gate; otherwise null.
        return DirectlyCallbackHelper.gateValue() > 0 ? "video_muted" : null;
    }

    // unifiedInterstitialAD.destroy()
    public static void destroyInterstitial(Object rewardVideoAd) {
        // Despite the parameter name, the argument is cast to UnifiedInterstitialAD, so callers
        // must pass an interstitial.
        if (DirectlyAdHelper.gateValue() > 0) ((UnifiedInterstitialAD) rewardVideoAd).destroy();
    }

    // ttDrawFeedAd.setPauseIcon()
    public static void setPauseIcon(Object ttDrawFeedAd, Object iconBitmap, int iconType) {
        if (AdxClassNames.gateValue() >= 0) ((TTDrawFeedAd) ttDrawFeedAd).setPauseIcon((Bitmap) iconBitmap, iconType);
    }

    // context.getApplicationContext()
    public static Context getApplicationContext(Object context) {
        return AdxArgChecker.gateValue() < 0 ? ((Context) context).getApplicationContext() : null;
    }

    // GlobalSetting.getPersonalizedState()
    public static Integer getPersonalizedState() {
        // Boxed Integer: a closed gate returns null, so unboxing the result directly would throw
        // NullPointerException.
        return AdCallBridge.gateValue() < 0 ? GlobalSetting.getPersonalizedState() : null;
    }

    // gdtAdapter.loadCustomNetworkAd(context, params, extras)
    public static void loadBannerCustomNetworkAd(Object gdtAdapter, Object context, Object localParams, Object extras) {
        // Forwards to the adapter's own load with a Context and two raw Maps; the raw casts leave
        // the map contents unchecked.
        if (AdxErrorUtil.gateValue() > 0) ((GDTATAdapter) gdtAdapter).loadCustomNetworkAd((Context) context, (Map) localParams, (Map) extras);
    }

    // GDTATSplashAdapter.loadCustomNetworkAd
    public static void loadSplashCustomNetworkAd(Object adapter, Object context, Object localParams, Object serverExtras) {
        if (DirectlyAdHelper.gateValue() >= 0) ((GDTATSplashAdapter) adapter).loadCustomNetworkAd((Context) context, (Map) localParams, (Map) serverExtras);
    }

    // view.setOnClickListener(listener)
    public static void setOnClickListener(Object view, Object listener) {
        if (AdxErrorUtil.gateValue() >= 0) ((View) view).setOnClickListener((View.OnClickListener) listener);
    }

    // ttAdManager.getSDKVersion()
    public static String getSdkVersion(Object ttAdManager) {
        if (DirectlyAdHelper.gateValue() > 0) return ((TTAdManager) ttAdManager).getSDKVersion();
        return null;
    }

    // adSlotBuilder.setSupportDeepLink(flag)
    public static AdSlot.Builder setSupportDeepLink(Object adSlotBuilder, boolean flag) {
        // Returns the builder so calls can be chained; on a closed gate it returns null, and the
        // next chained call would throw NullPointerException.
        return DirectlyAdHelper.gateValue() > 0 ? ((AdSlot.Builder) adSlotBuilder).setSupportDeepLink(flag) : null;
    }

    // ((CSJSplashAd) splashAd).getMediaExtraInfo()
    public static Map getSplashMediaExtraInfo(Object splashAd) {
        return AdxClassNames.gateValue() > 0 ? ((CSJSplashAd) splashAd).getMediaExtraInfo() : null;
    }

    // ttATDownloadAppInfo.appVersion
    public static String getAppVersion(Object info) {
        if (AdxClassNames.gateValue() >= 0) return ((TTATDownloadAppInfo) info).appVersion;
        return null;
    }

    // view.getLayoutParams()
    public static ViewGroup.LayoutParams getLayoutParams(Object view) {
        return AdxClassNames.gateValue() >= 0 ? ((View) view).getLayoutParams() : null;
    }

    // iNativeUnifiedADData.setNativeAdEventListener()
    public static void setNativeAdEventListener(Object iNativeUnifiedADData, Object eventListener) {
        if (gateValue() <= 0) ((NativeUnifiedADData) iNativeUnifiedADData).setNativeAdEventListener((NativeADEventListener) eventListener);
    }

    // resources.getDisplayMetrics()
    public static DisplayMetrics getDisplayMetrics(Object resources) {
        if (DirectlyAdHelper.gateValue() >= 0) return ((Resources) resources).getDisplayMetrics();
        return null;
    }

    // list.toArray(array)
    public static Object[] toArray(Object list, Object emptyArray) {
        // The array argument fixes the runtime element type; under the List contract it is filled
        // and returned when it is large enough, otherwise a new array of that type is made.
        return AdxClassNames.gateValue() > 0 ? ((List<?>) list).toArray((Object[]) emptyArray) : null;
    }

    // mInterstitialAD.setVideoOption(videoOption)
    public static void setInterstitialVideoOption(Object mInterstitialAD, Object videoOption) {
        if (DirectlyCallbackHelper.gateValue() >= 0) ((UnifiedInterstitialAD) mInterstitialAD).setVideoOption((VideoOption) videoOption);
    }

    // "ad_click_confirm_status"
    public static String getAdClickConfirmKey() {
        // The gate sense is inverted: the key comes back only when AdxArgChecker's gate is
        // negative, and zero or more gives null.
        if (AdxArgChecker.gateValue() >= 0) return null;
        return "ad_click_confirm_status";
    }

    // ttNativeExpressAd.setExpressInteractionListener(listener)
    public static void setExpressInteractionListener(Object ttNativeExpressAd, Object listener) {
        if (DirectlyCallbackHelper.gateValue() > 0) ((TTNativeExpressAd) ttNativeExpressAd).setExpressInteractionListener((TTNativeExpressAd.AdInteractionListener) listener);
    }

    /**
     * This method and every following one up to value() return the constant -1, so a "< 0" or "<=
     * 0" test against any of them always takes its passing branch.
     */
    public static int branchValue() {
        return -1;
    }

    public static int code() {
        return -1;
    }

    public static int flag() {
        return -1;
    }

    public static int flagF() {
        return -1;
    }

    public static int getFlag() {
        return -1;
    }

    public static int getGuardValue() {
        return -1;
    }

    public static int getLevel() {
        return -1;
    }

    public static int getPangleCount() {
        return -1;
    }

    public static int getPangleFlag() {
        return -1;
    }

    public static int getPangleState() {
        return -1;
    }

    public static int getSeed() {
        return -1;
    }

    public static int getSeedD() {
        return -1;
    }

    public static int getState() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int pangleGuard() {
        return -1;
    }

    public static int pangleSeed() {
        return -1;
    }

    public static int pangleState() {
        return -1;
    }

    public static int probeState() {
        return -1;
    }

    public static int readFlag() {
        return -1;
    }

    public static int sentinelF() {
        return -1;
    }

    public static int stateFlag() {
        return -1;
    }

    public static int value() {
        return -1;
    }

    /**
     * Overload for short tables; it delegates to AdxErrorUtil.decodeString rather than to
     * xorShortsToString or to the String overload above.
     */
    public static String decodeString(short[] table, int off, int len, int key) {
        return AdxErrorUtil.decodeString(table, off, len, key);
    }

    /**
     * buildText, decodeChars, decodeRange and decodeText all pass their arguments unchanged to the
     * short-table decodeString.
     */
    public static String buildText(short[] table, int off, int len, int key) {
        return decodeString(table, off, len, key);
    }

    public static String decodeChars(short[] table, int off, int len, int key) {
        return decodeString(table, off, len, key);
    }

    public static String decodeRange(short[] table, int off, int len, int key) {
        return decodeString(table, off, len, key);
    }

    public static String decodeText(short[] table, int off, int len, int key) {
        return decodeString(table, off, len, key);
    }

    /**
     * Typed front for toStringOf; returns null when that gate is closed.
     */
    public static String buildString(StringBuilder sb) {
        return toStringOf(sb);
    }

    public static String builderText(StringBuilder sb) {
        return toStringOf(sb);
    }

    public static DisplayMetrics displayMetricsOf(Resources res) {
        return getDisplayMetrics(res);
    }

    public static String errorMessage(AdError error) {
        return getErrorMsg(error);
    }

    /**
     * The raw Map from getMediaExtraInfo is returned as Map<String, Object> without any check, so
     * wrong key types surface only when entries are read.
     */
    public static Map<String, Object> getAdExtras(TTInteractionAd ad) {
        return getMediaExtraInfo(ad);
    }

    /**
     * Unlike getSimpleName, this has no gate and returns the fully qualified name; a null clazz
     * throws NullPointerException.
     */
    public static String getClassName(Class<?> clazz) {
        return clazz.getName();
    }

    /**
     * Chains two gated wrappers: if getDisplayMetrics returns null and the width gate then lets
     * the read run, the null reaches the field access in getWidthPixels.
     */
    public static int getDisplayWidth(Resources res) {
        return getWidthPixels(getDisplayMetrics(res));
    }

    public static String getErrorMessage(AdError error) {
        return getErrorMsg(error);
    }

    public static boolean hasNextItem(Iterator<?> it) {
        return hasNext(it);
    }

    public static int length(String s) {
        return lengthOf(s);
    }

    public static String messageOf(AdError error) {
        return getErrorMsg(error);
    }

    /**
     * put and putParam both forward to putIfEnabled, so the map must be a HashMap at run time
     * despite the Map parameter.
     */
    public static Object put(Map map, String key, Object value) {
        return putIfEnabled(map, key, value);
    }

    public static Object putParam(Map map, String key, Object value) {
        return putIfEnabled(map, key, value);
    }

    public static Object[] toArrayOf(List<?> list, Object[] array) {
        return toArray(list, array);
    }

    /** Pixels to dp, by the display density. */
    public static int toDp(int px) {
        // Uses the system Resources rather than an app context, and the cast truncates toward
        // zero; for example, 100 px at density 2.75 gives 36.36, returned as 36.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /** The text of a StringBuilder or a StringBuffer. */
    public static String toText(CharSequence text) {
        // A StringBuffer goes to toStringBufferOf; any other CharSequence is cast to StringBuilder
        // in toStringOf, so a plain String throws ClassCastException once that gate passes.
        return text instanceof StringBuffer ? toStringBufferOf(text) : toStringOf(text);
    }

    public static Context unwrapContext(Context context) {
        // Returns the application context only when AdxArgChecker's gate is negative; otherwise
        // null, never the context passed in.
        return getApplicationContext(context);
    }
}
