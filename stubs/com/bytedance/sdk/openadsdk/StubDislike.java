/* Stand-in for the network SDK's dislike dialog: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

/** No dialog is drawn: showing marks it shown and answers onShow. */
final class StubDislike implements TTAdDislike {
    private DislikeInteractionCallback callback;
    private boolean shown;

    @Override
    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean isShow() {
        return shown;
    }

    @Override
    public void showDislikeDialog() {
        shown = true;
        if (callback != null) callback.onShow();
    }
}
