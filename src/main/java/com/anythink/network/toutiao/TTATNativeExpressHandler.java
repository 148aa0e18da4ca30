/*
 * Renders each express ad in a list and answers the callback once, after every ad has reported.
 * setListener attaches a per-ad Render listener before asking each ad to render. Each listener
 * forwards only its first render result to done, which shares the pending count and the rendered
 * list. When pending reaches zero, the callback gets the ads that rendered, or a failure if none
 * did.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.network.gdt.OpaqueFlagHelper;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

/** Renders a batch of express ads and answers once, when every ad has answered its render. */
public class TTATNativeExpressHandler {
    public interface RenderCallback {
        void onRenderSuccess(List<TTNativeExpressAd> ads);

        void onRenderFail(String msg, int code);
    }

    private final List<TTNativeExpressAd> ads;
    private final List<TTNativeExpressAd> rendered = new ArrayList<>();
    private RenderCallback callback;
    private int pending;
    private String failMsg;
    private int failCode;

    public TTATNativeExpressHandler(List<TTNativeExpressAd> ads) {
        this.ads = ads == null ? new ArrayList<>() : ads;
    }

    /** Sets the callback and renders every ad. */
    public void setListener(RenderCallback callback) {
        this.callback = callback;
        pending = OpaqueFlagHelper.listSize(ads);
        if (pending == 0) {
            callback.onRenderSuccess(rendered);
            return;
        }
        for (TTNativeExpressAd ad : ads) {
            PangleAdHelper.setExpressInteractionListener(ad, new Render(ad));
            OpaqueFlagHelper.renderAd(ad);
        }
    }

    private void done(TTNativeExpressAd ad, String msg, int code) {
        // A null msg marks success. Failures always arrive as non-null text, so only the last
        // failure's message and code are kept.
        if (msg == null) rendered.add(ad);
        else {
            failMsg = msg;
            failCode = code;
        }
        if (--pending > 0) return;
        // With three ads where two fail, one ad is passed on success. Only when all fail does
        // onRenderFail get the last failure.
        if (rendered.isEmpty()) callback.onRenderFail(failMsg, failCode);
        else callback.onRenderSuccess(rendered);
    }

    private final class Render implements TTNativeExpressAd.AdInteractionListener {
        private final TTNativeExpressAd ad;
        /**
         * Ignores repeat answers, so each ad lowers pending only once.
         */
        private boolean answered;

        Render(TTNativeExpressAd ad) {
            this.ad = ad;
        }

        @Override
        public void onAdClicked(View view, int type) {
        }

        @Override
        public void onAdShow(View view, int type) {
        }

        @Override
        public void onRenderFail(View view, String msg, int code) {
            if (answered) return;
            answered = true;
            // Replaces a null message with an empty one so that done still counts it as a failure.
            done(ad, msg == null ? "" : msg, code);
        }

        @Override
        public void onRenderSuccess(View view, float width, float height) {
            if (answered) return;
            answered = true;
            done(ad, null, 0);
        }
    }
}
