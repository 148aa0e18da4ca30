/*
 * Bridges Pangle feed-ad load callbacks to the adapter layer. A failure code is turned into a
 * string by AdxArgChecker.describeCode and passed, with the SDK message, to the adapter's
 * notifyATLoadFail. On success each wrapper takes its context from the owning load task and its
 * placement id from that task's adapter. Every field read goes through a static helper that takes
 * Object and casts it to the expected type.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Feed listener: each TTFeedAd is wrapped in a TTATNativeAd that gets the same flag, bitmap and
 * index as every other ad in the batch. The batch then goes to reportBiddingResult.
 */
final class TTATFeedAdListener implements TTAdNative.FeedAdListener {
   /**
    * The load task that owns this listener. Its context and adapter are read again on every
    * callback rather than being stored here.
    */
   final TTATNativeLoadTask outer;
   final boolean flag;
   final Bitmap bitmap;
   final int index;

   TTATFeedAdListener(TTATNativeLoadTask outer, boolean flag, Bitmap bitmap, int index) {
      this.outer = outer;
      this.flag = flag;
      this.bitmap = bitmap;
      this.index = index;
   }

   // Each accessor below only does its work when its guard value passes the check;
   // otherwise it returns the default value or does nothing.
   public static TTATNativeLoadTask getOuter(Object o) {
      // The guard tests differ from accessor to accessor: greater than zero here, but at most
      // zero, below zero or at least zero elsewhere. Swapping one guard call for another changes
      // which accessors return data.
      int sc = DirectlyCallbackHelper.sentinelD();
      if(sc > 0) {
         return ((TTATFeedAdListener)o).outer;
      }
      return null;
   }

   public static TTATAdapter getAdapter(Object o) {
      int hp = AdCallBridge.sentinelE();
      if(hp <= 0) {
         return ((TTATNativeLoadTask)o).adapter;
      }
      return null;
   }

   public static String getPlacementId(Object o) {
      int sentinel = AdxArgChecker.sentinelC();
      if(sentinel < 0) {
         return ((TTATAdapter)o).placementId;
      }
      return null;
   }

   public static boolean getFlag(Object o) {
      int aa = AdxArgChecker.sentinelC();
      if(aa < 0) {
         return ((TTATFeedAdListener)o).flag;
      }
      return false;
   }

   public static Bitmap getBitmap(Object o) {
      int sc = AdxErrorUtil.sentinelA();
      if(sc > 0) {
         return ((TTATFeedAdListener)o).bitmap;
      }
      return null;
   }

   public static int getIndex(Object o) {
      int hp = AdCallBridge.sentinelE();
      if(hp < 0) {
         return ((TTATFeedAdListener)o).index;
      }
      return 0;
   }

   /**
    * o2 and o3 are cast to String: first the code string produced by describeCode, then the SDK
    * message.
    */
   public static void invokeNotifyFail(Object o, Object o2, Object o3) {
      int ei = PangleAdHelper.sentinelF();
      if(ei < 0) {
         ((ATBaseAdAdapter)o).notifyATLoadFail((String)o2, (String)o3);
      }
   }

   public static Context getContext(Object o) {
      int cu = DirectlyAdHelper.sentinelB();
      if(cu >= 0) {
         return ((TTATNativeLoadTask)o).context;
      }
      return null;
   }

   /**
    * o2 is the raw TTFeedAd list from the SDK and o3 is the wrapped array built from it, and
    * reportBiddingResult receives both.
    */
   public static void handleBidding(Object o, Object o2, Object o3) {
      int v = DirectlyAdHelper.sentinelB();
      if(v >= 0) {
         TTATAdapter.reportBiddingResult((TTATAdapter)o, (List)o2, (CustomNativeAd[])o3);
      }
   }

   @Override
   public final void onError(int code, String message) {
      TTATNativeLoadTask outerAdapter = getOuter(this);
      TTATAdapter adapter = getAdapter(outerAdapter);
      // The numeric SDK code is converted because notifyATLoadFail takes the code as a string.
      String errorCode = AdxArgChecker.describeCode(code);
      invokeNotifyFail(adapter, errorCode, message);
   }

   @Override
   public final void onFeedAdLoad(List<TTFeedAd> ads) {
      ArrayList<CustomNativeAd> nativeAds = new ArrayList<>();
      Iterator iterator = MapWriter.iteratorOf(ads);

      // Each SDK ad leads to one addResult call with a new TTATNativeAd, so an empty SDK list
      // leaves nativeAds empty.
      while(PangleAdHelper.hasNextItem(iterator)) {
         TTFeedAd feedAd = (TTFeedAd)AdxErrorUtil.nextItem(iterator);
         // The load task is looked up for each item, so the context and placement id come from the
         // task as it is when each ad is wrapped.
         TTATNativeLoadTask outerAdapter = getOuter(this);
         DirectlyAdHelper.addResult(nativeAds,
               new TTATNativeAd(getContext(outerAdapter), getPlacementId(getAdapter(outerAdapter)), feedAd,
                     getFlag(this), getBitmap(this), getIndex(this)));
      }

      // The array is sized from the list's count, so three wrapped ads give a three-slot array
      // passed to toArrayOf.
      CustomNativeAd[] result = (CustomNativeAd[])PangleAdHelper.toArrayOf(nativeAds,
            new CustomNativeAd[AdCallBridge.sizeOf(nativeAds)]);
      // Bidding is reported even when the batch is empty, since nothing checks the size before
      // this call.
      handleBidding(getAdapter(getOuter(this)), ads, result);
   }
}
