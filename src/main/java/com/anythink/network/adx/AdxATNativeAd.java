/*
 * Adapts one ad content holder to the CustomNativeAd contract so the native-ad framework can
 * render, bind and track it. The constructor copies network info onto this wrapper. It then
 * registers a listener on the holder that turns show, click, close and deeplink events into the
 * framework's notify callbacks. Unless ownContainerEnabled is set or the holder reports express,
 * it also copies the text and image assets. Later calls such as getAdMediaView, prepare, clear,
 * onPause, onResume and destroy all forward to the same holder through small static casting
 * helpers. The media view is built lazily and cached in mediaView.
 */
package com.anythink.network.adx;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.basead.d.h_2;
import com.anythink.basead.ui.BaseMediaATView;
import com.anythink.basead.ui.OwnNativeATView;
import com.anythink.core.common.d.c_2;
import com.anythink.core.common.f.i_2;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.gdt.GdtAdHelper;
import com.anythink.network.pangle.PangleSdkHelper;

import java.util.List;
import java.util.Map;

/**
 * The ad field is assigned only in the constructor, so every holderOf call on an instance returns
 * the same holder.
 */
public class AdxATNativeAd extends CustomNativeAd {

    h_2 ad;
    /**
     * Holds the application context derived in the constructor. It is handed to createMediaView
     * and OwnNativeATView, while the listener keeps the caller's original context instead.
     */
    Context context;
    /**
     * Stays null until getAdMediaView gets a non-null view from createMediaView. A null result is
     * not cached, so the next call tries again.
     */
    View mediaView;
    /**
     * When true, the constructor skips copying text assets, prepare returns right after resuming
     * the holder, getCustomAdContainer returns null and isNativeExpress returns true.
     */
    boolean ownContainerEnabled;
    /**
     * Only forwarded as the mediaEnabled argument of createMediaView; nothing else in this class
     * reads it.
     */
    boolean mediaEnabled;

    /**
     * ownContainerEnabled selects the own-container path and mediaEnabled is passed through as the
     * media flag. The listener is attached before the flags are stored. That order works because
     * the callbacks read state through outerAd only when an event fires.
     */
    public AdxATNativeAd(Context context, h_2 ad, boolean ownContainerEnabled, boolean mediaEnabled) {
        // Only the context from PangleSdkHelper is stored on the field. The listener's initializer
        // below still captures the raw argument, because the constructor parameter shadows the
        // field there.
        this.context = PangleSdkHelper.applicationContextOf(context);
        this.ad = ad;
        // The network info map is set before any early return, so it is present even when the
        // express check below skips the text assets.
        setNetworkInfoMapOn(this, buildNetworkInfoMap(adInfoOf(ad)));
        h_2 holder = holderOf(this);
        // The listener is built with the holder's ad info. Once registered, the holder drives the
        // callbacks below, and each one reaches this wrapper through outerAd.
        setAdListener(holder, new com.anythink.basead.e.e_2(adInfoOf(holder)) {
            final Context loadContext;
            final AdxATNativeAd outerAd;

            {
                // outerAd gives the callbacks access to the holder and the notify methods.
                // loadContext receives the constructor's context argument, not the application
                // context stored on the field.
                this.outerAd = AdxATNativeAd.this;
                this.loadContext = context;
            }

            // Each static helper below casts its argument and forwards one call, so the event
            // methods can be written as nested calls. Passing a wrong type throws
            // ClassCastException.
            public static i_2 adInfoOf(Object obj) {
                h_2 adContentHolder = (h_2) obj;
                return adContentHolder.a();
            }

            public static void notifyImpression(Object obj) {
                CustomNativeAd customAdLoadListener = (CustomNativeAd) obj;
                customAdLoadListener.notifyAdImpression();
            }

            public static int firmIdOf(Object obj) {
                i_2 adInfo = (i_2) obj;
                return adInfo.n();
            }

            public static String placementIdOf(Object obj) {
                i_2 adInfo = (i_2) obj;
                return adInfo.p();
            }

            public static h_2 adHolderOf(Object obj) {
                AdxATNativeAd adxATNativeAd = (AdxATNativeAd) obj;
                return adxATNativeAd.ad;
            }

            public static com.anythink.core.common.d.a_2 basicTrackerOf(Object obj) {
                Context context = (Context) obj;
                return com.anythink.core.common.d.b_2.a(context);
            }

            public static void recordTrack(Object obj, Object obj2, int i, int i2) {
                com.anythink.core.common.d.a_2 basicTracker = (com.anythink.core.common.d.a_2) obj;
                String str = (String) obj2;
                basicTracker.a(str, i, i2);
            }

            public static com.anythink.core.common.f.e_2 trackingInfoOf(Object obj) {
                CustomNativeAd nativeAdEventListener = (CustomNativeAd) obj;
                return nativeAdEventListener.getDetail();
            }

            public static void notifyClick(Object obj) {
                CustomNativeAd customAdLoadListener = (CustomNativeAd) obj;
                customAdLoadListener.notifyAdClicked();
            }

            public static boolean isAdAllowed(Object obj, boolean z, boolean z2) {
                h_2 adContentHolder = (h_2) obj;
                return adContentHolder.a(z, z2);
            }

            public static void notifyDeeplink(Object obj, boolean z) {
                CustomNativeAd customAdLoadListener = (CustomNativeAd) obj;
                customAdLoadListener.notifyDeeplinkCallback(z);
            }

            public static void notifyDislike(Object obj) {
                CustomNativeAd customAdLoadListener = (CustomNativeAd) obj;
                customAdLoadListener.notifyAdDislikeClick();
            }

            public static c_2 commonTrackerOf(Object obj) {
                Context context = (Context) obj;
                return c_2.a(context);
            }

            public static void setClickIndex(Object obj, int i) {
                com.anythink.core.common.f.e_2 trackingInfo = (com.anythink.core.common.f.e_2) obj;
                trackingInfo.x(i);
            }

            @Override
            public final void onAdClick(int clickSource) {
                // The tracking detail may be null, so the click source is recorded into it only
                // when present. The framework is notified of the click either way.
                com.anythink.core.common.f.e_2 trackingInfo = trackingInfoOf(outerAd);
                if (trackingInfo != null) {
                    setClickIndex(trackingInfo, clickSource);
                }
                notifyClick(outerAd);
                // Extra tracking runs only when the ad info's firm id is 67. Each tracker is gated
                // on its own by isAdAllowed: the first flag is true for the common tracker and
                // false for the basic one, and the second flag is false for clicks. Both trackers
                // record the placement id with the pair (1, 0), whereas onAdShow passes (0, 1).
                if (firmIdOf(adInfoOf(adHolderOf(outerAd))) == 67) {
                    if (isAdAllowed(adHolderOf(outerAd), true, false)) {
                        recordTrack(commonTrackerOf(loadContext), placementIdOf(adInfoOf(adHolderOf(outerAd))), 1, 0);
                    }
                    if (isAdAllowed(adHolderOf(outerAd), false, false)) {
                        recordTrack(basicTrackerOf(loadContext), placementIdOf(adInfoOf(adHolderOf(outerAd))), 1, 0);
                    }
                }
            }

            @Override
            public final void onAdClosed() {
                // A close is reported to the framework as a dislike click, not as a separate close
                // event.
                notifyDislike(outerAd);
            }

            @Override
            public final void onShowFailed(com.anythink.basead.c.e_2 adError) {
            }

            @Override
            public final void onAdShow() {
                // The superclass handling runs first, then the impression notice, then the firm-67
                // tracking.
                super.onAdShow();
                notifyImpression(outerAd);
                if (firmIdOf(adInfoOf(adHolderOf(outerAd))) == 67) {
                    // Uses the same gating as onAdClick, but with true as the second isAdAllowed
                    // flag and (0, 1) passed to recordTrack. Both trackers may record for a single
                    // show.
                    if (isAdAllowed(adHolderOf(outerAd), true, true)) {
                        recordTrack(commonTrackerOf(loadContext), placementIdOf(adInfoOf(adHolderOf(outerAd))), 0, 1);
                    }
                    if (isAdAllowed(adHolderOf(outerAd), false, true)) {
                        recordTrack(basicTrackerOf(loadContext), placementIdOf(adInfoOf(adHolderOf(outerAd))), 0, 1);
                    }
                }
            }

            @Override
            public final void onDeeplinkCallback(boolean z) {
                // The deeplink result is forwarded unchanged.
                notifyDeeplink(outerAd, z);
            }
        });
        this.ownContainerEnabled = ownContainerEnabled;
        this.mediaEnabled = mediaEnabled;
        // Assets are copied only on the non-own-container path, and only when the holder is not
        // express. For example, with ownContainerEnabled false and isExpressHolder true, the
        // constructor returns at once, and only the network info map set above is left on the ad.
        if (!ownContainerEnabled) {
            h_2 holder2 = holderOf(this);
            if (isExpressHolder(holder2)) {
                return;
            }
            // Each setter takes the holder's value as is; nothing here checks for null or empty
            // strings.
            setAdChoiceIconOn(this, adChoiceIconUrlOf(holderOf(this)));
            setTitleOn(this, titleOf(holderOf(this)));
            setDescriptionOn(this, descriptionOf(holderOf(this)));
            setIconImageUrlOn(this, iconImageUrlOf(holderOf(this)));
            setMainImageUrlOn(this, mainImageUrlOf(holderOf(this)));
            setCallToActionOn(this, callToActionOf(holderOf(this)));
        }
    }

    @Override
    public View getAdMediaView(Object... objArr) {
        // Returns the cached view when one exists. Otherwise it builds one from the holder with
        // the application context and both flags, stores it in mediaView and returns it.
        View view = mediaViewOf(this);
        if (view != null) {
            return mediaViewOf(this);
        }
        // The close listener reports a tap on the media view's close control as a dislike click,
        // the same event onAdClosed reports.
        mediaView = createMediaView(holderOf(this), contextOf(this), ownContainerEnabledOf(this), mediaEnabledOf(this), new BaseMediaATView.a_2() {
            final AdxATNativeAd ad = AdxATNativeAd.this;

            @Override
            public final void onClickCloseView() {
                ad.notifyAdDislikeClick();
            }
        });
        return mediaViewOf(this);
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo aTNativePrepareInfo) {
        // The holder is resumed on every prepare, before the own-container check, so the
        // own-container path resumes it too.
        resumeHolder(holderOf(this));
        if (ownContainerEnabledOf(this)) {
            return;
        }
        // Without a holder, nothing is bound. A non-empty click list goes to the list-binding
        // path, and a null or empty list falls back to binding the whole view. For example, a list
        // of two views calls bindViewWithList, while an empty list calls bindView.
        if (holderOf(this) != null) {
            List clickViewsOf = clickViewsOf(aTNativePrepareInfo);
            if (clickViewsOf != null) {
                if (GdtAdHelper.listSize(clickViewsOf) > 0) {
                    bindViewWithList(holderOf(this), view, clickViewsOf);
                    return;
                } else {
                    bindView(holderOf(this), view);
                    return;
                }
            }
            bindView(holderOf(this), view);
        }
    }

    @Override
    public void clear(View view) {
        // The view argument is ignored; only the holder is cleared.
        if (holderOf(this) != null) {
            clearHolder(holderOf(this));
        }
    }

    @Override
    public void destroy() {
        if (holderOf(this) != null) {
            // Passing null detaches the listener registered in the constructor before the holder's
            // destroy call runs.
            setAdListener(holderOf(this), null);
            destroyHolder(holderOf(this));
        }
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        // Returns null when there is no holder or when ownContainerEnabled is set. Otherwise a new
        // OwnNativeATView on the application context is created on each call; it is not cached.
        if (holderOf(this) == null) {
            return null;
        }
        if (ownContainerEnabledOf(this)) {
            return null;
        }
        return new OwnNativeATView(contextOf(this));
    }

    @Override
    public boolean isNativeExpress() {
        // Returns true when either ownContainerEnabled is set or the holder reports express. For
        // example, flags false with an express holder gives true, the same case in which the
        // constructor skips the text assets.
        if (ownContainerEnabledOf(this) || isExpressHolder(holderOf(this))) {
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        // Pause and resume forward only when a holder is set. onResume makes the same call that
        // prepare makes first.
        if (holderOf(this) != null) {
            pauseHolder(holderOf(this));
        }
    }

    @Override
    public void onResume() {
        if (holderOf(this) != null) {
            resumeHolder(holderOf(this));
        }
    }

    /**
     * The static accessors below cast the argument to this class or to the holder type, then read
     * one field or forward one call. Any other type throws ClassCastException.
     */
    public static Context contextOf(Object obj) {
        AdxATNativeAd adxATNativeAd = (AdxATNativeAd) obj;
        return adxATNativeAd.context;
    }

    public static boolean ownContainerEnabledOf(Object obj) {
        AdxATNativeAd adxATNativeAd = (AdxATNativeAd) obj;
        return adxATNativeAd.ownContainerEnabled;
    }

    public static boolean mediaEnabledOf(Object obj) {
        AdxATNativeAd adxATNativeAd = (AdxATNativeAd) obj;
        return adxATNativeAd.mediaEnabled;
    }

    public static h_2 holderOf(Object obj) {
        AdxATNativeAd adxATNativeAd = (AdxATNativeAd) obj;
        return adxATNativeAd.ad;
    }

    public static void pauseHolder(Object obj) {
        h_2 adContentHolder = (h_2) obj;
        adContentHolder.l();
    }

    public static void resumeHolder(Object obj) {
        h_2 adContentHolder = (h_2) obj;
        adContentHolder.k();
    }

    public static void destroyHolder(Object obj) {
        h_2 adContentHolder = (h_2) obj;
        adContentHolder.j();
    }

    public static void clearHolder(Object obj) {
        h_2 adContentHolder = (h_2) obj;
        adContentHolder.i();
    }

    public static boolean isExpressHolder(Object obj) {
        h_2 adContentHolder = (h_2) obj;
        return adContentHolder.h();
    }

    public static i_2 adInfoOf(Object obj) {
        h_2 adContentHolder = (h_2) obj;
        return adContentHolder.a();
    }

    /**
     * Builds the map from the ad info; the constructor passes the result straight to
     * setNetworkInfoMapOn.
     */
    public static Map buildNetworkInfoMap(Object obj) {
        i_2 adInfo = (i_2) obj;
        return com.anythink.basead.b_2.a(adInfo);
    }

    /**
     * Used both to register the constructor's listener and, with null, to detach it in destroy.
     */
    public static void setAdListener(Object obj, Object obj2) {
        h_2 adContentHolder = (h_2) obj;
        com.anythink.basead.e.a_2 customAdLoadListener = (com.anythink.basead.e.a_2) obj2;
        adContentHolder.a(customAdLoadListener);
    }

    public static void setNetworkInfoMapOn(Object obj, Object obj2) {
        CustomNativeAd customNativeAd = (CustomNativeAd) obj;
        Map map = (Map) obj2;
        customNativeAd.setNetworkInfoMap(map);
    }

    public static void setIconImageUrlOn(Object obj, Object obj2) {
        CustomNativeAd customNativeAd = (CustomNativeAd) obj;
        String str = (String) obj2;
        customNativeAd.setIconImageUrl(str);
    }

    public static void setMainImageUrlOn(Object obj, Object obj2) {
        CustomNativeAd customNativeAd = (CustomNativeAd) obj;
        String str = (String) obj2;
        customNativeAd.setMainImageUrl(str);
    }

    public static void setCallToActionOn(Object obj, Object obj2) {
        CustomNativeAd customNativeAd = (CustomNativeAd) obj;
        String str = (String) obj2;
        customNativeAd.setCallToActionText(str);
    }

    public static void setAdChoiceIconOn(Object obj, Object obj2) {
        CustomNativeAd customNativeAd = (CustomNativeAd) obj;
        String str = (String) obj2;
        customNativeAd.setAdChoiceIconUrl(str);
    }

    public static void setTitleOn(Object obj, Object obj2) {
        CustomNativeAd customNativeAd = (CustomNativeAd) obj;
        String str = (String) obj2;
        customNativeAd.setTitle(str);
    }

    public static void setDescriptionOn(Object obj, Object obj2) {
        CustomNativeAd customNativeAd = (CustomNativeAd) obj;
        String str = (String) obj2;
        customNativeAd.setDescriptionText(str);
    }

    public static String iconImageUrlOf(Object obj) {
        h_2 adContentHolder = (h_2) obj;
        return adContentHolder.e();
    }

    public static String titleOf(Object obj) {
        h_2 adContentHolder = (h_2) obj;
        return adContentHolder.b();
    }

    public static String descriptionOf(Object obj) {
        h_2 adContentHolder = (h_2) obj;
        return adContentHolder.c();
    }

    public static String adChoiceIconUrlOf(Object obj) {
        h_2 adContentHolder = (h_2) obj;
        return adContentHolder.g();
    }

    public static String mainImageUrlOf(Object obj) {
        h_2 adContentHolder = (h_2) obj;
        return adContentHolder.f();
    }

    public static String callToActionOf(Object obj) {
        h_2 adContentHolder = (h_2) obj;
        return adContentHolder.d();
    }

    public static View mediaViewOf(Object obj) {
        AdxATNativeAd adxATNativeAd = (AdxATNativeAd) obj;
        return adxATNativeAd.mediaView;
    }

    /**
     * May return null; prepare checks for null before the size check.
     */
    public static List clickViewsOf(Object obj) {
        ATNativePrepareInfo aTNativePrepareInfo = (ATNativePrepareInfo) obj;
        return aTNativePrepareInfo.getClickViewList();
    }

    /**
     * Used by prepare when the click list is non-empty; the holder gets both the root view and the
     * list.
     */
    public static void bindViewWithList(Object obj, Object obj2, Object obj3) {
        h_2 adContentHolder = (h_2) obj;
        View view = (View) obj2;
        List list = (List) obj3;
        adContentHolder.a(view, list);
    }

    /**
     * Used by prepare when the click list is null or empty; the holder gets only the root view.
     */
    public static void bindView(Object obj, Object obj2) {
        h_2 adContentHolder = (h_2) obj;
        View view = (View) obj2;
        adContentHolder.a(view);
    }

    /**
     * z is the ownContainerEnabled flag and z2 the mediaEnabled flag, in the order getAdMediaView
     * passes them. The listener receives the close-view callback.
     */
    public static View createMediaView(Object obj, Object obj2, boolean z, boolean z2, Object obj3) {
        h_2 adContentHolder = (h_2) obj;
        Context context = (Context) obj2;
        BaseMediaATView.a_2 mediaListener = (BaseMediaATView.a_2) obj3;
        return adContentHolder.a(context, z, z2, mediaListener);
    }
}
