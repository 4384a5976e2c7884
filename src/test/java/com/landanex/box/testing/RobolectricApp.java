package com.landanex.box.testing;

import com.facebook.soloader.SoLoader;
import com.landanex.lib.BaseApp;

/**
 * The app's base Application as the screen tests run it (MyApp is final): Robolectric gives the app
 * no native library folder, so Fresco's native loader is put in test mode before BaseApp's start-up
 * initialises Fresco.
 */
public class RobolectricApp extends BaseApp {
    @Override
    public void init() {
        SoLoader.setInTestMode();
        super.init();
    }
}
