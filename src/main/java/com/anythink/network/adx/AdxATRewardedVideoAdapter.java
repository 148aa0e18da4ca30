/*
 * Turns the offer stored in the server extras into a rewarded video that the mediation layer can
 * load, check, show and release. loadCustomNetworkAd builds an AdBridge for the offer and starts
 * the request, and VideoLoadCallback passes the load outcome to the adapter's load listener after
 * storing the network info map. show attaches a RewardedVideoEventListener built from the ad
 * payload, and its overrides send show, click, reward, close, deeplink and failure events to the
 * impression listener through static helpers gated on guard values. The adInfoReader, offer and
 * infoMap fields are shared by all of these, so a load must come before show, and destory drops
 * the reader.
 */
package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.c.AdError2;
import com.anythink.basead.d.AdBridge;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.e.LoadCallback;
import com.anythink.basead.e.f_2;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.b.d_2;
import com.anythink.core.common.f.e_2;
import com.anythink.core.common.f.i_2;
import com.anythink.core.common.f.j_2;
import com.anythink.network.directly.DirectlyGuard;
import com.anythink.network.directly.DirectlyValueHelper;
import com.anythink.network.gdt.GdtAdHelper;
import com.anythink.network.gdt.OpaqueFlagHelper;
import com.anythink.network.pangle.PangleSdkHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import java.util.HashMap;
import java.util.Map;

/** Rewarded-video adapter: loads the host's own rewarded ad from the offer in the server extras. */
public class AdxATRewardedVideoAdapter extends CustomRewardVideoAdapter {
    /**
     * Created by each load and set to null by destory. isAdReady and show treat null as nothing to
     * use.
     */
    AdBridge adInfoReader;
    /**
     * Cast from the server extras under AdxATInitManager.OFFER. A missing key leaves it null, and
     * a value of another type makes the cast throw ClassCastException.
     */
    j_2 offer;
    /**
     * Assigned only in VideoLoadCallback.onAdCacheLoaded, so it stays null until the ad is cached.
     */
    Map<String, Object> infoMap;

    /**
     * Each call replaces the previous reader and offer without releasing the old reader.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        offer = (j_2) serverExtras.get(AdxATInitManager.OFFER);
        // The reader is built for ONLINE_API_OFFER_REQUEST_TYPE with the offer, and its load
        // callback is registered before the request is issued so the callback is in place when
        // results return.
        adInfoReader = new AdBridge(context, b_2.a_2.ONLINE_API_OFFER_REQUEST_TYPE, offer);
        adInfoReader.setLoadCallback(new VideoLoadCallback(this));
        adInfoReader.a(new c_2.a_2().a());
    }

    @Override
    public boolean isAdReady() {
        // This is false before any load and after destory, because both leave the reader null.
        // Otherwise it is the reader's own c() answer.
        return adInfoReader != null && adInfoReader.c();
    }

    /** Shows through the ad, which reports a show failure itself when it is not loaded. */
    @Override
    public void show(Activity activity) {
        // If the ad was never loaded or was destroyed, nothing happens and no listener hears of
        // it.
        if (adInfoReader != null) {
            // A fresh event listener is attached on every show, built with the reader's current
            // payload, before the show call so that events from this show reach it.
            adInfoReader.a(new RewardedVideoEventListener(this, adInfoReader.getAdPayload()));
            adInfoReader.a(activity, new HashMap<String, Object>());
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        // Null until the ad is cached.
        return infoMap;
    }

    @Override
    public void destory() {
        // Release comes first, then the field is cleared, so a second destory does nothing and
        // isAdReady turns false.
        if (adInfoReader != null) {
            adInfoReader.release();
            adInfoReader = null;
        }
    }

    @Override
    public String getNetworkName() {
        // The name and the SDK version both come from the shared adx manager, not from the offer.
        return OpaqueFlagHelper.adxManager().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        // Null when loadCustomNetworkAd has not run or the extras held no offer.
        return offer == null ? null : offer.placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return OpaqueFlagHelper.adxManager().getNetworkVersion();
    }

    /**
     * Returns the inherited load listener, which may be null. VideoLoadCallback checks it before
     * each use.
     */
    static ATCustomLoadListener getListener(AdxATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    /**
     * Returns the inherited impression listener. The event helpers below return it only when their
     * guard check passes.
     */
    static CustomRewardedVideoEventListener getEventListener(AdxATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    /**
     * Handles one show's events. Each override asks a guard helper for the listener, and only when
     * that result is non-null it fetches the listener again through a second helper and hands it
     * to a notify helper. One event can therefore read up to three guard values, each from its own
     * helper class with its own comparison.
     */
    static final class RewardedVideoEventListener extends f_2 {
       final AdxATRewardedVideoAdapter adapter;

       /**
        * The payload goes to the superclass. Only the adapter reference is kept here.
        */
       RewardedVideoEventListener(AdxATRewardedVideoAdapter adapter, i_2 adData) {
          super(adData);
          this.adapter = adapter;
       }

       // Each helper below does its work only when its guard value passes the check; otherwise it returns null or does nothing.
       public static AdxATRewardedVideoAdapter getAdapter(Object callback) {
          // Unwraps the adapter of this listener when the DirectlyGuard value is positive. The
          // argument must be a RewardedVideoEventListener or the cast throws.
          int guard = DirectlyGuard.guardValue();
          if (guard > 0) {
             return ((RewardedVideoEventListener) callback).adapter;
          }
          return null;
       }

       /**
        * onShowFailed uses this only as a presence check: its result decides whether
        * showFailedListener is consulted, and is not used after that.
        */
       public static CustomRewardedVideoEventListener showFailedGuard(Object adapter) {
          int guard = DirectlyValueHelper.guardValue();
          if (guard > 0) {
             return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
          }
          return null;
       }

       /**
        * Gives onAdShow the listener it notifies. This gate, on the AdxRewardHelper value being at
        * most zero, differs from the one showGuard applies.
        */
       public static CustomRewardedVideoEventListener playStartListener(Object adapter) {
          int guard = AdxRewardHelper.guardValue();
          if (guard <= 0) {
             return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
          }
          return null;
       }

       /**
        * Fires onRewardedVideoAdPlayStart on the listener from playStartListener when the
        * AdxMapHelper value is zero or more.
        */
       public static void notifyPlayStart(Object listener) {
          int guard = AdxMapHelper.guardValue();
          if (guard >= 0) {
             ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayStart();
          }
       }

       /**
        * Fires onRewardedVideoAdPlayEnd on the listener from playEndListener when the
        * AdxTextHelper value is positive.
        */
       public static void notifyPlayEnd(Object listener) {
          int guard = AdxTextHelper.guardValue();
          if (guard > 0) {
             ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayEnd();
          }
       }

       /**
        * Passes the click type to the tracking object's x. onAdClick calls this only after
        * trackingInfoOf returned non-null.
        */
       public static void notifyClick(Object trackingInfo, int clickType) {
          int guard = DirectlyValueHelper.guardValue();
          if (guard >= 0) {
             ((e_2) trackingInfo).x(clickType);
          }
       }

       /**
        * Fires onReward when the GdtAdHelper value is at most zero. This uses a different guard
        * from rewardGuard and rewardListener.
        */
       public static void notifyReward(Object listener) {
          int guard = GdtAdHelper.guardValue();
          if (guard <= 0) {
             ((CustomRewardedVideoEventListener) listener).onReward();
          }
       }

       /**
        * The presence check for onAdShow. It passes only when the PangleSdkHelper value is
        * negative.
        */
       public static CustomRewardedVideoEventListener showGuard(Object adapter) {
          int guard = PangleSdkHelper.guardValue();
          if (guard < 0) {
             return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
          }
          return null;
       }

       /**
        * Forwards isSuccess unchanged to onDeeplinkCallback.
        */
       public static void notifyDeeplink(Object listener, boolean isSuccess) {
          int guard = PangleSdkHelper.guardValue();
          if (guard < 0) {
             ((CustomRewardedVideoEventListener) listener).onDeeplinkCallback(isSuccess);
          }
       }

       /**
        * Takes the error's a() as the code string passed to onRewardedVideoAdPlayFailed, or
        * returns null when the PangleSdkHelper check fails.
        */
       public static String errorCode(Object error) {
          int guard = PangleSdkHelper.guardValue();
          if (guard < 0) {
             return ((com.anythink.basead.c.e_2) error).a();
          }
          return null;
       }

       /**
        * The code and the message are passed as they arrive, so either one is null when its own
        * helper's guard failed.
        */
       public static void notifyShowFailed(Object listener, Object code, Object message) {
          int guard = AdxTextHelper.guardValue();
          if (guard >= 0) {
             ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayFailed((String) code, (String) message);
          }
       }

       /**
        * The presence check for onVideoAdPlayEnd, gated on the GdtAdHelper value being at most
        * zero.
        */
       public static CustomRewardedVideoEventListener playEndGuard(Object adapter) {
          int guard = GdtAdHelper.guardValue();
          if (guard <= 0) {
             return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
          }
          return null;
       }

       /**
        * Fires onRewardedVideoAdPlayClicked when the GdtAdHelper value is negative, which is
        * stricter than clickGuard's at-most-zero test on the same helper.
        */
       public static void notifyClicked(Object listener) {
          int guard = GdtAdHelper.guardValue();
          if (guard < 0) {
             ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayClicked();
          }
       }

       /**
        * Supplies the listener that notifyReward receives. It uses the same DirectlyValueHelper
        * check as rewardGuard.
        */
       public static CustomRewardedVideoEventListener rewardListener(Object adapter) {
          int guard = DirectlyValueHelper.guardValue();
          if (guard >= 0) {
             return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
          }
          return null;
       }

       /**
        * Supplies the listener that notifyPlayEnd receives, gated on AdxRewardHelper rather than
        * on the GdtAdHelper that playEndGuard uses.
        */
       public static CustomRewardedVideoEventListener playEndListener(Object adapter) {
          int guard = AdxRewardHelper.guardValue();
          if (guard <= 0) {
             return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
          }
          return null;
       }

       /**
        * Supplies the listener that notifyClicked receives, gated on the PangleSdkHelper value
        * being negative.
        */
       public static CustomRewardedVideoEventListener clickListener(Object adapter) {
          int guard = PangleSdkHelper.guardValue();
          if (guard < 0) {
             return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
          }
          return null;
       }

       /**
        * The presence check for onAdClosed.
        */
       public static CustomRewardedVideoEventListener closedGuard(Object adapter) {
          int guard = GdtAdHelper.guardValue();
          if (guard <= 0) {
             return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
          }
          return null;
       }

       /**
        * The presence check for the listener part of onAdClick. It runs after click tracking and
        * does not depend on it.
        */
       public static CustomRewardedVideoEventListener clickGuard(Object adapter) {
          int guard = GdtAdHelper.guardValue();
          if (guard <= 0) {
             return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
          }
          return null;
       }

       /**
        * Supplies the listener that notifyClosed receives.
        */
       public static CustomRewardedVideoEventListener closedListener(Object adapter) {
          int guard = DirectlyValueHelper.guardValue();
          if (guard >= 0) {
             return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
          }
          return null;
       }

       /**
        * The presence check for onRewarded. Because rewardListener tests the same value the same
        * way, the two agree whenever the value does not change between calls.
        */
       public static CustomRewardedVideoEventListener rewardGuard(Object adapter) {
          int guard = DirectlyValueHelper.guardValue();
          if (guard >= 0) {
             return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
          }
          return null;
       }

       /**
        * Supplies the listener that notifyDeeplink receives.
        */
       public static CustomRewardedVideoEventListener deeplinkListener(Object adapter) {
          int guard = AdxRewardHelper.guardValue();
          if (guard <= 0) {
             return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
          }
          return null;
       }

       /**
        * Fires onRewardedVideoAdClosed when the PangleSdkHelper value is negative.
        */
       public static void notifyClosed(Object listener) {
          int guard = PangleSdkHelper.guardValue();
          if (guard < 0) {
             ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdClosed();
          }
       }

       /**
        * Supplies the listener that notifyShowFailed receives.
        */
       public static CustomRewardedVideoEventListener showFailedListener(Object adapter) {
          int guard = GdtAdHelper.guardValue();
          if (guard <= 0) {
             return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
          }
          return null;
       }

       /**
        * Reads getTrackingInfo from the adapter viewed as d_2. Null on a failed check skips click
        * tracking in onAdClick.
        */
       public static e_2 trackingInfoOf(Object adapter) {
          int guard = AdxRewardHelper.guardValue();
          if (guard <= 0) {
             return ((d_2) adapter).getTrackingInfo();
          }
          return null;
       }

       /**
        * The presence check for onDeeplinkCallback, requiring a negative GdtAdHelper value.
        */
       public static CustomRewardedVideoEventListener deeplinkGuard(Object adapter) {
          int guard = GdtAdHelper.guardValue();
          if (guard < 0) {
             return AdxATRewardedVideoAdapter.getEventListener((AdxATRewardedVideoAdapter) adapter);
          }
          return null;
       }

       /**
        * Takes the error's b() as the message string, or returns null when the GdtAdHelper check
        * fails.
        */
       public static String errorMessage(Object error) {
          int guard = GdtAdHelper.guardValue();
          if (guard < 0) {
             return ((com.anythink.basead.c.e_2) error).b();
          }
          return null;
       }

       @Override
       public final void onAdClick(int clickType) {
          // Click tracking runs first and does not depend on the listener step below, so a click
          // can be recorded even when no listener callback fires.
          e_2 trackingInfo = trackingInfoOf(getAdapter(this));
          if (trackingInfo != null) {
             notifyClick(trackingInfo, clickType);
          }
          CustomRewardedVideoEventListener listener = clickGuard(getAdapter(this));
          if (listener != null) {
             notifyClicked(clickListener(getAdapter(this)));
          }
       }

       @Override
       public final void onAdClosed() {
          CustomRewardedVideoEventListener listener = closedGuard(getAdapter(this));
          if (listener != null) {
             notifyClosed(closedListener(getAdapter(this)));
          }
       }

       @Override
       public final void onAdShow() {
          // The superclass handler runs before play start is reported to the listener.
          super.onAdShow();
          CustomRewardedVideoEventListener listener = showGuard(getAdapter(this));
          if (listener != null) {
             notifyPlayStart(playStartListener(getAdapter(this)));
          }
       }

       @Override
       public final void onDeeplinkCallback(boolean isSuccess) {
          CustomRewardedVideoEventListener listener = deeplinkGuard(getAdapter(this));
          if (listener != null) {
             notifyDeeplink(deeplinkListener(getAdapter(this)), isSuccess);
          }
       }

       @Override
       public final void onRewarded() {
          CustomRewardedVideoEventListener listener = rewardGuard(getAdapter(this));
          if (listener != null) {
             notifyReward(rewardListener(getAdapter(this)));
          }
       }

       @Override
       public final void onShowFailed(com.anythink.basead.c.e_2 error) {
          CustomRewardedVideoEventListener listener = showFailedGuard(getAdapter(this));
          if (listener != null) {
             // Java evaluates these arguments left to right: the listener first, then the code,
             // then the message, each through its own guard.
             notifyShowFailed(showFailedListener(getAdapter(this)), errorCode(error), errorMessage(error));
          }
       }

       @Override
       public final void onVideoAdPlayEnd() {
          CustomRewardedVideoEventListener listener = playEndGuard(getAdapter(this));
          if (listener != null) {
             notifyPlayEnd(playEndListener(getAdapter(this)));
          }
       }

       /**
        * Play start is reported from onAdShow instead, so this event does nothing here.
        */
       @Override
       public final void onVideoAdPlayStart() {
       }
    }

    // Forwards the ad load callbacks to the adapter's custom load listener.
    static final class VideoLoadCallback implements LoadCallback {
       /**
        * Fixed at construction. All three callbacks read its listener and reader through it.
        */
       final AdxATRewardedVideoAdapter adapter;

       VideoLoadCallback(AdxATRewardedVideoAdapter adapter) {
          this.adapter = adapter;
       }

       @Override
       public final void onAdCacheLoaded() {
          // Filled before the listener hears of it.
          adapter.infoMap = com.anythink.basead.b_2.a(adapter.adInfoReader);
          // The listener is read twice, and the null check keeps a missing load listener from
          // being called.
          if (AdxATRewardedVideoAdapter.getListener(adapter) != null) {
             // An empty BaseAd array is passed, so no ad objects are handed to the listener.
             AdxATRewardedVideoAdapter.getListener(adapter).onAdCacheLoaded(new BaseAd[0]);
          }
       }

       @Override
       public final void onAdDataLoaded() {
          if (AdxATRewardedVideoAdapter.getListener(adapter) != null) {
             AdxATRewardedVideoAdapter.getListener(adapter).onAdDataLoaded();
          }
       }

       @Override
       public final void onAdLoadFailed(AdError2 adError) {
          // The error's code and message are copied into onAdLoadError. Nothing is reported when
          // no load listener is set.
          if (AdxATRewardedVideoAdapter.getListener(adapter) != null) {
             AdxATRewardedVideoAdapter.getListener(adapter).onAdLoadError(
                adError.getCode(), adError.getMessage()
             );
          }
       }
    }
}
