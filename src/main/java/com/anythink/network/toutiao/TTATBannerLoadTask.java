/*
 * Works out a banner size and an optional express view size, then starts an express ad load for a
 * TTATBannerAdapter. run reads a size text, a size type and a size index from the server params:
 * type 1 picks a 600-wide preset by index, any other type parses the size text, and a zero width
 * or height falls back to 640x100. The chosen size is written onto the adapter. Width and height
 * values from the local params, divided by screen density, set the accepted view size on a slot
 * builder that asks for one ad. Every static accessor reads a field only while a guard value from
 * another helper allows it.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATInitMediation;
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

final class TTATBannerLoadTask implements Runnable {
    // Map keys and the size separator are stored encoded here
    private static final short[] encodedData = {567, 557, 574, 545, 3144, 3141, 3165, 3147, 3153, 3152, 3195, 3152,
            3165, 3156, 3137, 825, 817, 816, 829, 821, 779, 807, 829, 814, 817, 574, 2831, 2817, 2845, 2875, 2835, 2829,
            2816, 2832, 2828, 2306, 2316, 2320, 2358, 2305, 2316, 2304, 2318, 2305, 2333};
    final TTATBannerAdapter adapter;
    final Map localParams;
    final Map serverParams;
    final Context context;
    
    /**
     * Holds the adapter, both param maps and the context so that run can read them later through
     * the static accessors.
     */
    TTATBannerLoadTask(final TTATBannerAdapter adapter, final Map serverParams, final Map localParams, final Context context) {
        this.adapter = adapter;
        this.serverParams = serverParams;
        this.localParams = localParams;
        this.context = context;
    }
    
    @Override
    public final void run() {
        // Stays 0 unless the local params hold a usable height; 0 is what the builder then
        // receives as the view height.
        int expressHeight = 0;
        final TTAdManager manager = PangleAdHelper.getAdManager();
        final String sizeText = getString(getServerParams(this), MapWriter.decodeString(getEncodedData(), 0, 4, 580));
        // A missing size type defaults to 1, so absent config takes the preset table; a missing
        // index defaults to 0, giving 600x90.
        final int sizeType = getInt(getServerParams(this), AdCallBridge.decodeString(getEncodedData(), 4, 11, 3108), 1);
        final int sizeIndex = getInt(getServerParams(this), AdxClassNames.decodeString(getEncodedData(), 15, 10, 852), 0);
        int width = 0;
        int height = 0;
        if (sizeType == 1) {
            // predefined sizes, all 600 wide
            width = 600;
            switch (sizeIndex) {
                case 0: {
                    height = 90;
                    break;
                }
                case 1: {
                    height = 100;
                    break;
                }
                case 2: {
                    height = 150;
                    break;
                }
                case 3: {
                    height = 250;
                    break;
                }
                case 4: {
                    height = 286;
                    break;
                }
                case 5: {
                    height = 200;
                    break;
                }
                case 6: {
                    height = 388;
                    break;
                }
                case 7: {
                    height = 400;
                    break;
                }
                case 8: {
                    height = 500;
                    break;
                }
                // An index outside 0 to 8 zeroes the width while the height is still 0, so index 9
                // ends up as 640x100 through the fallback below.
                default: {
                    width = 0;
                    break;
                }
            }
        }
        else {
            // custom size given as "width<separator>height"
            try {
                if (!MapWriter.isEmpty(sizeText)) {
                    // Any exception from splitting or parsing is logged and leaves whatever was
                    // assigned so far; a width with no height then meets the fallback below.
                    final String[] parts = AdxClassNames.split(sizeText, AdxErrorUtil.decodeString(getEncodedData(), 25, 1, 582));
                    width = DirectlyAdHelper.parseInt(parts[0]);
                    height = DirectlyAdHelper.parseInt(parts[1]);
                }
            }
            catch (Exception ex) {
                AdxArgChecker.logException(ex);
            }
        }
        // fall back to 640x100 when no usable size was configured
        if (width == 0 || height == 0) {
            width = 640;
            height = 100;
        }
        final TTATBannerAdapter adapter = getAdapter(this);
        // The adapter gets the final banner size before the load starts.
        adapter.bannerWidth = width;
        adapter.bannerHeight = height;
        int expressWidth = 0;
        final Map localParams = getLocalParams(this);
        if (localParams != null) {
            final String widthKey = AdCallBridge.decodeString(getEncodedData(), 26, 9, 2916);
            if (AdxErrorUtil.containsKey(localParams, widthKey)) {
                final Object value = AdxErrorUtil.getValue(getLocalParams(this), widthKey);
                try {
                    // The local value is divided by display density, so 1080 on a density of 3.0
                    // gives 360; the cast truncates, and any failure resets the width to 0 so the
                    // fallback below applies.
                    expressWidth = (int)(AdxClassNames.parseNumber(AdxClassNames.stringOf(value)) / AdxErrorUtil.getDensity(PangleAdHelper.getDisplayMetrics(AdxErrorUtil.getResources(getContext(this)))));
                }
                catch (Throwable t) {
                    AdxArgChecker.logException(t);
                    expressWidth = 0;
                }
            }
            final Map params = getLocalParams(this);
            final String heightKey = MapWriter.decodeString(getEncodedData(), 35, 10, 2409);
            if (AdxErrorUtil.containsKey(params, heightKey)) {
                final Object value = AdxErrorUtil.getValue(getLocalParams(this), heightKey);
                try {
                    // Same conversion for the height; on failure expressHeight keeps its starting
                    // value of 0.
                    expressHeight = (int)(AdxClassNames.parseNumber(AdxClassNames.stringOf(value)) / AdxErrorUtil.getDensity(PangleAdHelper.getDisplayMetrics(AdxErrorUtil.getResources(getContext(this)))));
                }
                catch (Throwable t) {
                    AdxArgChecker.logException(t);
                }
            }
        }
        final TTAdNative adNative = AdxErrorUtil.createAdNative(manager, getContext(this));
        // The builder takes the adapter's slotId and both param maps.
        final TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(getAdapterName(getAdapter(this)), getLocalParams(this), getServerParams(this));
        AdxArgChecker.setAdCount(builder, 1);
        float viewWidth;
        // With no positive local width the view width is half the banner width, using integer
        // division before widening, so 640 gives 320.0 and 601 gives 300.0.
        if (expressWidth <= 0) {
            viewWidth = width / 2;
        }
        else {
            viewWidth = expressWidth;
        }
        float viewHeight = expressHeight;
        // Clamps a negative local height to 0.
        if (viewHeight <= 0.0f) {
            viewHeight = 0.0f;
        }
        MapWriter.setExpressViewAcceptedSize(builder, viewWidth, viewHeight);
        // Results reach the adapter through its express ad listener, because getListener is given
        // the adapter and not this task.
        AdxClassNames.loadExpressAd(adNative, AdxErrorUtil.build(builder), getListener(getAdapter(this)));
    }
    
    // Each accessor hands out its value only while its guard value allows it, else null or 0
    public static TTATBannerAdapter getAdapter(final Object o) {
        if (AdxClassNames.guardValue() >= 0) {
            return ((TTATBannerLoadTask)o).adapter;
        }
        return null;
    }
    
    public static Map getServerParams(final Object o) {
        if (PangleAdHelper.guardValue() < 0) {
            return ((TTATBannerLoadTask)o).serverParams;
        }
        return null;
    }
    
    /**
     * Casts its argument to TTATBannerAdapter, as getAdapterName also does, so callers must pass
     * the adapter rather than the task.
     */
    public static TTAdNative.NativeExpressAdListener getListener(final Object o) {
        if (DirectlyAdHelper.guardValue() > 0) {
            return ((TTATBannerAdapter)o).expressAdListener;
        }
        return null;
    }
    
    public static String getString(final Object o, final Object o2) {
        if (PangleAdHelper.guardValue() <= 0) {
            return ATInitMediation.getStringFromMap((Map)o, (String)o2);
        }
        return null;
    }
    
    /**
     * When the guard blocks the read, this returns 0 and not the default n, so a blocked size type
     * reads as 0 instead of 1.
     */
    public static int getInt(final Object o, final Object o2, final int n) {
        if (DirectlyAdHelper.guardValue() > 0) {
            return ATInitMediation.getIntFromMap((Map)o, (String)o2, n);
        }
        return 0;
    }
    
    public static String getAdapterName(final Object o) {
        if (DirectlyCallbackHelper.guardValue() > 0) {
            return ((TTATBannerAdapter)o).slotId;
        }
        return null;
    }
    
    /**
     * Hands out the shared array itself, so a caller that writes to it changes what every later
     * decode reads.
     */
    public static short[] getEncodedData() {
        if (AdCallBridge.guardValue() <= 0) {
            return TTATBannerLoadTask.encodedData;
        }
        return null;
    }
    
    public static Context getContext(final Object o) {
        if (AdxArgChecker.guardValue() <= 0) {
            return ((TTATBannerLoadTask)o).context;
        }
        return null;
    }
    
    public static Map getLocalParams(final Object o) {
        if (DirectlyCallbackHelper.guardValue() > 0) {
            return ((TTATBannerLoadTask)o).localParams;
        }
        return null;
    }
}
