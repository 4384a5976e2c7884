package com.landanex.box.application;

import com.facebook.soloader.SoLoader;

/**
 * The app class as Robolectric runs it (Robolectric picks "Test" + the manifest's application
 * class by itself): the JVM has no native library folder, so Fresco's SoLoader is put in its test
 * mode before MyApp starts Fresco; everything else is MyApp's own start.
 */
public class TestMyApp extends MyApp {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
