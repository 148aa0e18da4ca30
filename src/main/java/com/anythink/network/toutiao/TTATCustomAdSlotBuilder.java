/*
 * Builds a Pangle ad slot from a placement id plus local and server extra maps. The constructor
 * looks up keys read by offset and length from the shared encodedChars table, and applies any
 * matching values to the builder. It logs those values only when isLogDebug allows it.
 * getEncodedChars, isLogDebug and extractName are static helpers the constructor calls along the
 * way.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATSDK;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;

import java.util.Map;

import org.json.JSONObject;

public class TTATCustomAdSlotBuilder extends AdSlot.Builder {
   /**
    * Set once in each constructor from the runtime class of the instance, so a subclass stores its
    * own name.
    */
   private final String className;

   private TTATCustomAdSlotBuilder() {
      this.className = PangleAdHelper.getClassName(AdCallBridge.classOf(this));
   }

   /**
    * Local extras are read before server extras, and every lookup uses a slice of encodedChars.
    * For example, the first key covers entries 0 to 15 and the second covers entries 16 to 34.
    */
   public TTATCustomAdSlotBuilder(String placementId, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
      super();
      String jsonExtraKey = PangleAdHelper.decodeChars(getEncodedChars(), 0, 16, 993);
      String KEY_EXTRA = MapWriter.decodeChars(getEncodedChars(), 16, 19, 1375);
      this.className = PangleAdHelper.getClassName(AdCallBridge.classOf(this));
      DirectlyAdHelper.initSlot(this, placementId);

      // Failures while reading the local extras are ignored.
      try {
         // Only an Integer is expected here; any other type throws inside the try, and the value
         // is skipped.
         if (AdxErrorUtil.containsKey(localExtra, KEY_EXTRA)) {
            int extraValue = AdCallBridge.intValueOf((Integer)AdxErrorUtil.getValue(localExtra, KEY_EXTRA));
            if (isLogDebug()) {
               AdxErrorUtil.logError(PangleAdHelper.decodeChars(getEncodedChars(), 35, 11, 2882), AdxArgChecker.messageFor(extraValue));
            }
            AdxClassNames.reportError(this, extraValue);
         }
      } catch (Throwable ignored) {
      }

      try {
         // The value must be a JSON string; a parse error is swallowed by the catch, so the
         // builder keeps its defaults.
         if (AdxErrorUtil.containsKey(localExtra, jsonExtraKey)) {
            String json = (String)AdxErrorUtil.getValue(localExtra, jsonExtraKey);
            String errorMsg = DirectlyAdHelper.optString(new JSONObject(json), AdCallBridge.decode(getEncodedChars(), 46, 7, 380), MapWriter.keyName());
            boolean empty = MapWriter.isBlank(errorMsg);
            // A blank result means nothing is logged or applied.
            if (!empty) {
               if (isLogDebug()) {
                  extractName(this);
                  AdxErrorUtil.logError(MapWriter.decodeChars(getEncodedChars(), 53, 10, 2429), AdxErrorUtil.describe(errorMsg));
               }
               AdxArgChecker.setConfig(this, errorMsg);
            }
         }
      } catch (Throwable ignored) {
      }

      // A null map skips this step; unlike the local reads, this block has no try.
      if (serverExtra != null) {
         KEY_EXTRA = DirectlyCallbackHelper.decode(getEncodedChars(), 63, 15, 1492);
         if (AdxErrorUtil.containsKey(serverExtra, KEY_EXTRA)) {
            Object value = AdxErrorUtil.getValue(serverExtra, KEY_EXTRA);
            // Values of any other type under this key are ignored.
            if (value instanceof TTAdLoadType) {
               AdxArgChecker.setLoadType(this, (TTAdLoadType)value);
            }
         }
      }

   }

   /**
    * Returns the stored class name only when levelValue is at most zero, otherwise null; the
    * argument must be a TTATCustomAdSlotBuilder or the cast throws.
    */
   public static String extractName(Object object) {
      String result = null;
      int level = AdCallBridge.levelValue();
      if (level <= 0) {
         result = ((TTATCustomAdSlotBuilder)object).className;
      }

      return result;
   }

   // Table from which the string constants of this class are decoded.
   public static short[] getEncodedChars() {
      short[] encoded = null;
      int i = DirectlyCallbackHelper.seedValue();
      // A negative seed makes this return null, which the constructor's slice reads would then
      // fail on.
      if (i >= 0) {
         encoded = encodedChars;
      }

      return encoded;
   }

   public static boolean isLogDebug() {
      boolean logDebug = false;
      int i = AdxArgChecker.levelValue();
      // Debug logging follows the SDK's network log flag, but only when levelValue is at most
      // zero.
      if (i <= 0) {
         logDebug = ATSDK.isNetworkLogDebug();
      }

      return logDebug;
   }

   private static final short[] encodedChars = new short[]{896, 911, 920, 917, 905, 904, 911, 906, 958, 898, 910, 911, 917, 900, 911, 917, 1342, 1329, 1318, 1323, 1335, 1334, 1329, 1332, 1280, 1342, 1339, 1331, 1328, 1342, 1339, 1280, 1324, 1338, 1326, 2851, 2854, 2830, 2861, 2851, 2854, 2833, 2855, 2867, 2936, 2914, 271, 272, 275, 264, 291, 277, 280, 2317, 2319, 2324, 2320, 2328, 2351, 2324, 2313, 2375, 2397, 1440, 1440, 1419, 1461, 1456, 1419, 1464, 1467, 1461, 1456, 1419, 1440, 1453, 1444, 1457};
}
