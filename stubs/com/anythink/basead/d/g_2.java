/* Stand-in for the mediation host's own splash ad: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.d;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.common.f.j_2;

import java.util.Map;

public class g_2 extends b_2 {
    public g_2(Context context, b_2.a_2 requestType, j_2 offer) {
        super(context, offer, "splash");
    }

    /** Shows the splash in the host's container: its view goes in, then the events a watched splash gets; the dismiss comes when the user skips it (its close control). */
    public void a(Activity activity, ViewGroup container) {
        View view = getView();
        if (view != null && container != null) {
            view.removeOnAttachStateChangeListener(this);
            container.addView(view);
        }
        a(activity, (Map<String, ?>) null);
    }
}
