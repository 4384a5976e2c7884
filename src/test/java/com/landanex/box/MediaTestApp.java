package com.landanex.box;

import com.landanex.lib.BaseApp;

/**
 * The app's base Application without its SDK start-up: MyApp can't start under Robolectric yet
 * (Fresco's SoLoader finds no native library directory), and the screens under test need only
 * BaseApp's context.
 */
public class MediaTestApp extends BaseApp {
    @Override
    public void init() {
    }
}
