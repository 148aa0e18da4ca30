/*
 * Receives a loaded image for the native end card, shows it in w_2 (clearing its background first
 * when i is set) and passes it on through access$5300.
 */
package com.anythink.expressad.video.module;

import android.graphics.Bitmap;

import com.anythink.expressad.foundation.g.d.c_2;

final class AnythinkNativeEndCardView$11 implements c_2 {
   final AnythinkNativeEndCardView cardView;

   AnythinkNativeEndCardView$11(AnythinkNativeEndCardView cardView) {
      this.cardView = cardView;
   }

   @Override
   public final void a(Bitmap bitmap, String imageUrl) {
      // A null or recycled bitmap is ignored, leaving the view unchanged.
      if (bitmap != null && !bitmap.isRecycled()) {
         try {
            if (cardView.w_2 != null) {
               AnythinkNativeEndCardView view = cardView;
               if (view.i) {
                  view.w_2.setBackgroundDrawable(null);
               }

               cardView.w_2.setImageBitmap(bitmap);
            }

            AnythinkNativeEndCardView.access$5300(cardView, bitmap);
         } catch (Throwable e) {
            // Any failure while applying the bitmap hides v (4 is View.INVISIBLE) instead of
            // propagating.
            if (cardView.v != null) {
               cardView.v.setVisibility(4);
            }
         }

      }
   }

   /**
    * The failure callback does nothing.
    */
   @Override
   public final void a(String name, String message) {
   }
}
