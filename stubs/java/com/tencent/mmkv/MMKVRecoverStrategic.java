// Stand-in for MMKV's com.tencent.mmkv.MMKVRecoverStrategic: the served MMKV needs a native library
// that cannot load here (see MMKV.java). The app names it only in app.storage.LogHandler.
package com.tencent.mmkv;

/** What to do with a store whose data fails its check: drop it or keep what can be read. */
public enum MMKVRecoverStrategic {
    OnErrorDiscard, OnErrorRecover
}
