/*
 * Replaces SoLoader.init(Context, int) so that in tests the call only switches SoLoader into test
 * mode and loads nothing.
 */
package com.landanex.box.testing;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The JVM has no native libraries for Fresco's SoLoader to find, so its init (run by BaseApp through
 * Fresco.initialize) puts it in its own test mode instead. Registered for every test in
 * robolectric.properties.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {
    /**
     * Only this two-argument overload is replaced, and its context and flags are ignored.
     */
    @Implementation
    protected static void init(Context context, int flags) {
        SoLoader.setInTestMode();
    }
}
