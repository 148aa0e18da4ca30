/* Stand-in for the mediation host's own-ad view holder interface: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.d;

import android.view.View;

public interface AdViewHolder {
    View getView();
}
