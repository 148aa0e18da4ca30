/* Stand-in for the ad network SDK's native loader: a plain replacement so the adapters can run; not the SDK's code.
   loadData(count) answers on the main looper through the listener given: onADLoaded with count
   ads of the placement, or onNoAD when the placement id is empty. */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.StandIn;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final Context context;
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count) {
        StandIn.post(() -> {
            if (StandIn.empty(posId)) {
                listener.onNoAD(StandIn.noPlacement());
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) ads.add(new NativeUnifiedADData(context, posId, i));
            listener.onADLoaded(ads);
        });
    }
}
