/*
 * Checks that AnythinkNativeEndCardView keeps the bitmap it loads for a URL and shows that same
 * object in w_2's drawable. It also checks that a recycled bitmap later passed to
 * AnythinkNativeEndCardView$11.a changes neither shownBitmap nor the drawable.
 */
package com.anythink.expressad.video.module;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnythinkNativeEndCardViewTest {
    @Test
    public void loadedImageIsShownOnTheCardAndARecycledOneIgnored() {
        AnythinkNativeEndCardView card = new AnythinkNativeEndCardView(Robolectric.buildActivity(Activity.class).setup().get());
        // The test does not check the bitmap's size; it reads back whatever object the card
        // stored.
        card.loadImage("https://example.invalid/card.png", 32, 24);
        Bitmap shown = card.shownBitmap;
        // assertSame compares identity, so the drawable must wrap the very bitmap the card kept,
        // not a copy.
        assertSame(shown, ((BitmapDrawable) card.w_2.getDrawable()).getBitmap());
        Bitmap recycled = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The bitmap is recycled before it is delivered, which is the case under test.
        recycled.recycle();
        // A new instance of the inner class is bound to the card, and a is called with the
        // recycled bitmap and a different URL.
        new AnythinkNativeEndCardView$11(card).a(recycled, "https://example.invalid/old.png");
        assertSame(shown, card.shownBitmap);
        assertSame(shown, ((BitmapDrawable) card.w_2.getDrawable()).getBitmap());
    }
}
