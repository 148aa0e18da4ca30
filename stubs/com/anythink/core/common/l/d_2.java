/* Stand-in for the mediation host's device helpers: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.common.l;

import android.content.Context;

public class d_2 {
    /** The screen orientation of the context (Configuration.ORIENTATION_*). */
    public static int g(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
