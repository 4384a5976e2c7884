/*
 * Receives MMKV log lines and decides how MMKV recovers a file that fails its CRC check or has a
 * wrong length.
 */
package app.storage;

import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

/**
 * 自定义 MMKV 的日志与恢复策略处理器
 */
public interface LogHandler {

    void log(MMKVLogLevel level, String file, int line, String function, String message);

    MMKVRecoverStrategic onCrcCheckFail(String mmapID);

    MMKVRecoverStrategic onFileLengthError(String mmapID);
}
