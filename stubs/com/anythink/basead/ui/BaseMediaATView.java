/* Stand-in for the mediation host's own native-ad media view: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseMediaATView extends FrameLayout {
    public interface a_2 {
        void onClickCloseView();
    }

    private final a_2 listener;

    public BaseMediaATView(Context context, a_2 listener) {
        super(context);
        this.listener = listener;
    }
}
