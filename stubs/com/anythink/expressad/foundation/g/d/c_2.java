/* Stand-in for the mediation host's image-load callback: a plain replacement so the project's end-card callback can run; not the host's code. */
package com.anythink.expressad.foundation.g.d;

import android.graphics.Bitmap;

public interface c_2 {
    void a(Bitmap bitmap, String url);

    void a(String url, String message);
}
