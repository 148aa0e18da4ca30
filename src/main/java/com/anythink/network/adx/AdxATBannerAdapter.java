package com.anythink.network.adx;

import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.b_2;
import com.anythink.basead.d.AdInfoReader;
import com.anythink.basead.d.AdRequest;
import com.anythink.basead.d.AdViewHolder;
import com.anythink.basead.d.CustomAdLoadListener;
import com.anythink.basead.e.LoadCallback;
import com.anythink.basead.e.e_2;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.AdError;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.b.d_2;
import com.anythink.core.common.f.OfferInfo;
import com.anythink.core.common.f.i_2;
import com.anythink.network.directly.DirectlyGuard;
import com.anythink.network.directly.DirectlyValueHelper;
import com.anythink.network.gdt.GdtAdHelper;
import com.anythink.network.gdt.OpaqueFlagHelper;
import com.anythink.network.onlineapi.MapWriter;

import java.util.Map;

/** Banner adapter: loads the host's own banner ad from the offer in the server extras. */
public class AdxATBannerAdapter extends CustomBannerAdapter {
    CustomAdLoadListener bannerAd;
    OfferInfo offer;
    View adView;
    Map<String, Object> adInfoMap;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        offer = (OfferInfo) serverExtras.get(AdxATInitManager.OFFER);
        bannerAd = new CustomAdLoadListener(context, AdInfoReader.RequestType.ONLINE_API_OFFER_REQUEST_TYPE, offer);
        bannerAd.setLoadCallback(new LoadListener(this));
        bannerAd.load(new AdRequest.Builder().build());
    }

    @Override
    public View getBannerView() {
        return adView;
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return adInfoMap;
    }

    @Override
    public void destory() {
        adView = null;
        if (bannerAd != null) {
            bannerAd.release();
            bannerAd = null;
        }
    }

    @Override
    public String getNetworkName() {
        return OpaqueFlagHelper.adxManager().getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return offer == null ? null : offer.placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return OpaqueFlagHelper.adxManager().getNetworkVersion();
    }

    static AdViewHolder getBannerAd(AdxATBannerAdapter adapter) {
        return adapter.bannerAd;
    }

    static View getAdView(AdxATBannerAdapter adapter) {
        return adapter.adView;
    }

    static ATCustomLoadListener getLoadListener(AdxATBannerAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomBannerEventListener getEventListener(AdxATBannerAdapter adapter) {
        return adapter.mImpressionEventListener;
    }

    /**
     * Load listener for AdxATBannerAdapter that forwards results to the adapter's
     * ATCustomLoadListener; each callback does nothing when no listener is set.
     */
    static final class LoadListener implements com.anythink.basead.e.CustomAdLoadListener {
        // Encoded error message, decoded at runtime through MapWriter.decode
        private static final short[] encodedShorts = {2197, 2224, 2220, 2292, 2230, 2229, 2234, 2234, 2225, 2214, 2178, 2237,
                2225, 2211, 2292, 2281, 2292, 2234, 2209, 2232, 2232};

        final AdxATBannerAdapter adapter;

        LoadListener(AdxATBannerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onAdDataLoaded() {
            ATCustomLoadListener listener = getListener(getAdapter(this));
            if (listener != null) {
                notifyAdDataLoaded(resolveListener(getAdapter(this)));
            }

        }

        @Override
        public final void onAdLoadFailed(AdError error) {
            // The code and description of the AdError are passed through unchanged.
            ATCustomLoadListener listener = fetchListener(getAdapter(this));
            if (listener != null) {
                notifyLoadError(findListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
            }

        }

        /**
         * Reports a cache hit only after a view is stored on the adapter; without a view it reports a
         * load error instead.
         */
        @Override
        public final void onAdCacheLoaded() {
            com.anythink.basead.d.AdViewHolder holder = getAdHolder(getAdapter(this));
            if (holder == null) {
                return;
            }
            ATCustomLoadListener listener = obtainListener(getAdapter(this));
            if (listener == null) {
                return;
            }
            AdxATBannerAdapter owner = getAdapter(this);
            // Taken before the load callback is replaced on the holder below.
            owner.adInfoMap = getAdInfoMap(getAdHolder(owner));
            // The new callback gets the payload as read at this point.
            setLoadListener(getAdHolder(getAdapter(this)), new BannerEventListener(this, getAdPayload(getAdHolder(getAdapter(this)))));
            AdxATBannerAdapter target = getAdapter(this);
            setAdapterView(target, getHolderView(getAdHolder(target)));
            View view = getAdapterView(getAdapter(this));
            if (view != null) {
                // An empty BaseAd array is reported, so no native ad objects go with the banner.
                notifyCacheLoaded(readListener(getAdapter(this)), new BaseAd[0]);
                return;
            }

            // 21 matches the length of the encoded array.
            notifyLoadError(lookupListener(getAdapter(this)), MapWriter.errorCode(), MapWriter.decode(getEncodedShorts(), 0, 21, 2260));
        }

        /**
         * Helpers take Object and cast, so a wrong argument type throws ClassCastException.
         */
        public static com.anythink.basead.d.AdViewHolder getAdHolder(Object adapter) {
            return AdxATBannerAdapter.getBannerAd((AdxATBannerAdapter) adapter);
        }
        public static String getErrorCode(Object error) {
            return ((AdError) error).getCode();
        }

        public static String getErrorMessage(Object error) {
            return ((AdError) error).getDesc();
        }

        public static View getAdapterView(Object adapter) {
            return AdxATBannerAdapter.getAdView((AdxATBannerAdapter) adapter);
        }
        public static short[] getEncodedShorts() {
            return encodedShorts;
        }
        public static ATCustomLoadListener getListener(Object adapter) {
            return AdxATBannerAdapter.getLoadListener((AdxATBannerAdapter) adapter);
        }

        public static AdxATBannerAdapter getAdapter(Object owner) {
            return ((LoadListener) owner).adapter;
        }

        public static void notifyCacheLoaded(Object listener, Object ads) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }

        /**
         * The holder passed here must also be an AdInfoReader, or the cast fails.
         */
        public static Map getAdInfoMap(Object reader) {
            return b_2.a((AdInfoReader) reader);
        }
        public static void setLoadListener(Object reader, Object callback) {
            ((AdInfoReader) reader).setLoadCallback((LoadCallback) callback);
        }
        public static i_2 getAdPayload(Object reader) {
            return ((AdInfoReader) reader).getAdPayload();
        }
        public static View getHolderView(Object holder) {
            return ((com.anythink.basead.d.AdViewHolder) holder).getView();
        }
        /**
         * Returns the view it assigned, so the call can be used as a value.
         */
        public static View setAdapterView(Object adapter, Object view) {
            return ((AdxATBannerAdapter) adapter).adView = (View) view;
        }

        public static ATCustomLoadListener resolveListener(Object adapter) {
            return AdxATBannerAdapter.getLoadListener((AdxATBannerAdapter) adapter);
        }

        public static void notifyAdDataLoaded(Object listener) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }

        public static ATCustomLoadListener findListener(Object adapter) {
            return AdxATBannerAdapter.getLoadListener((AdxATBannerAdapter) adapter);
        }

        public static void notifyLoadError(Object listener, Object code, Object message) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
        public static ATCustomLoadListener fetchListener(Object adapter) {
            return AdxATBannerAdapter.getLoadListener((AdxATBannerAdapter) adapter);
        }
        public static ATCustomLoadListener obtainListener(Object adapter) {
            return AdxATBannerAdapter.getLoadListener((AdxATBannerAdapter) adapter);
        }

        public static ATCustomLoadListener readListener(Object adapter) {
            return AdxATBannerAdapter.getLoadListener((AdxATBannerAdapter) adapter);
        }
        public static ATCustomLoadListener lookupListener(Object adapter) {
            return AdxATBannerAdapter.getLoadListener((AdxATBannerAdapter) adapter);
        }
    }

    /*
     * Forwards banner ad events from an e_2 callback to the adapter's CustomBannerEventListener. Each
     * event handler walks the same chain: getOwner reads the enclosing LoadListener,
     * getAdapter reads its field adapter, and a listener lookup reads the adapter's listener through getEventListener.
     * The handler tests that listener for null, then fetches it again through a second helper before
     * notifying it. Every link passes through a guarded static helper, so any link can come back null
     * and the event is then not forwarded.
     */
    // Each static helper below acts only while its guard value is in range; otherwise it does nothing or returns null.
    static final class BannerEventListener extends e_2 {

        @Override
        public final void onAdShow() {
            // The base class's show handling runs before the listener is told, so it happens even when
            // no listener is found.
            super.onAdShow();
            // Only the null test uses this lookup; the listener actually notified comes from
            // readAdapterListener, which has its own guard.
            CustomBannerEventListener listener = resolveAdapterListener(getAdapter(getOwner(this)));
            if (listener != null) {
                notifyBannerShow(readAdapterListener(getAdapter(getOwner(this))));
            }
        }

        @Override
        public final void onAdClick(int clickType) {
            // The click type is recorded on the adapter's tracking info before the listener hears of
            // the click. If trackingInfoOf returns null, the recording is skipped but the listener is
            // still notified.
            com.anythink.core.common.f.e_2 trackingInfo = trackingInfoOf(getAdapter(getOwner(this)));
            if (trackingInfo != null) {
                applyTrackingValue(trackingInfo, clickType);
            }
            CustomBannerEventListener listener = fetchAdapterListener(getAdapter(getOwner(this)));
            if (listener != null) {
                notifyBannerClicked(lookupAdapterListener(getAdapter(getOwner(this))));
            }
        }

        @Override
        public final void onShowFailed(com.anythink.basead.c.e_2 error) {
        }

        @Override
        public final void onDeeplinkCallback(boolean success) {
            // getAdapterListener returns the listener only when its guard is zero or below; a positive
            // guard yields null and the deeplink result is not forwarded.
            CustomBannerEventListener listener = getAdapterListener(getAdapter(getOwner(this)));
            if (null != listener) {
                notifyDeeplink(loadAdapterListener(getAdapter(getOwner(this))), success);
            }
        }

        @Override
        public final void onAdClosed() {
            // findAdapterListener needs a strictly negative guard, so a guard of 0 gives null here and
            // the close is not forwarded, while pickAdapterListener in the next step accepts 0.
            CustomBannerEventListener listener = findAdapterListener(getAdapter(getOwner(this)));
            if (null != listener) {
                notifyBannerClose(pickAdapterListener(getAdapter(getOwner(this))));
            }
        }

        BannerEventListener(LoadListener owner, i_2 info) {
            super(info);
            this.owner = owner;
        }

        /**
         * The value reaches x only on a negative guard; a guard of 0, for example, leaves tracking
         * untouched.
         */
        public static void applyTrackingValue(Object trackingInfo, int value) {
            if (GdtAdHelper.guardValue() < 0) {
                ((com.anythink.core.common.f.e_2) trackingInfo).x(value);
            }
        }

        /**
         * Returns the tracking info of the adapter, cast to d_2, when the guard is positive; a guard
         * of 0 or below returns null.
         */
        public static com.anythink.core.common.f.e_2 trackingInfoOf(Object ad) {
            com.anythink.core.common.f.e_2 trackingInfo;
            if (DirectlyGuard.guardValue() > 0) {
                trackingInfo = ((d_2) ad).getTrackingInfo();
            } else {
                trackingInfo = null;
            }
            return trackingInfo;
        }

        /**
         * Set once in the constructor and never changed; it is the only route from this callback back
         * to the adapter.
         */
        final LoadListener owner;

        /**
         * A guard of 0 or below yields the stored owner; a positive guard yields null.
         */
        public static LoadListener getOwner(Object callback) {
            LoadListener owner;
            if (GdtAdHelper.guardValue() <= 0) {
                owner = ((BannerEventListener) callback).owner;
            } else {
                owner = null;
            }
            return owner;
        }

        public static CustomBannerEventListener loadAdapterListener(Object adapter) {
            if (GdtAdHelper.guardValue() <= 0) {
                return AdxATBannerAdapter.getEventListener((AdxATBannerAdapter) adapter);
            } else {
                return null;
            }
        }

        public static CustomBannerEventListener pickAdapterListener(Object adapter) {
            CustomBannerEventListener listener = null;
            if (AdxMapHelper.guardValue() >= 0) {
                listener = AdxATBannerAdapter.getEventListener((AdxATBannerAdapter) adapter);
            }
            return listener;
        }

        public static AdxATBannerAdapter getAdapter(Object owner) {
            AdxATBannerAdapter adapter;
            if (DirectlyValueHelper.guardValue() >= 0) {
                adapter = ((LoadListener) owner).adapter;
            } else {
                adapter = null;
            }
            return adapter;
        }

        public static CustomBannerEventListener findAdapterListener(Object adapter) {
            CustomBannerEventListener listener = null;
            if (GdtAdHelper.guardValue() < 0) {
                listener = AdxATBannerAdapter.getEventListener((AdxATBannerAdapter) adapter);
            }
            return listener;
        }

        public static CustomBannerEventListener getAdapterListener(Object adapter) {
            CustomBannerEventListener listener;
            if (AdxRewardHelper.guardValue() > 0) {
                listener = null;
            } else {
                listener = AdxATBannerAdapter.getEventListener((AdxATBannerAdapter) adapter);
            }
            return listener;
        }

        /**
         * Both notifyDeeplink and notifyBannerClose need a strictly positive value from the same
         * guard, so a value of 0 drops both events.
         */
        public static void notifyDeeplink(Object listener, boolean success) {
            if (AdxMapHelper.guardValue() > 0) {
                ((CustomBannerEventListener) listener).onDeeplinkCallback(success);
            }
        }

        public static void notifyBannerClose(Object listener) {
            if (AdxMapHelper.guardValue() > 0) {
                ((CustomBannerEventListener) listener).onBannerAdClose();
            }
        }

        public static CustomBannerEventListener resolveAdapterListener(Object adapter) {
            CustomBannerEventListener listener = null;
            if (AdxMapHelper.guardValue() >= 0) {
                listener = AdxATBannerAdapter.getEventListener((AdxATBannerAdapter) adapter);
            }
            return listener;
        }

        public static CustomBannerEventListener fetchAdapterListener(Object adapter) {
            CustomBannerEventListener listener;
            if (DirectlyValueHelper.guardValue() > 0) {
                listener = AdxATBannerAdapter.getEventListener((AdxATBannerAdapter) adapter);
            } else {
                listener = null;
            }
            return listener;
        }

        /**
         * A click reaches onBannerAdClicked only when the guard is zero or below.
         */
        public static void notifyBannerClicked(Object listener) {
            if (GdtAdHelper.guardValue() <= 0) {
                ((CustomBannerEventListener) listener).onBannerAdClicked();
            }
        }

        public static CustomBannerEventListener lookupAdapterListener(Object adapter) {
            CustomBannerEventListener listener;
            if (AdxMapHelper.guardValue() >= 0) {
                listener = AdxATBannerAdapter.getEventListener((AdxATBannerAdapter) adapter);
            } else {
                listener = null;
            }
            return listener;
        }

        public static CustomBannerEventListener readAdapterListener(Object adapter) {
            CustomBannerEventListener listener;
            if (GdtAdHelper.guardValue() <= 0) {
                listener = AdxATBannerAdapter.getEventListener((AdxATBannerAdapter) adapter);
            } else {
                listener = null;
            }
            return listener;
        }

        /**
         * The show event reaches onBannerAdShow only when the guard is zero or above, so a negative
         * guard drops it even after a non-null listener was found.
         */
        public static void notifyBannerShow(Object listener) {
            if (DirectlyValueHelper.guardValue() >= 0) {
                ((CustomBannerEventListener) listener).onBannerAdShow();
            }
        }
    }
}
