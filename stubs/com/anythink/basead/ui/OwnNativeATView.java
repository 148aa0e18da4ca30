/* Stand-in for the mediation host's own native-ad container view: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class OwnNativeATView extends FrameLayout {
    public OwnNativeATView(Context context) {
        super(context);
    }
}
