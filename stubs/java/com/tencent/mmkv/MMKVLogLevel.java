// Stand-in for MMKV's com.tencent.mmkv.MMKVLogLevel: the served MMKV needs a native library that
// cannot load here (see MMKV.java). The app names it only in app.storage.LogHandler.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
