package com.anythink.expressad.video.module;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnythinkNativeEndCardViewTest {
    @Test
    public void loadedImageIsShownOnTheCard() {
        AnythinkNativeEndCardView card = new AnythinkNativeEndCardView(Robolectric.buildActivity(Activity.class).setup().get());
        card.loadImage("https://example.invalid/card.png", 32, 24);
        assertSame(card.shownBitmap, ((BitmapDrawable) card.w_2.getDrawable()).getBitmap());
    }
}
