/*
 * Runs one ad load for TTATAdapter as a Runnable. It works out a width and height, an enabled
 * flag, an optional Bitmap and an integer from the server extras, fills a TTATCustomAdSlotBuilder,
 * and hands the built slot to one of several TTAdNative load calls, each with its own
 * TTATNativeLoadTask callback class. The adapter's adType and renderType decide the load path, and an
 * adType that matches no known value is reported through notifyLoadFailure. Every field and
 * adapter value is read through the static accessors. Each accessor returns its value only when a
 * helper flag passes and null or 0 otherwise, so a failing gate can change sizes, keys and the
 * chosen path.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

final class TTATNativeLoadTask implements Runnable {
   /**
    * Shared character table, read only through getEncodedChars. run decodes every key and type
    * string from an offset, a length and a key, so each offset and length must stay in step with
    * this table.
    */
   private static final short[] encodedChars = {1820, 1810, 1806, 1832, 1792, 1822, 1811, 1795, 1823, 1823, 1823, 1844, 1794, 1798, 1802, 1804, 1806, 1844, 1795, 1806, 1794, 1804, 1795, 1823, 857, 855, 843, 877, 858, 855, 859, 853, 858, 838, 1480, 1480, 1507, 1503, 1501, 1490, 1507, 1493, 1490, 1480, 1497, 1486, 1486, 1481, 1484, 1480, 1507, 1482, 1493, 1496, 1497, 1491, 2295, 2295, 2268, 2293, 2282, 2279, 2278, 2284, 2268, 2291, 2287, 2274, 2298, 2268, 2273, 2295, 2285, 2268, 2273, 2282, 2295, 2286, 2274, 2291, 2295, 2295, 2268, 2293, 2282, 2279, 2278, 2284, 2268, 2291, 2287, 2274, 2298, 2268, 2273, 2295, 2285, 2268, 2256, 2250, 2265, 2246, 1027, 2133, 2134, 2136, 2141, 2073, 2167, 2136, 2125, 2128, 2127, 2140, 2073, 2172, 2113, 2121, 2123, 2140, 2122, 2122, 2073, 2168, 2141, 781, 2748, 2751, 2737, 2740, 2800, 2718, 2737, 2724, 2745, 2726, 2741, 2800, 2709, 2728, 2720, 2722, 2741, 2723, 2723, 2800, 2694, 2745, 2740, 2741, 2751, 1850, 2710, 573, 3101, 3105, 3116, 3177, 3079, 3112, 3133, 3104, 3135, 3116, 3177, 3133, 3120, 3129, 3116, 3177, 3104, 3130, 3177, 3111, 3110, 3133, 3177, 3116, 3121, 3104, 3133, 3175};
   final TTATAdapter adapter;
   final Context context;
   final Map localExtras;
   final Map serverExtras;
   final int slotType;

   /**
    * Stores references to the adapter and the load inputs without copying them, so run reads the
    * maps as they stand when it executes.
    */
   TTATNativeLoadTask(TTATAdapter adapter, Context context, Map serverExtras, Map localExtras, int slotType) {
      this.adapter = adapter;
      this.context = context;
      this.serverExtras = serverExtras;
      this.localExtras = localExtras;
      this.slotType = slotType;
   }

   /**
    * Passes the failure to the adapter only when the Adx flag is positive; otherwise nothing is
    * reported and no failure callback fires.
    */
   public static void notifyLoadFailure(Object adapter, Object errorCode, Object errorMessage) {
      if (AdxClassNames.getAdxFlag() > 0) {
         ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) errorCode, (String) errorMessage);
      }
   }

   /**
    * Like the other accessors below, returns the field only when its helper flag passes (here the
    * directly flag must be zero or more) and null otherwise.
    */
   public static String getPlacementIdOf(Object adapter) {
      if (DirectlyAdHelper.getDirectlyFlag() >= 0) {
         return ((TTATAdapter) adapter).placementId;
      }
      return null;
   }

   public static Context getContext(Object runnable) {
      if (DirectlyAdHelper.getDirectlyFlag() > 0) {
         return ((TTATNativeLoadTask) runnable).context;
      }
      return null;
   }

   public static short[] getEncodedChars() {
      if (AdCallBridge.getBridgeFlag() < 0) {
         return encodedChars;
      }
      return null;
   }

   public static TTATAdapter getAdapter(Object runnable) {
      if (AdxErrorUtil.getErrorFlag() >= 0) {
         return ((TTATNativeLoadTask) runnable).adapter;
      }
      return null;
   }

   /**
    * Converts a dimension through TTATAdapter.dpToPx. It returns 0 when the error flag is
    * negative, which would give setSize a zero width or height.
    */
   public static int toPx(Object context, float value) {
      if (AdxErrorUtil.getErrorFlag() >= 0) {
         return TTATAdapter.dpToPx((Context) context, value);
      }
      return 0;
   }

   /**
    * Returns the adapter's adType, whatever the method name says; run uses it to choose the load
    * path.
    */
   public static String getExtraId(Object adapter) {
      if (AdxErrorUtil.getErrorFlag() >= 0) {
         return ((TTATAdapter) adapter).adType;
      }
      return null;
   }

   public static String resolveSlotClass(Object adapter) {
      if (AdCallBridge.getBridgeFlag() < 0) {
         return TTATAdapter.parseCustomSlot((TTATAdapter) adapter);
      }
      return null;
   }

   /**
    * Returns the adapter's renderType, whatever the method name says, or null when the Pangle flag
    * is positive.
    */
   public static String getAdUnitId(Object adapter) {
      if (PangleAdHelper.getPangleFlag() <= 0) {
         return ((TTATAdapter) adapter).renderType;
      }
      return null;
   }

   /**
    * Returns the adapter's imageSizeType, whatever the method name says; run uses it to pick a
    * fixed size when the extras give none.
    */
   public static int getTimeout(Object adapter) {
      if (PangleAdHelper.getPangleFlag() <= 0) {
         return ((TTATAdapter) adapter).imageSizeType;
      }
      return 0;
   }

   public static Map getLocalExtras(Object runnable) {
      if (AdxArgChecker.getArgFlag() <= 0) {
         return ((TTATNativeLoadTask) runnable).localExtras;
      }
      return null;
   }

   public static int getSlotType(Object runnable) {
      if (DirectlyCallbackHelper.getCallbackFlag() > 0) {
         return ((TTATNativeLoadTask) runnable).slotType;
      }
      return 0;
   }

   public static Map getServerExtras(Object runnable) {
      if (AdxClassNames.getAdxFlag() >= 0) {
         return ((TTATNativeLoadTask) runnable).serverExtras;
      }
      return null;
   }

   @Override
   public final void run() {
      TTAdManager manager = PangleAdHelper.getAdManager();
      // The display width after PangleAdHelper.toDp is the default width, kept when no size is
      // found or a parse fails.
      int width = PangleAdHelper.toDp(PangleAdHelper.getDisplayWidth(AdxErrorUtil.getResources(getContext(this))));
      int height = AdCallBridge.toDp(PangleAdHelper.getDisplayWidth(AdxErrorUtil.getResources(getContext(this))));
      Map extras = getServerExtras(this);
      boolean enabled;
      Bitmap bitmap;
      int intExtra;
      if (extras != null) {
         // The width is read only when the decoded key is present; a missing key leaves widthValue
         // null.
         String widthKey = AdxClassNames.decodeSlice(getEncodedChars(), 0, 9, 1911);
         Object widthValue;
         if (AdxErrorUtil.hasKey(extras, widthKey)) {
            widthValue = AdxErrorUtil.mapGet(getServerExtras(this), widthKey);
         } else {
            widthValue = null;
         }

         String heightKey = DirectlyAdHelper.decodeRange(getEncodedChars(), 9, 15, 1899);
         Object heightValue;
         if (AdxErrorUtil.hasKey(getServerExtras(this), heightKey)) {
            heightValue = AdxErrorUtil.mapGet(getServerExtras(this), heightKey);
         } else {
            // The height falls back to a second decoded key before giving up and leaving
            // heightValue null.
            heightKey = PangleAdHelper.decodeRange(getEncodedChars(), 24, 10, 818);
            if (AdxErrorUtil.hasKey(getServerExtras(this), heightKey)) {
               heightValue = AdxErrorUtil.mapGet(getServerExtras(this), heightKey);
            } else {
               heightValue = null;
            }
         }

         // These three values are read without a hasKey check, and each is used below only if it
         // has the expected runtime type.
         Object flagValue = AdxErrorUtil.mapGet(getServerExtras(this), PangleAdHelper.decodeRange(getEncodedChars(), 34, 22, 1468));
         Object bitmapValue = AdxErrorUtil.mapGet(getServerExtras(this), PangleAdHelper.decodeRange(getEncodedChars(), 56, 24, 2179));
         Object intValue = AdxErrorUtil.mapGet(getServerExtras(this), MapWriter.decodeRange(getEncodedChars(), 80, 22, 2179));

         // Parsed sizes are used only when both values were found. Each parse fails on its own, so
         // a width of "abc" is logged and the display-based width kept, while a valid height is
         // still applied.
         if (widthValue != null && heightValue != null) {
            try {
               width = (int) AdxClassNames.parseNumber(AdxClassNames.asString(widthValue));
            } catch (Throwable e) {
               AdxArgChecker.logError(e);
            }
            try {
               height = (int) AdxClassNames.parseNumber(AdxClassNames.asString(heightValue));
            } catch (Throwable e) {
               AdxArgChecker.logError(e);
            }
         } else {
            // no explicit size in the extras: pick one by the adapter's size type
            int sizeType = getTimeout(getAdapter(this));
            // For example, sizeType 3 gives 1280 by 720, while a value outside 1 to 5 keeps the
            // display-based defaults.
            if (sizeType == 1) {
               width = 690;
               height = 388;
            } else if (sizeType == 2) {
               width = 228;
               height = 150;
            } else if (sizeType == 3) {
               width = 1280;
               height = 720;
            } else if (sizeType == 4) {
               width = 1200;
               height = 628;
            } else if (sizeType == 5) {
               width = 640;
               height = 640;
            }
         }

         // Only a Boolean counts, and it is turned into a string and parsed back. Any other type
         // or a missing value leaves the flag true.
         if (flagValue instanceof Boolean) {
            enabled = AdxClassNames.parseBoolean(AdxClassNames.asString(flagValue));
         } else {
            enabled = true;
         }

         if (bitmapValue instanceof Bitmap) {
            bitmap = (Bitmap) bitmapValue;
         } else {
            bitmap = null;
         }

         // Only an Integer counts, and it is parsed back from its string form; anything else gives
         // 0.
         if (intValue instanceof Integer) {
            intExtra = DirectlyAdHelper.parseInt(AdxClassNames.asString(intValue));
         } else {
            intExtra = 0;
         }
      } else {
         // Without server extras these defaults match those used for missing values above, and the
         // size stays display-based.
         intExtra = 0;
         bitmap = null;
         enabled = true;
      }

      TTAdNative adNative = AdxErrorUtil.createAdNative(manager, getContext(this));
      TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(getPlacementIdOf(getAdapter(this)),
              getLocalExtras(this), getServerExtras(this));
      // The ad count comes from MapWriter.boundedCount applied to the captured slotType and 3.
      AdxArgChecker.setAdCount(builder, MapWriter.boundedCount(getSlotType(this), 3));
      PangleAdHelper.setSupportDeepLink(builder, true);

      String adType = getExtraId(getAdapter(this));
      String firstType = AdxErrorUtil.decodeRange(getEncodedChars(), 102, 1, 1075);
      // First path: both adType and renderType equal the first decoded type. The size is converted
      // with toPx before setSize, and the method returns here, so the image-size and switch steps
      // below are skipped.
      if (AdxClassNames.isSame(firstType, adType)
              && AdxClassNames.isSame(firstType, getAdUnitId(getAdapter(this)))) {
         resolveSlotClass(getAdapter(this));
         MapWriter.decodeRange(getEncodedChars(), 103, 22, 2105);
         MapWriter.setSize(builder, toPx(getContext(this), width), toPx(getContext(this), height));
         AdxClassNames.loadAd(adNative, AdxErrorUtil.build(builder), new TTATExpressAdListener(this, enabled));
         return;
      }

      String currentType = getExtraId(getAdapter(this));
      String secondType = AdxClassNames.decodeSlice(getEncodedChars(), 125, 1, 828);
      // Second path: adType equals the second decoded type, while renderType must still equal the
      // first one. It loads through loadExpressDrawFeedAd with the
      // TTATTemplateExpressAdListener callback.
      if (AdxClassNames.isSame(secondType, currentType)
              && AdxClassNames.isSame(firstType, getAdUnitId(getAdapter(this)))) {
         resolveSlotClass(getAdapter(this));
         AdCallBridge.decodeRange(getEncodedChars(), 126, 25, 2768);
         MapWriter.setSize(builder, toPx(getContext(this), width), toPx(getContext(this), height));
         AdxErrorUtil.loadExpressDrawFeedAd(adNative, AdxErrorUtil.build(builder), new TTATTemplateExpressAdListener(this, enabled));
         return;
      }

      // Here the sizes go to setImageSize without toPx. If either one is zero or negative, for
      // example a parsed width of 0, both fall back to 640 by 320.
      if (width > 0 && height > 0) {
         MapWriter.setImageSize(builder, width, height);
      } else {
         MapWriter.setImageSize(builder, 640, 320);
      }

      String typeValue = getExtraId(getAdapter(this));
      AdxArgChecker.checkNotNull(typeValue);
      int typeIndex = -1;
      // sameAs against each decoded type picks the index; no match leaves -1 and the load fails
      // below.
      if (AdxErrorUtil.sameAs(typeValue, firstType)) {
         typeIndex = 0;
      } else if (AdxErrorUtil.sameAs(typeValue, secondType)) {
         typeIndex = 1;
      } else if (AdxErrorUtil.sameAs(typeValue, AdCallBridge.decodeRange(getEncodedChars(), 153, 1, 527))) {
         typeIndex = 2;
      } else if (AdxErrorUtil.sameAs(typeValue, DirectlyCallbackHelper.decodeRange(getEncodedChars(), 152, 1, 2725))) {
         typeIndex = 3;
      } else if (AdxErrorUtil.sameAs(typeValue, AdCallBridge.decodeRange(getEncodedChars(), 151, 1, 1806))) {
         typeIndex = 4;
      }

      switch (typeIndex) {
         // Each index maps to one load call and one callback class, all given the same enabled,
         // bitmap and intExtra values.
         case 0:
            AdCallBridge.loadFeed(adNative, AdxErrorUtil.build(builder),
                    new TTATFeedAdListener(this, enabled, bitmap, intExtra));
            break;
         case 1:
            AdxErrorUtil.loadDrawFeedAd(adNative, AdxErrorUtil.build(builder),
                    new DrawFeedAdLoadListener(this, enabled, bitmap, intExtra));
            break;
         case 2:
            // Cases 2 and 3 share loadNative and differ only in the native ad type set on the
            // builder before it is built.
            AdxClassNames.setNativeAdType(builder, 1);
            DirectlyAdHelper.loadNative(adNative, AdxErrorUtil.build(builder),
                    new TTATNativeType1AdListener(this, enabled, bitmap, intExtra));
            break;
         case 3:
            AdxClassNames.setNativeAdType(builder, 2);
            DirectlyAdHelper.loadNative(adNative, AdxErrorUtil.build(builder),
                    new TTATNativeType2AdListener(this, enabled, bitmap, intExtra));
            break;
         case 4:
            AdxErrorUtil.loadFeedAd(adNative, AdxErrorUtil.build(builder),
                    new FeedAdLoadListener(this, enabled, bitmap, intExtra));
            break;
         default:
            // An adType that passed none of the checks ends here with an error code and a decoded
            // message, reported only if notifyLoadFailure's flag check passes.
            notifyLoadFailure(getAdapter(this), MapWriter.getErrorCode(),
                    AdxClassNames.decodeSlice(getEncodedChars(), 154, 28, 3145));
            break;
      }
   }
}
