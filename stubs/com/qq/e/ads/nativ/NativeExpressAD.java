/* Stand-in for the ad network SDK's express (ready-made view) loader: a plain replacement so the adapters can run;
   not the SDK's code. loadAD(count) answers on the main looper through the listener given:
   onADLoaded with count views of the requested size, or onNoAD when the placement id is empty. */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.StandIn;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final int width;
    private final int height;
    private final String posId;
    private final NativeExpressADListener listener;

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> views);

        void onNoAD(AdError error);

        void onRenderSuccess(NativeExpressADView view);

        void onRenderFail(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);
    }

    public NativeExpressAD(Context context, int width, int height, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD(int count) {
        StandIn.post(() -> {
            if (StandIn.empty(posId)) {
                listener.onNoAD(StandIn.noPlacement());
                return;
            }
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < count; i++) views.add(new NativeExpressADView(context, posId, i, width, height, listener));
            listener.onADLoaded(views);
        });
    }

    public void setVideoOption(VideoOption option) {}
}
