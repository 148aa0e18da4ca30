/* Stand-in for the mediation host's end-card view: shows one image; a plain replacement so the project's end-card callback can run; not the host's code. */
package com.anythink.expressad.video.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class AnythinkNativeEndCardView extends FrameLayout {
    ImageView w_2;
    View v;
    boolean i;
    Bitmap shownBitmap;

    public AnythinkNativeEndCardView(Context context) {
        super(context);
        w_2 = new ImageView(context);
        v = new View(context);
        addView(v);
        addView(w_2);
    }

    /** Loads the card's image (a plain bitmap of the card's size; the stand-in fetches nothing) and hands it to the image callback. */
    public void loadImage(String url, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        new AnythinkNativeEndCardView$11(this).a(bitmap, url);
    }

    /** Keeps the image the card now shows. */
    static void access$5300(AnythinkNativeEndCardView view, Bitmap bitmap) {
        view.shownBitmap = bitmap;
    }
}
