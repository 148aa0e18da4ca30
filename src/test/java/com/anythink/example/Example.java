package com.anythink.example;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the host's part for every adapter in the build, under Robolectric, and prints
 * each host callback. Run it with `mvn -q test -Dtest=Example` (it is left out of the test run).
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExampleToutiaoNative.run(activity);
        ExampleToutiaoFormats.run(activity);
        ExampleGdt.run(activity);
        ExampleAdx.run(activity);
        ExampleOnlineApi.run(activity);
    }
}
