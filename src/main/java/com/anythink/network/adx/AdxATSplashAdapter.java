/*
 * Turns the offer in the server extras into a splash ad that the mediation layer can load, check,
 * show in a container and release. loadCustomNetworkAd creates the g_2 ad for the offer and
 * registers a SplashLoadListener, which reaches the adapter and its load listener through static
 * helpers to pass on cache, data and failure events. Each helper compares a guard value from
 * another helper class with zero inside a small XOR-driven state loop, and either performs its one
 * action or returns null or nothing. The fields a, offer and c are shared by the adapter and its
 * listener, so a load must precede show.
 */
package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.basead.c.e_2;
import com.anythink.basead.d.b_2;
import com.anythink.basead.d.c_2;
import com.anythink.basead.d.g_2;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.f.j_2;
import com.anythink.network.directly.DirectlyGuard;
import com.anythink.network.gdt.GdtAdHelper;
import com.anythink.network.gdt.OpaqueFlagHelper;
import com.anythink.network.pangle.PangleSdkHelper;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import java.util.Map;

/** Splash adapter: loads the host's own splash ad from the offer in the server extras. */
public class AdxATSplashAdapter extends CustomSplashAdapter {
    /** The splash ad. */
    g_2 a;
    /**
     * Cast from the server extras under AdxATInitManager.OFFER. It is null before a load or when
     * the key is absent, and getNetworkPlacementId then returns null.
     */
    j_2 offer;
    /** The network info map of the loaded ad. */
    Map<String, Object> c;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        offer = (j_2) serverExtras.get(AdxATInitManager.OFFER);
        // The ad is built for ONLINE_API_OFFER_REQUEST_TYPE. Its load listener is set on the next
        // line, before the request is issued, so the listener is in place when results come back.
        a = new g_2(context, b_2.a_2.ONLINE_API_OFFER_REQUEST_TYPE, offer);
        a.a(new SplashLoadListener(this));
        a.a(new c_2.a_2().a());
    }

    @Override
    public boolean isAdReady() {
        // This is false before any load and after destory, because both leave a null. Otherwise it
        // is the ad's own c() answer.
        return a != null && a.c();
    }

    /** Shows through the ad, which reports a show failure itself when it is not loaded. */
    @Override
    public void show(Activity activity, ViewGroup container) {
        // If the ad was never loaded or was destroyed, nothing happens and no listener is told.
        if (a != null) {
            // A fresh AdxATSplashListener built with the current payload is attached on every
            // show, before the show call, so events from this show reach it.
            a.a(new AdxATSplashListener(this, a.getAdPayload()));
            a.a(activity, container);
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        // Assigned in SplashLoadListener.onAdCacheLoaded, so it is null until the ad is cached.
        return c;
    }

    @Override
    public void destory() {
        // Release comes first, then the field is cleared, so a repeated destory does nothing and
        // isAdReady turns false.
        if (a != null) {
            a.release();
            a = null;
        }
    }

    @Override
    public String getNetworkName() {
        // The name and the SDK version both come from the shared adx manager, not from the offer.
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

    /**
     * Returns the inherited load listener, which may be null. The overrides check a copy of it
     * before notifying.
     */
    static ATCustomLoadListener getLoadListener(AdxATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    /**
     * Returns the inherited impression listener.
     */
    static CustomSplashEventListener getListener(AdxATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    // The static helpers run their action only when their seed check passes;
    // otherwise they return null or do nothing.
    static final class SplashLoadListener implements com.anythink.basead.e.c_2 {
       /**
        * Fixed at construction. getAdapter reads it back for every event.
        */
       final AdxATSplashAdapter adapter;

       SplashLoadListener(AdxATSplashAdapter adapter) {
          this.adapter = adapter;
       }

       /**
        * Calls onAdCacheLoaded when the DirectlyGuard value is zero or more. The state starts at
        * 1616, and 1616 ^ 0x661 gives 49, where the seed is tested. On a pass the state becomes
        * 1709, and 1709 ^ 0x661 gives 204, where the call is made before the method returns. On a
        * failure the block is left, the state becomes 1678, and 1678 ^ 0x661 gives 239, where the
        * method returns without acting.
        */
       public static void invokeAdCacheLoaded(Object listener, Object ads) {
          int seed = DirectlyGuard.guardValue();
          int state = 1616;
          while (true) {
             state ^= 0x661;
             guard: {
                switch (state) {
                   case 14:
                      break guard;
                   case 49:
                      if (seed >= 0) {
                         state = 1709;
                         continue;
                      }
                      break guard;
                   case 204:
                      ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
                      break;
                   case 239:
                      {
                         // The inner loop goes 1740 ^ 0x6dd = 17, then 1771 ^ 0x6dd = 54, where it
                         // returns. This is the exit on a failed check.
                         int inner = 1740;
                         while (true) {
                            inner ^= 0x6dd;
                            switch (inner) {
                               case 17:
                                  inner = 1771;
                                  continue;
                               case 54:
                                  return;
                               default:
                                  continue;
                            }
                         }
                      }
                   default:
                      continue;
                }
                return;
             }
             // Reached only from a failed seed check. The next XOR turns 1678 into 239.
             state = 1678;
          }
       }

       /**
        * Gives onAdDataLoaded the listener it notifies, when the AdxMapHelper value is zero or
        * more. It follows the same 49, then 204 or 239 path, and returns null on the 239 exit.
        */
       public static ATCustomLoadListener getDataListener(Object adapter) {
          int seed = AdxMapHelper.guardValue();
          int state = 1616;
          while (true) {
             state ^= 0x661;
             guard: {
                ATCustomLoadListener listener;
                switch (state) {
                   case 14:
                      break guard;
                   case 49:
                      if (seed >= 0) {
                         state = 1709;
                         continue;
                      }
                      break guard;
                   case 204:
                      listener = AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) adapter);
                      break;
                   case 239:
                      {
                         listener = null;
                         int inner = 1740;
                         while (true) {
                            inner ^= 0x6dd;
                            switch (inner) {
                               case 17:
                                  inner = 1771;
                                  continue;
                               case 54:
                                  return listener;
                               default:
                                  continue;
                            }
                         }
                      }
                   default:
                      continue;
                }
                return listener;
             }
             state = 1678;
          }
       }

       /**
        * Calls onAdLoadError with the code and message cast to String. It passes only when the
        * AdxRewardHelper value is at most zero.
        */
       public static void invokeAdLoadError(Object listener, Object code, Object message) {
          int seed = AdxRewardHelper.guardValue();
          int state = 1616;
          while (true) {
             state ^= 0x661;
             guard: {
                switch (state) {
                   case 14:
                      break guard;
                   case 49:
                      if (seed <= 0) {
                         state = 1709;
                         continue;
                      }
                      break guard;
                   case 204:
                      ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
                      break;
                   case 239:
                      {
                         int inner = 1740;
                         while (true) {
                            inner ^= 0x6dd;
                            switch (inner) {
                               case 17:
                                  inner = 1771;
                                  continue;
                               case 54:
                                  return;
                               default:
                                  continue;
                            }
                         }
                      }
                   default:
                      continue;
                }
                return;
             }
             state = 1678;
          }
       }

       /**
        * onAdCacheLoaded uses this only for its null test, under a DirectlyGuard value of zero or
        * more. A failed check returns null, and no cache notice is sent.
        */
       public static ATCustomLoadListener getCacheListener(Object adapter) {
          int seed = DirectlyGuard.guardValue();
          int state = 1616;
          while (true) {
             state ^= 0x661;
             guard: {
                ATCustomLoadListener listener;
                switch (state) {
                   case 14:
                      break guard;
                   case 49:
                      if (seed >= 0) {
                         state = 1709;
                         continue;
                      }
                      break guard;
                   case 204:
                      listener = AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) adapter);
                      break;
                   case 239:
                      {
                         listener = null;
                         int inner = 1740;
                         while (true) {
                            inner ^= 0x6dd;
                            switch (inner) {
                               case 17:
                                  inner = 1771;
                                  continue;
                               case 54:
                                  return listener;
                               default:
                                  continue;
                            }
                         }
                      }
                   default:
                      continue;
                }
                return listener;
             }
             state = 1678;
          }
       }

       /**
        * Supplies the listener that onAdLoadFailed hands the error to. Its check is the same as
        * getCacheListener's, but it is a separate read of the DirectlyGuard value.
        */
       public static ATCustomLoadListener getAdapterListener(Object adapter) {
          int seed = DirectlyGuard.guardValue();
          int state = 1616;
          while (true) {
             state ^= 0x661;
             guard: {
                ATCustomLoadListener listener;
                switch (state) {
                   case 14:
                      break guard;
                   case 49:
                      if (seed >= 0) {
                         state = 1709;
                         continue;
                      }
                      break guard;
                   case 204:
                      listener = AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) adapter);
                      break;
                   case 239:
                      {
                         listener = null;
                         int inner = 1740;
                         while (true) {
                            inner ^= 0x6dd;
                            switch (inner) {
                               case 17:
                                  inner = 1771;
                                  continue;
                               case 54:
                                  return listener;
                               default:
                                  continue;
                            }
                         }
                      }
                   default:
                      continue;
                }
                return listener;
             }
             state = 1678;
          }
       }

       /**
        * Takes the error's a() as the code string when the AdxRewardHelper value is at most zero,
        * or returns null from the 239 exit.
        */
       public static String getErrorCode(Object error) {
          int seed = AdxRewardHelper.guardValue();
          int state = 1616;
          while (true) {
             state ^= 0x661;
             guard: {
                String code;
                switch (state) {
                   case 14:
                      break guard;
                   case 49:
                      if (seed <= 0) {
                         state = 1709;
                         continue;
                      }
                      break guard;
                   case 204:
                      code = ((e_2) error).a();
                      break;
                   case 239:
                      {
                         code = null;
                         int inner = 1740;
                         while (true) {
                            inner ^= 0x6dd;
                            switch (inner) {
                               case 17:
                                  inner = 1771;
                                  continue;
                               case 54:
                                  return code;
                               default:
                                  continue;
                            }
                         }
                      }
                   default:
                      continue;
                }
                return code;
             }
             state = 1678;
          }
       }

       /**
        * The null test for onAdLoadFailed, using the GdtAdHelper value at most zero. A null here
        * means the failure is not passed on at all.
        */
       public static ATCustomLoadListener getFailureListener(Object adapter) {
          int seed = GdtAdHelper.guardValue();
          int state = 1616;
          while (true) {
             state ^= 0x661;
             guard: {
                ATCustomLoadListener listener;
                switch (state) {
                   case 14:
                      break guard;
                   case 49:
                      if (seed <= 0) {
                         state = 1709;
                         continue;
                      }
                      break guard;
                   case 204:
                      listener = AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) adapter);
                      break;
                   case 239:
                      {
                         listener = null;
                         int inner = 1740;
                         while (true) {
                            inner ^= 0x6dd;
                            switch (inner) {
                               case 17:
                                  inner = 1771;
                                  continue;
                               case 54:
                                  return listener;
                               default:
                                  continue;
                            }
                         }
                      }
                   default:
                      continue;
                }
                return listener;
             }
             state = 1678;
          }
       }

       /**
        * Unwraps the adapter of this listener only when the PangleSdkHelper value is negative, and
        * returns null otherwise. Every override calls it once or more per event, and each call
        * reads the value again.
        */
       public static AdxATSplashAdapter getAdapter(Object callback) {
          int seed = PangleSdkHelper.guardValue();
          int state = 1616;
          while (true) {
             state ^= 0x661;
             guard: {
                AdxATSplashAdapter adapter;
                switch (state) {
                   case 14:
                      break guard;
                   case 49:
                      if (seed < 0) {
                         state = 1709;
                         continue;
                      }
                      break guard;
                   case 204:
                      // The argument must be a SplashLoadListener or the cast throws
                      // ClassCastException.
                      adapter = ((SplashLoadListener) callback).adapter;
                      break;
                   case 239:
                      {
                         adapter = null;
                         int inner = 1740;
                         while (true) {
                            inner ^= 0x6dd;
                            switch (inner) {
                               case 17:
                                  inner = 1771;
                                  continue;
                               case 54:
                                  return adapter;
                               default:
                                  continue;
                            }
                         }
                      }
                   default:
                      continue;
                }
                return adapter;
             }
             state = 1678;
          }
       }

       /**
        * Calls onAdDataLoaded when the AdxMapHelper value is zero or more. The listener comes from
        * getDataListener.
        */
       public static void invokeAdDataLoaded(Object listener) {
          int seed = AdxMapHelper.guardValue();
          int state = 1616;
          while (true) {
             state ^= 0x661;
             guard: {
                switch (state) {
                   case 14:
                      break guard;
                   case 49:
                      if (seed >= 0) {
                         state = 1709;
                         continue;
                      }
                      break guard;
                   case 204:
                      ((ATCustomLoadListener) listener).onAdDataLoaded();
                      break;
                   case 239:
                      {
                         int inner = 1740;
                         while (true) {
                            inner ^= 0x6dd;
                            switch (inner) {
                               case 17:
                                  inner = 1771;
                                  continue;
                               case 54:
                                  return;
                               default:
                                  continue;
                            }
                         }
                      }
                   default:
                      continue;
                }
                return;
             }
             state = 1678;
          }
       }

       /**
        * Supplies the listener that invokeAdCacheLoaded receives. It is gated on the
        * PangleSdkHelper value being at most zero, a wider test than the negative one that
        * getAdapter applies to the same helper.
        */
       public static ATCustomLoadListener getCacheCallbackListener(Object adapter) {
          int seed = PangleSdkHelper.guardValue();
          int state = 1616;
          while (true) {
             state ^= 0x661;
             guard: {
                ATCustomLoadListener listener;
                switch (state) {
                   case 14:
                      break guard;
                   case 49:
                      if (seed <= 0) {
                         state = 1709;
                         continue;
                      }
                      break guard;
                   case 204:
                      listener = AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) adapter);
                      break;
                   case 239:
                      {
                         listener = null;
                         int inner = 1740;
                         while (true) {
                            inner ^= 0x6dd;
                            switch (inner) {
                               case 17:
                                  inner = 1771;
                                  continue;
                               case 54:
                                  return listener;
                               default:
                                  continue;
                            }
                         }
                      }
                   default:
                      continue;
                }
                return listener;
             }
             state = 1678;
          }
       }

       /**
        * Builds the network info map by passing the ad, cast to b_2, to com.anythink.basead.b_2.a
        * when the AdxRewardHelper value is at most zero. On the 239 exit it returns null, and
        * onAdCacheLoaded stores that null into c unchanged.
        */
       public static Map buildAdInfoMap(Object adInfo) {
          int seed = AdxRewardHelper.guardValue();
          int state = 1616;
          while (true) {
             state ^= 0x661;
             guard: {
                Map map;
                switch (state) {
                   case 14:
                      break guard;
                   case 49:
                      if (seed <= 0) {
                         state = 1709;
                         continue;
                      }
                      break guard;
                   case 204:
                      map = com.anythink.basead.b_2.a((b_2) adInfo);
                      break;
                   case 239:
                      {
                         map = null;
                         int inner = 1740;
                         while (true) {
                            inner ^= 0x6dd;
                            switch (inner) {
                               case 17:
                                  inner = 1771;
                                  continue;
                               case 54:
                                  return map;
                               default:
                                  continue;
                            }
                         }
                      }
                   default:
                      continue;
                }
                return map;
             }
             state = 1678;
          }
       }

       /**
        * The null test for onAdDataLoaded, using a DirectlyGuard value of zero or more.
        */
       public static ATCustomLoadListener getDataCheckListener(Object adapter) {
          int seed = DirectlyGuard.guardValue();
          int state = 1616;
          while (true) {
             state ^= 0x661;
             guard: {
                ATCustomLoadListener listener;
                switch (state) {
                   case 14:
                      break guard;
                   case 49:
                      if (seed >= 0) {
                         state = 1709;
                         continue;
                      }
                      break guard;
                   case 204:
                      listener = AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) adapter);
                      break;
                   case 239:
                      {
                         listener = null;
                         int inner = 1740;
                         while (true) {
                            inner ^= 0x6dd;
                            switch (inner) {
                               case 17:
                                  inner = 1771;
                                  continue;
                               case 54:
                                  return listener;
                               default:
                                  continue;
                            }
                         }
                      }
                   default:
                      continue;
                }
                return listener;
             }
             state = 1678;
          }
       }

       /**
        * Returns the adapter's ad field when the AdxMapHelper value is zero or more. After destory
        * that field is null, so the result is null either way.
        */
       public static g_2 getAdapterConfig(Object adapter) {
          int seed = AdxMapHelper.guardValue();
          int state = 1616;
          while (true) {
             state ^= 0x661;
             guard: {
                g_2 config;
                switch (state) {
                   case 14:
                      break guard;
                   case 49:
                      if (seed >= 0) {
                         state = 1709;
                         continue;
                      }
                      break guard;
                   case 204:
                      config = ((AdxATSplashAdapter) adapter).a;
                      break;
                   case 239:
                      {
                         config = null;
                         int inner = 1740;
                         while (true) {
                            inner ^= 0x6dd;
                            switch (inner) {
                               case 17:
                                  inner = 1771;
                                  continue;
                               case 54:
                                  return config;
                               default:
                                  continue;
                            }
                         }
                      }
                   default:
                      continue;
                }
                return config;
             }
             state = 1678;
          }
       }

       /**
        * Takes the error's b() as the message string, but only when the PangleSdkHelper value is
        * negative.
        */
       public static String getErrorMessage(Object error) {
          int seed = PangleSdkHelper.guardValue();
          int state = 1616;
          while (true) {
             state ^= 0x661;
             guard: {
                String message;
                switch (state) {
                   case 14:
                      break guard;
                   case 49:
                      if (seed < 0) {
                         state = 1709;
                         continue;
                      }
                      break guard;
                   case 204:
                      message = ((e_2) error).b();
                      break;
                   case 239:
                      {
                         message = null;
                         int inner = 1740;
                         while (true) {
                            inner ^= 0x6dd;
                            switch (inner) {
                               case 17:
                                  inner = 1771;
                                  continue;
                               case 54:
                                  return message;
                               default:
                                  continue;
                            }
                         }
                      }
                   default:
                      continue;
                }
                return message;
             }
             state = 1678;
          }
       }

       @Override
       public final void onAdCacheLoaded() {
          // The info map is stored in c before any listener is told, so getNetworkInfoMap already
          // has it when the cache notice arrives.
          AdxATSplashAdapter adapter = getAdapter(this);
          g_2 config = getAdapterConfig(adapter);
          adapter.c = buildAdInfoMap(config);
          ATCustomLoadListener listener = getCacheListener(getAdapter(this));
          // The same state trace applies here: 1616 ^ 0x661 = 49 tests the listener. Non-null sets
          // 1709, giving 204, while null sets 1678, giving 239. Either way the method makes one
          // pass and returns.
          int state = 1616;
          while (true) {
             state ^= 0x661;
             switch (state) {
                case 14:
                   break;
                case 49:
                   if (listener != null) {
                      state = 1709;
                      continue;
                   }
                   break;
                case 204:
                   // The listener is fetched again through a different helper rather than reusing
                   // the checked value. An empty BaseAd array goes along with it.
                   ATCustomLoadListener callbackListener = getCacheCallbackListener(getAdapter(this));
                   BaseAd[] ads = new BaseAd[0];
                   invokeAdCacheLoaded(callbackListener, ads);
                // Case 204 has no break, so after notifying it falls into this return.
                case 239:
                   return;
                default:
                   continue;
             }
             state = 1678;
          }
       }

       @Override
       public final void onAdDataLoaded() {
          // This has the same shape as onAdCacheLoaded, but nothing is stored before the data
          // notice.
          ATCustomLoadListener listener = getDataCheckListener(getAdapter(this));
          int state = 1616;
          while (true) {
             state ^= 0x661;
             switch (state) {
                case 14:
                   break;
                case 49:
                   if (listener != null) {
                      state = 1709;
                      continue;
                   }
                   break;
                case 204:
                   // This falls through into case 239 and returns after the single notice.
                   invokeAdDataLoaded(getDataListener(getAdapter(this)));
                case 239:
                   return;
                default:
                   continue;
             }
             state = 1678;
          }
       }

       @Override
       public final void onAdLoadFailed(e_2 error) {
          // The null test for the failure path. When it fails, the error is dropped.
          ATCustomLoadListener listener = getFailureListener(getAdapter(this));
          int state = 1616;
          while (true) {
             state ^= 0x661;
             switch (state) {
                case 14:
                   break;
                case 49:
                   if (listener != null) {
                      state = 1709;
                      continue;
                   }
                   break;
                case 204:
                   // Arguments evaluate left to right: the listener from getAdapterListener, then
                   // the code, then the message, each behind its own guard. Control then falls
                   // through to the return below.
                   invokeAdLoadError(getAdapterListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
                case 239:
                   return;
                default:
                   continue;
             }
             state = 1678;
          }
       }
    }
}
