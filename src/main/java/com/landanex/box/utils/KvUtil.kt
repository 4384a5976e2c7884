/*
 * Wraps one MMKV store in typed getters and setters. Each getter returns the caller's default when
 * the key is missing.
 */
package com.landanex.box.utils

import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmStatic

/**
 * 基于 MMKV 的键值存储
 *
 */
object KvUtil {

    private var mmkvKey:String="YOUR_MMKV_CRYPT_KEY"

    /**
     * Opened lazily on first use, so MMKV must already be initialized. The id, mode 1 and mmkvKey
     * must stay the same, or existing data cannot be read back.
     */
    val kv: MMKV by lazy { MMKV.mmkvWithID("box_storage", 1, mmkvKey) }

    @JvmStatic
    fun getInt(key: String, def: Int): Int {
        return kv.decodeInt(key, def)
    }


    @JvmStatic
    fun putInt(key: String, def: Int) {
        kv?.encode(key, def)
    }

    @JvmStatic
    fun getBoolean(key: String, def: Boolean): Boolean {
        return kv.decodeBool(key,def)
    }
    @JvmStatic
    fun putBoolean(key: String, def: Boolean) {
        kv.encode(key,def)
    }
    @JvmStatic
    fun getString(key: String,defaultValue: String): String {
        var str=kv.decodeString(key,defaultValue)
        return str.toString()
    }
    @JvmStatic
    fun putString(key: String, value: String) {
        kv.encode(key, value)
    }


}
