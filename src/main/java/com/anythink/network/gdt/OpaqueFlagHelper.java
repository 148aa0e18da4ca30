/*
 * Static forwarding methods that take untyped Object arguments, cast them to concrete ad SDK,
 * JSON, collection or view types, and make one call each. Most of them first read an integer state
 * from another helper (AdxClassNames, AdxErrorUtil, AdxArgChecker, DirectlyAdHelper,
 * DirectlyCallbackHelper, PangleAdHelper) or from the local flagMask, and return null, 0 or false,
 * or skip the call, when that check trips. decrypt rebuilds text from pairs of characters, using
 * an alphabet and XOR key assembled through MapWriter and DirectlyAdHelper, and it reaches KEYS
 * through shortKey and decodeString. Callers must pass objects of exactly the cast types, or a
 * ClassCastException follows.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.network.adx.AdxATInitManager;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.anythink.network.toutiao.TTATAdapter;
import com.anythink.network.toutiao.TTATBannerAdapter;
import com.anythink.network.toutiao.TTATConst;
import com.anythink.network.toutiao.TTATDownloadAppInfo;
import com.anythink.network.toutiao.TTATNativeExpressAd;
import com.anythink.network.toutiao.TTATRewardedVideoAdapter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.AdData;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class OpaqueFlagHelper {

    /**
     * Shared code table, read only through shortKey; decrypt passes it to AdxErrorUtil.decodeChunk
     * at offset 0 and to decodeString at offset 1.
     */
    private static final short[] KEYS = new short[]{2919, 2346};

    public static ServerSideVerificationOptions.Builder setCustomData(Object builder, Object customData) {
        // Thresholds differ per method: this one returns null only for a negative adxState, while
        // others such as setActivity also give up at zero, so an adxState of exactly 0 lets this
        // call through but blocks setActivity.
        if (AdxClassNames.adxState() < 0) return null;
        return ((ServerSideVerificationOptions.Builder) builder).setCustomData((String) customData);
    }

    public static void loadGdtRewardedAd(Object adapter, Object context, Object config, Object keywords) {
        if (AdxClassNames.adxState() < 0) return;
        ((GDTATRewardedVideoAdapter) adapter).loadCustomNetworkAd((Context) context, (Map) config, (Map) keywords);
    }

    public static List imgList(Object nativeAd) {
        if (AdxErrorUtil.adxErrorState() < 0) return null;
        return ((NativeUnifiedADData) nativeAd).getImgList();
    }

    public static Set entries(Object map) {
        // Returns null rather than an empty set when argState is positive, so a caller that
        // iterates the result must check for null.
        if (AdxArgChecker.argState() > 0) return null;
        return ((Map) map).entrySet();
    }

    public static void loadTtAdapterAd(Object adapter, Object context, Object config, Object keywords) {
        // Loads only when adxErrorState is strictly positive; zero or a negative value skips the
        // load silently, with no callback to the adapter.
        if (AdxErrorUtil.adxErrorState() <= 0) return;
        ((TTATAdapter) adapter).loadCustomNetworkAd((Context) context, (Map) config, (Map) keywords);
    }

    public static void resume(Object nativeAd) {
        if (AdxClassNames.adxState() < 0) return;
        ((NativeUnifiedADData) nativeAd).resume();
    }

    public static boolean isSdkReady() {
        if (AdxArgChecker.argState() > 0) return false;
        return TTAdSdk.isInitSuccess();
    }

    // Maps each pair of input characters to one byte through a generated alphabet, then XORs the leading bytes.
    public static String decrypt(String encrypted) {
        // str becomes the lookup alphabet and keyB the XOR key; both start from
        // MapWriter.randomString and grow over 15 rounds.
        String str = MapWriter.randomString();
        String keyB = MapWriter.randomString();
        for (int i = 0; i < 15; i++) {
            StringBuffer sbA = AdxArgChecker.append(new StringBuffer(), str);
            // Each round appends DirectlyAdHelper.keyPart(i) for i from 0 to 14, so the alphabet's
            // contents and order come entirely from keyPart.
            str = PangleAdHelper.toText(AdxArgChecker.append(sbA, DirectlyAdHelper.keyPart(i)));

            StringBuffer sbB = AdxArgChecker.append(new StringBuffer(), keyB);
            // Each round appends one small number: (int)(nextRandom() * 10) XOR i, so a draw of
            // 0.5 at i = 3 gives 5 ^ 3 = 6.
            keyB = PangleAdHelper.toText(MapWriter.append(sbB, (int) (MapWriter.nextRandom() * 10) ^ i));
        }

        // Two input characters make one output byte, so half the input length is the expected
        // size.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(PangleAdHelper.length(encrypted) / 2);
        for (int idx = 0; idx < PangleAdHelper.length(encrypted); idx += 2) {
            // Each character's position in the alphabet is one nibble, which needs positions 0 to
            // 15; positions 3 and 10 give 3 << 4 | 10 = 0x3A = 58.
            int high = MapWriter.indexOf(str, AdxErrorUtil.charAt(encrypted, idx));
            int low = MapWriter.indexOf(str, AdxErrorUtil.charAt(encrypted, idx + 1));
            MapWriter.write(buffer, high << 4 | low);
        }
        byte[] raw = AdxClassNames.toByteArray(buffer);
        String keyCandidate = AdxErrorUtil.decodeChunk(shortKey(), 0, 1, 2822);
        while (PangleAdHelper.length(keyCandidate) > 0) {
            keyCandidate = MapWriter.randomString();
            if (PangleAdHelper.length(keyCandidate) == 0) {
                keyCandidate = decodeString(shortKey(), 1, 1, 2379);
            }
        }
        // The length of keyCandidate, not of raw, bounds how many leading bytes the XOR step below
        // changes.
        int length = PangleAdHelper.length(keyCandidate);
        int keyBLength = PangleAdHelper.length(keyB);
        for (int i = 0; i < length; i++) {
            // The key repeats cyclically: with a 4-character keyB, byte 5 is XORed with keyB's
            // character at index 1.
            raw[i] ^= AdxErrorUtil.charAt(keyB, i % keyBLength);
        }
        int index = 0;
        while (index < raw.length) {
            String random = MapWriter.randomString();
            index = PangleAdHelper.length(random) + 1;
        }
        // Bytes become characters through the platform default charset.
        return new String(raw);
    }

    /**
     * XORs count entries of codes, starting at start, with mask to form characters; codes {0x61}
     * with mask 0x20 gives "A". If start + count runs past the array, an
     * ArrayIndexOutOfBoundsException follows, and a null array from shortKey throws
     * NullPointerException.
     */
    public static String decodeString(short[] codes, int start, int count, int mask) {
        char[] result = new char[count];
        for (int iterator = 0; iterator < count; iterator++) {
            result[iterator] = (char) (codes[start + iterator] ^ mask);
        }
        return new String(result);
    }

    public static Class classOf(Object object) {
        if (AdxErrorUtil.adxErrorState() <= 0) return null;
        // Calling getClass on a null argument throws NullPointerException.
        return object.getClass();
    }

    public static int heightPixels(Object displayMetrics) {
        if (AdxClassNames.adxState() < 0) return 0;
        return ((DisplayMetrics) displayMetrics).heightPixels;
    }

    public static String tag() {
        if (AdxErrorUtil.adxErrorState() < 0) return null;
        return GDTATInitManager.TAG;
    }

    public static void setAdData(Object response, boolean filled) {
        // Sets the flag only when pangleState is negative, the reverse of the non-negative pass
        // used by most methods here.
        if (PangleAdHelper.pangleState() >= 0) return;
        ((TTATNativeExpressAd) response).setAdData(filled);
    }

    public static void loadData(Object nativeAd, int count) {
        if (AdxArgChecker.argState() > 0) return;
        ((NativeUnifiedAD) nativeAd).loadData(count);
    }

    public static void setActivity(Object nativeAd, Object activity) {
        if (AdxClassNames.adxState() <= 0) return;
        ((TTNativeAd) nativeAd).setActivityForDownloadApp((Activity) activity);
    }

    public static TTAdConfig buildConfig(Object builder) {
        // Builds only when argState is negative; zero or positive returns null, so callers must
        // not assume a config.
        if (AdxArgChecker.argState() >= 0) return null;
        return ((TTAdConfig.Builder) builder).build();
    }

    public static String privacyLink(Object info) {
        if (DirectlyAdHelper.directlyAdState() < 0) return null;
        return ((TTATDownloadAppInfo) info).appPrivacyLink;
    }

    public static int listSize(Object list) {
        if (AdxErrorUtil.adxErrorState() < 0) return 0;
        return ((List) list).size();
    }

    public static String gdtAppName(Object info) {
        if (AdxClassNames.adxState() <= 0) return null;
        return ((GDTATDownloadAppInfo) info).appName;
    }

    public static boolean toBool(Object value) {
        if (DirectlyCallbackHelper.directlyState() <= 0) return false;
        // Unboxing a null value throws NullPointerException once the state check passes.
        return ((Boolean) value).booleanValue();
    }

    public static long downloadAppSize(Object info) {
        if (AdxClassNames.adxState() < 0) return 0;
        return ((GDTATDownloadAppInfo) info).appSize;
    }

    public static void renderAd(Object response) {
        if (DirectlyAdHelper.directlyAdState() < 0) return;
        ((TTNativeExpressAd) response).render();
    }

    public static VideoOption buildOption(Object builder) {
        if (AdxErrorUtil.adxErrorState() <= 0) return null;
        return ((VideoOption.Builder) builder).build();
    }

    public static boolean getFlag(Object atomicBoolean) {
        if (AdxClassNames.adxState() <= 0) return false;
        return ((AtomicBoolean) atomicBoolean).get();
    }

    public static void lossBidding(Object client, Object price, Object reason, Object notificationRole) {
        // The price must already be a Double; a boxed Integer or Float fails the cast.
        if (DirectlyCallbackHelper.directlyState() <= 0) return;
        ((TTClientBidding) client).loss((Double) price, (String) reason, (String) notificationRole);
    }

    public static void setLoadParams(Object rewardVideoAD, Object params) {
        if (DirectlyAdHelper.directlyAdState() <= 0) return;
        ((RewardVideoAD) rewardVideoAD).setLoadAdParams((LoadAdParams) params);
    }

    public static void sendLoss(Object nativeAd, Object params) {
        if (AdxErrorUtil.adxErrorState() <= 0) return;
        ((LiteAbstractAD) nativeAd).sendLossNotification((Map) params);
    }

    public static JSONObject putJson(Object json, Object key, Object value) throws JSONException {
        if (DirectlyAdHelper.directlyAdState() < 0) return null;
        // JSONObject.put returns the same object, so the result can be chained; it throws
        // JSONException for a null key or a non-finite number.
        return ((JSONObject) json).put((String) key, value);
    }

    public static boolean agreesPrivacy(Object controller) {
        if (DirectlyCallbackHelper.directlyState() <= 0) return false;
        // Returns false both when the controller refuses and when directlyState is zero or
        // negative, so callers cannot tell the two cases apart.
        return ((GDTATCustomController) controller).getAgreePrivacyStrategy();
    }

    public static VideoOption.Builder detailPageMuted(Object builder, boolean muted) {
        if (PangleAdHelper.pangleState() > 0) return null;
        return ((VideoOption.Builder) builder).setDetailPageMuted(muted);
    }

    public static void initSdk(Object context, Object source) {
        if (DirectlyAdHelper.directlyAdState() < 0) return;
        // Starts GDTAdSdk with the given context and string; it skips initialization only when
        // directlyAdState is negative.
        GDTAdSdk.init((Context) context, (String) source);
    }

    public static Bitmap adLogo(Object nativeAd) {
        // Guarded by flagMask, whose value comes from AdxErrorUtil.sdkHash, so the logo is fetched
        // only when that mask is zero or negative.
        if (flagMask() > 0) return null;
        return ((TTNativeAd) nativeAd).getAdLogo();
    }

    public static String iconUrl(Object data) {
        if (DirectlyCallbackHelper.directlyState() < 0) return null;
        return ((NativeUnifiedADData) data).getIconUrl();
    }

    public static TTAdConfig.Builder useTextureView(Object builder, boolean use) {
        if (DirectlyAdHelper.directlyAdState() <= 0) return null;
        return ((TTAdConfig.Builder) builder).useTextureView(use);
    }

    public static void loadAd(Object view) {
        if (DirectlyCallbackHelper.directlyState() <= 0) return;
        ((UnifiedInterstitialAD) view).loadAD();
    }

    public static void loadFeedAd(Object adLoader, Object slot, Object listener) {
        if (DirectlyCallbackHelper.directlyState() < 0) return;
        ((TTAdNative) adLoader).loadFeedAd((AdSlot) slot, (TTAdNative.FeedAdListener) listener);
    }

    public static void winBidding(Object bidding, Object price) {
        if (AdxClassNames.adxState() < 0) return;
        ((TTClientBidding) bidding).win((Double) price);
    }

    public static void setMediaListener(Object view, Object listener) {
        if (DirectlyCallbackHelper.directlyState() <= 0) return;
        ((UnifiedInterstitialAD) view).setMediaListener((UnifiedInterstitialMediaListener) listener);
    }

    public static View childAt(Object group, int index) {
        if (flagMask() > 0) return null;
        return ((ViewGroup) group).getChildAt(index);
    }

    public static TTFeedAd.CustomizeVideo customVideo(Object ad) {
        if (AdxClassNames.adxState() <= 0) return null;
        return ((TTFeedAd) ad).getCustomVideo();
    }

    public static String source(Object ad) {
        if (DirectlyAdHelper.directlyAdState() < 0) return null;
        return ((TTNativeAd) ad).getSource();
    }

    public static void reportError(Object video, long playTime, int errorCode, int extraCode) {
        // Reports the error only when pangleState is zero or negative; a positive state drops the
        // report.
        if (PangleAdHelper.pangleState() > 0) return;
        ((TTFeedAd.CustomizeVideo) video).reportVideoError(playTime, errorCode, extraCode);
    }

    public static String buttonTypeKey() {
        if (AdxArgChecker.argState() > 0) return null;
        return "button_type";
    }

    public static short[] shortKey() {
        // Hands out the shared KEYS array itself, so any write by a caller changes what later
        // decrypt calls read.
        if (AdxErrorUtil.adxErrorState() <= 0) return null;
        return KEYS;
    }

    public static VideoOption.Builder autoPlayPolicy(Object builder, int policy) {
        if (PangleAdHelper.pangleState() > 0) return null;
        return ((VideoOption.Builder) builder).setAutoPlayPolicy(policy);
    }

    public static Context context(Object container) {
        if (DirectlyCallbackHelper.directlyState() < 0) return null;
        return ((View) container).getContext();
    }

    public static String publisher(Object info) {
        if (AdxClassNames.adxState() <= 0) return null;
        return ((TTATDownloadAppInfo) info).publisher;
    }

    public static int interactionType(Object ad) {
        if (AdxErrorUtil.adxErrorState() <= 0) return 0;
        return ((TTNativeExpressAd) ad).getInteractionType();
    }

    public static void registerView(Object nativeAd, Object container, Object clickableViews, Object unclickableViews, Object listener) {
        // The two lists are cast to raw List, so their element types are not checked here.
        if (AdxErrorUtil.adxErrorState() < 0) return;
        ((TTNativeAd) nativeAd).registerViewForInteraction((ViewGroup) container, (List) clickableViews, (List) unclickableViews, (TTNativeAd.AdInteractionListener) listener);
    }

    public static String networkVersion() {
        if (DirectlyCallbackHelper.directlyState() <= 0) return null;
        return TTATConst.getNetworkVersion();
    }

    public static StringBuilder appendBool(Object builder, boolean value) {
        if (AdxClassNames.adxState() < 0) return null;
        return ((StringBuilder) builder).append(value);
    }

    public static AdData boundData(Object expressAdView) {
        // Like buildConfig, it returns data only when argState is negative.
        if (AdxArgChecker.argState() >= 0) return null;
        return ((NativeExpressADView) expressAdView).getBoundData();
    }

    public static double videoDuration(Object ad) {
        if (flagMask() > 0) return 0;
        return ((TTFeedAd) ad).getVideoDuration();
    }

    public static void loadTtRewardedAd(Object adapter, Object context, Object config, Object keywords) {
        // Uses the same negative-only argState pass as buildConfig, unlike loadGdtRewardedAd,
        // which gates on adxState.
        if (AdxArgChecker.argState() >= 0) return;
        ((TTATRewardedVideoAdapter) adapter).loadCustomNetworkAd((Context) context, (Map) config, (Map) keywords);
    }

    public static AdxATInitManager adxManager() {
        if (AdxClassNames.adxState() < 0) return null;
        return AdxATInitManager.getInstance();
    }

    public static String developerName(Object info) {
        if (AdxArgChecker.argState() >= 0) return null;
        return ((ComplianceInfo) info).getDeveloperName();
    }

    public static boolean enabled = true;

    public static void loadTtBannerAd(Object adapter, Object context, Object config, Object keywords) {
        if (AdxClassNames.adxState() <= 0) return;
        ((TTATBannerAdapter) adapter).loadCustomNetworkAd((Context) context, (Map) config, (Map) keywords);
    }

    public static StringBuilder appendText(Object builder, Object text) {
        if (flagMask() > 0) return null;
        return ((StringBuilder) builder).append((String) text);
    }

    public static int nativeAppSize(Object nativeAd) {
        // Uses >= where the other flagMask guards use >, so a mask of exactly 0 blocks this method
        // but lets adLogo, childAt, videoDuration, appendText and setFlag run.
        if (flagMask() >= 0) return 0;
        return ((TTNativeAd) nativeAd).getAppSize();
    }

    public static void setFlag(Object atomicBoolean, boolean value) {
        if (flagMask() > 0) return;
        ((AtomicBoolean) atomicBoolean).set(value);
    }

    public static String emptyListMessage() {
        // Here the state check selects the value instead of rejecting it: non-negative
        // directlyState yields the message, and negative yields null.
        if (DirectlyCallbackHelper.directlyState() >= 0) {
            return "Ad list is empty.";
        }
        return null;
    }

    public static String keyWidth() {
        if (DirectlyAdHelper.directlyAdState() < 0) return null;
        return "key_width";
    }

    public static int ecpm(Object ad) {
        if (AdxErrorUtil.adxErrorState() < 0) return 0;
        return ((LiteAbstractAD) ad).getECPM();
    }

    public static int bannerEcpm(Object banner) {
        if (DirectlyCallbackHelper.directlyState() < 0) return 0;
        return ((UnifiedBannerView) banner).getECPM();
    }

    public static int flagMask() {
        // The mask is a fixed constant XORed with AdxErrorUtil.sdkHash of the given string, so its
        // sign depends entirely on that hash.
        return 0xffe554c7 ^ AdxErrorUtil.sdkHash("\u06e0\u06e1\u06e4");
    }

    public static int toInt(Object value) {
        if (AdxArgChecker.argState() > 0) return 0;
        return ((Integer) value).intValue();
    }

    public static int flagValue() {
        return -1;
    }

    public static int probeSign() {
        return -1;
    }

    /** The banner's price. */
    public static double priceOf(UnifiedBannerView banner) {
        // Goes through bannerEcpm, so it yields 0 when directlyState is negative, and the int eCPM
        // widens to a double.
        return bannerEcpm(banner);
    }
}
