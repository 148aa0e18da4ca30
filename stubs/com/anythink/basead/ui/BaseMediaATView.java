/* Stand-in for the mediation host's own native-ad media view, whose close control (child 0) is the user's close as a tap on
   the host's other views is a click: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class BaseMediaATView extends FrameLayout {
    public interface a_2 {
        void onClickCloseView();
    }

    public BaseMediaATView(Context context, a_2 listener) {
        super(context);
        ImageView close = new ImageView(context);
        close.setContentDescription("close");
        close.setOnClickListener(v -> listener.onClickCloseView());
        addView(close);
    }
}
