/*
 * Forwards the interaction callbacks of a TTRewardVideoAd to the owning TTATRewardedVideoAdapter's
 * CustomRewardedVideoEventListener, calling its again-play start, click, end, failure and reward
 * methods. Each callback reads the listener through static accessors that cast their Object
 * argument to the adapter and return its fields or static getters. The adapter's rewarded flag and
 * extraMap are shared state: onAdShow clears the flag and refreshes the map from the ad's
 * parameters, and onRewardArrived sets the flag so the reward event fires at most once per show.
 * When the adapter has no listener, the event is dropped.
 */
package com.anythink.network.toutiao;

import android.os.Bundle;

import com.anythink.network.adx.ErrorReporter;
import com.anythink.network.adx.ParamUtil;
import com.anythink.network.directly.CommonUtil;
import com.anythink.network.onlineapi.ValueUtil;
import com.anythink.network.pangle.PangleUtil;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

final class TTATRewardVideoListener implements TTRewardVideoAd.RewardAdInteractionListener {
   /**
    * Set once in the constructor; every callback reaches the adapter's state and listener through
    * this reference.
    */
   final TTATRewardedVideoAdapter adapter;
   // Encoded string data, decoded by offset and length where it is used.
   private static final short[] encoded = new short[]{289, 263, 257, 265, 270, 320, 289, 292, 332, 320, 271, 270, 306, 261, 279, 257, 274, 260, 289, 274, 274, 265, 278, 261, 260, 328, 329, 332, 320, 274, 261, 279, 257, 274, 260, 310, 261, 274, 265, 262, 281, 346, 320, 1449, 1423, 1417, 1409, 1414, 1480, 1449, 1452, 1476, 1480, 1451, 1417, 1412, 1412, 1418, 1417, 1419, 1411, 1480, 1470, 1409, 1420, 1421, 1415, 1453, 1434, 1434, 1415, 1434};

   TTATRewardVideoListener(TTATRewardedVideoAdapter owner) {
      this.adapter = owner;
   }

   @Override
   public final void onAdShow() {
      TTATRewardedVideoAdapter owner = getAdapter(this);
      // Reset before anything that can throw, so every new show allows exactly one reward even if
      // building the parameters fails.
      owner.rewarded = false;

      // Any Throwable from building or copying the parameters is reported and swallowed, so the
      // start event below is still sent.
      try {
         Map<String, Object> params = ParamUtil.buildParams(getRewardVideoAd(owner));

         // A null result leaves the existing map and its earlier contents untouched.
         if (params != null) {
            // Create the extra map on first use, then replace its contents with the ad's params.
            if (getExtraMap(getAdapter(this)) == null) {
               setExtraMap(getAdapter(this), new HashMap<>(3));
            }
            // Clearing before putAll keeps keys from a previous show from surviving into this one.
            PangleUtil.clearMap(getExtraMap(getAdapter(this)));
            CommonUtil.putAll(getExtraMap(getAdapter(this)), params);
         }
      } catch (Throwable e) {
         ErrorReporter.reportError(e);
      }

      CustomRewardedVideoEventListener listener = listenerForAdShow(getAdapter(this));
      // The notify helpers cast and call directly, so this null check is what stops a missing
      // listener from throwing.
      if (listener != null) {
         notifyAgainPlayStart(listenerForAgainPlayStart(getAdapter(this)));
      }

   }

   @Override
   public final void onAdVideoBarClick() {
      CustomRewardedVideoEventListener listener = listenerForBarClick(getAdapter(this));
      if (listener != null) {
         notifyAgainPlayClicked(listenerForAgainPlayClicked(getAdapter(this)));
      }

   }

   @Override
   public final void onAdClose() {
   }

   @Override
   public final void onVideoComplete() {
      CustomRewardedVideoEventListener listener = listenerForVideoComplete(getAdapter(this));
      if (listener != null) {
         notifyAgainPlayEnd(listenerForAgainPlayEnd(getAdapter(this)));
      }

   }

   @Override
   public final void onVideoError() {
      CustomRewardedVideoEventListener listener = listenerForVideoError(getAdapter(this));
      if (listener != null) {
         // The failure code comes from ValueUtil.getKey(), and the message is decoded from the 29
         // entries of encoded starting at index 43 with the value 1512.
         notifyAgainPlayFailed(listenerForError(getAdapter(this)), ValueUtil.getKey(), PangleUtil.decode(encoded, 43, 29, 1512));
      }

   }

   @Override
   public final void onRewardArrived(boolean rewardVerify, int rewardType, Bundle extraInfo) {
      getUnitId(getAdapter(this));

      // Recorded before the check below, so the verification result is stored for both true and
      // false; the key is decoded from the first 43 entries of encoded.
      ParamUtil.putParam(CommonUtil.decode(encoded, 0, 43, 352), ValueUtil.toValue(rewardVerify));

      // Two verified arrivals in one show: the first sees rewarded false, sets it and notifies;
      // the second sees true and does nothing until onAdShow resets the flag.
      if (rewardVerify) {
         TTATRewardedVideoAdapter owner = getAdapter(this);
         boolean alreadyRewarded = isRewarded(owner);
         if (!alreadyRewarded) {
            CustomRewardedVideoEventListener listener = listenerForAgainReward(owner);
            if (listener != null) {
               // The flag is set only when a listener exists, so an arrival with no listener does
               // not use up the show's single reward.
               owner.rewarded = true;
               notifyAgainReward(listenerForAgainRewardNotify(owner));
            }
         }
      }

   }

   @Override
   public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
   }

   @Override
   public final void onSkippedVideo() {
      handleSkippedVideo(getAdapter(this));
   }

   /**
    * Every static accessor here casts its Object argument; passing any other type throws
    * ClassCastException.
    */
   public static TTATRewardedVideoAdapter getAdapter(Object listener) {
      return ((TTATRewardVideoListener)listener).adapter;
   }

   public static CustomRewardedVideoEventListener listenerForAdShow(Object owner) {
      return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter)owner);
   }

   public static CustomRewardedVideoEventListener listenerForVideoComplete(Object owner) {
      return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter)owner);
   }

   public static CustomRewardedVideoEventListener listenerForVideoError(Object owner) {
      return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter)owner);
   }

   public static TTRewardVideoAd getRewardVideoAd(Object owner) {
      return TTATRewardedVideoAdapter.getRewardVideoAd((TTATRewardedVideoAdapter)owner);
   }

   public static Map getExtraMap(Object owner) {
      return TTATRewardedVideoAdapter.getExtraMap((TTATRewardedVideoAdapter)owner);
   }

   /**
    * Writes the adapter's extraMap field directly and returns the same map.
    */
   public static Map setExtraMap(Object owner, Object map) {
      return ((TTATRewardedVideoAdapter)owner).extraMap = (Map)map;
   }

   public static boolean isRewarded(Object owner) {
      return ((TTATRewardedVideoAdapter)owner).rewarded;
   }

   public static String getUnitId(Object owner) {
      return TTATRewardedVideoAdapter.getTag((TTATRewardedVideoAdapter)owner);
   }

   /**
    * Returns the array reference itself, so a caller writing into it changes what later decodes
    * produce.
    */
   public static short[] getEncoded() {
      return encoded;
   }

   public static CustomRewardedVideoEventListener listenerForBarClick(Object owner) {
      return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter)owner);
   }

   public static int handleSkippedVideo(Object owner) {
      return TTATRewardedVideoAdapter.onVideoSkipped((TTATRewardedVideoAdapter)owner);
   }

   public static CustomRewardedVideoEventListener listenerForAgainPlayStart(Object owner) {
      return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter)owner);
   }

   /**
    * A null listener here would throw NullPointerException; the callbacks check for one before
    * calling.
    */
   public static void notifyAgainPlayStart(Object listener) {
      ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdAgainPlayStart();
   }

   public static CustomRewardedVideoEventListener listenerForAgainPlayEnd(Object owner) {
      return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter)owner);
   }

   public static void notifyAgainPlayEnd(Object listener) {
      ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdAgainPlayEnd();
   }

   /**
    * Both arguments are cast to String, so non-String values throw ClassCastException.
    */
   public static void notifyAgainPlayFailed(Object listener, Object code, Object message) {
      ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdAgainPlayFailed((String)code, (String)message);
   }

   public static CustomRewardedVideoEventListener listenerForError(Object owner) {
      return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter)owner);
   }

   public static CustomRewardedVideoEventListener listenerForAgainPlayClicked(Object owner) {
      return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter)owner);
   }

   public static void notifyAgainPlayClicked(Object listener) {
      ((CustomRewardedVideoEventListener)listener).onRewardedVideoAdAgainPlayClicked();
   }

   /**
    * Read for the null check, while listenerForAgainRewardNotify reads the listener again for the
    * actual notification.
    */
   public static CustomRewardedVideoEventListener listenerForAgainReward(Object owner) {
      return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter)owner);
   }

   public static void notifyAgainReward(Object listener) {
      ((CustomRewardedVideoEventListener)listener).onAgainReward();
   }

   public static CustomRewardedVideoEventListener listenerForAgainRewardNotify(Object owner) {
      return TTATRewardedVideoAdapter.getEventListener((TTATRewardedVideoAdapter)owner);
   }
}
