/* Stand-in for the network SDK's dislike dialog: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain dialog listing the reasons; showing it answers onShow, a back press or a tap outside
 * answers onCancel. select(int) is public: it stands for the user tapping a reason.
 */
public final class StubDislike extends Dialog implements TTAdDislike {
    static final String[] REASONS = {"Not interested", "Seen too often"};
    private DislikeInteractionCallback callback;

    StubDislike(Context context) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < REASONS.length; i++) {
            TextView reason = new TextView(context);
            reason.setText(REASONS[i]);
            int position = i;
            reason.setOnClickListener(v -> select(position));
            list.addView(reason);
        }
        setContentView(list);
        setOnCancelListener(d -> {
            if (callback != null) callback.onCancel();
        });
    }

    @Override
    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean isShow() {
        return isShowing();
    }

    @Override
    public void showDislikeDialog() {
        show();
        if (callback != null) callback.onShow();
    }

    /** The user taps the reason at that position: the dialog closes and answers onSelected. */
    public void select(int position) {
        dismiss();
        if (callback != null) callback.onSelected(position, REASONS[position], false);
    }
}
