/*
 * Immutable event value holding one nullable Boolean flag, defaulting to false.
 */
package com.landanex.box.entity.event

data class RefreshCoinEvent(val isOnlyCoin: Boolean? = false)
