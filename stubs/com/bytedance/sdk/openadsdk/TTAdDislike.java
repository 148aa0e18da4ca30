/* Stand-in for the network SDK's dislike dialog: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    boolean isShow();

    void showDislikeDialog();
}
