/* Stand-in for the network SDK's rewarded video ad: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Showing puts the player view over the activity's content and answers onAdShow; a click on the
 * player is a click on its download bar (onAdVideoBarClick of the listener of the play running,
 * and the app download starts). On the next main-looper turn the video plays to its end: complete,
 * the reward. With a play-again listener set, the end screen then offers a play-again button (the
 * player's only child) for AGAIN_OFFER_MS: tapping it plays a second video through the play-again
 * listener (show, then on the next turn complete and reward); the player then closes (onAdClose).
 */
final class StubRewardVideoAd extends StubAd implements TTRewardVideoAd {
    static final long AGAIN_OFFER_MS = 3000;
    private RewardAdInteractionListener listener;
    RewardAdInteractionListener againListener;
    private RewardAdInteractionListener playing;

    StubRewardVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        againListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        FrameLayout player = new FrameLayout(activity);
        player.setOnClickListener(x -> {
            if (playing != null) playing.onAdVideoBarClick();
            startDownload();
        });
        activity.addContentView(player, new ViewGroup.LayoutParams(-1, -1));
        Runnable close = () -> {
            if (player.getParent() != null) ((ViewGroup) player.getParent()).removeView(player);
            if (listener != null) listener.onAdClose();
        };
        play(listener, main, () -> {
            RewardAdInteractionListener again = againListener;
            if (again == null) {
                close.run();
                return;
            }
            FrameLayout button = new FrameLayout(activity);
            button.setOnClickListener(x -> {
                main.removeCallbacks(close);
                player.removeView(button);
                play(again, main, close);
            });
            player.addView(button);
            main.postDelayed(close, AGAIN_OFFER_MS);
        });
    }

    /** One play: show now, then on the next turn complete and the reward, then what follows. */
    private void play(RewardAdInteractionListener l, Handler main, Runnable then) {
        playing = l;
        if (l != null) l.onAdShow();
        main.post(() -> {
            if (l != null) {
                l.onVideoComplete();
                l.onRewardArrived(true, 0, new Bundle());
            }
            then.run();
        });
    }
}
