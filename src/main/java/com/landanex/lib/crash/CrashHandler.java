/*
 * Connects the CrashUtils hook to one replaceable listener. init installs the hook, and each
 * crash's text is wrapped in a CrashInfo and given to whichever listener is set when the crash
 * happens. If no listener is set, nothing is called.
 */
package com.landanex.lib.crash;

import com.blankj.utilcode.util.CrashUtils;

/**
 * Catches uncaught exceptions app-wide (through utilcode's CrashUtils, which also keeps a crash
 * log file) and hands each crash to the listener the app registered.
 */
public class CrashHandler {

    public interface OnCrashListener {
        void onCrash(CrashInfo info);
    }

    /** What is known of one crash: the full crash text with the device and app details. */
    public static class CrashInfo {
        public final String crashMessage;

        public CrashInfo(String crashMessage) {
            this.crashMessage = crashMessage;
        }
    }

    private static volatile OnCrashListener listener;

    public static void init() {
        CrashUtils.init(crashInfo -> {
            // Read once into a local, so a listener cleared on another thread after the check is
            // never called as null.
            OnCrashListener current = listener;
            if (current != null) {
                current.onCrash(new CrashInfo(crashInfo.toString()));
            }
        });
    }

    public static void setOnCrashListener(OnCrashListener onCrashListener) {
        listener = onCrashListener;
    }
}
