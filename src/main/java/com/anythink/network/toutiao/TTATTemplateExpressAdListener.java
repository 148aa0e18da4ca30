/*
 * Bridges Pangle express-ad load callbacks to the adapter. onError converts the numeric code with
 * AdxArgChecker.describeCode before calling notifyATLoadFail. onNativeExpressAdLoad reads the
 * adapter and context from the owning load task and passes them on together with the SDK list.
 * Field access goes through static helpers that take Object and cast it.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Listener for express ad loads. Errors become load failures on the adapter, and loaded ads go to
 * TTATAdapter.renderExpressAds with the flag captured when this listener was made.
 */
final class TTATTemplateExpressAdListener implements TTAdNative.NativeExpressAdListener {
   /**
    * The owning load task. Its adapter and context are fetched on each callback through the static
    * helpers.
    */
   final TTATNativeLoadTask outer;
   /**
    * Captured at construction and forwarded as the first boolean to renderExpressAds.
    */
   final boolean flag;

   TTATTemplateExpressAdListener(TTATNativeLoadTask outer, boolean flag) {
      this.outer = outer;
      this.flag = flag;
   }

   // Each accessor below only does its work when its guard value passes the check;
   // otherwise it returns the default value or does nothing.
   public static TTATNativeLoadTask getOuter(Object o) {
      // The guard checks here are not uniform: getOuter accepts zero, while invokeNotifyFail and
      // getAdapter require a strictly positive value from the same source.
      int cj = AdxErrorUtil.sentinelA();
      if(cj >= 0) {
         return ((TTATTemplateExpressAdListener)o).outer;
      }
      return null;
   }

   public static void invokeNotifyFail(Object o, Object o2, Object o3) {
      int es = AdxErrorUtil.sentinelA();
      if(es > 0) {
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

   public static TTATAdapter getAdapter(Object o) {
      int dd = AdxErrorUtil.sentinelA();
      if(dd > 0) {
         return ((TTATNativeLoadTask)o).adapter;
      }
      return null;
   }

   /**
    * b is the listener's flag and b2 is the second boolean. The casts require o to be a
    * TTATAdapter, o2 a Context and o3 the SDK list.
    */
   public static void invokeLoad(Object o, Object o2, Object o3, boolean b, boolean b2) {
      int sentinel = AdxArgChecker.sentinelC();
      if(sentinel < 0) {
         TTATAdapter.renderExpressAds((TTATAdapter)o, (Context)o2, (List)o3, b, b2);
      }
   }

   public static boolean getFlag(Object o) {
      int base = DirectlyCallbackHelper.sentinelD();
      if(base > 0) {
         return ((TTATTemplateExpressAdListener)o).flag;
      }
      return false;
   }

   @Override
   public final void onError(int code, String message) {
      // The outer task is resolved first because the adapter to notify can only be reached through
      // it.
      TTATNativeLoadTask outerAdapter = getOuter(this);
      TTATAdapter adapter = getAdapter(outerAdapter);
      String errorCode = AdxArgChecker.describeCode(code);
      invokeNotifyFail(adapter, errorCode, message);
   }

   @Override
   public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
      TTATNativeLoadTask outerAdapter = getOuter(this);
      TTATAdapter adapter = getAdapter(outerAdapter);
      Context context = getContext(outerAdapter);
      boolean loadFlag = getFlag(this);
      // On this path the second boolean is always the constant true, while the first comes from
      // the flag stored at construction.
      invokeLoad(adapter, context, ads, loadFlag, true);
   }
}
