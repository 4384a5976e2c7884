/*
 * Immutable holder pairing a non-null androidId with nullable brand and serial strings.
 */
package com.landanex.box.entity.model

data class AndroidBean(
    val androidId: String,
    val brand: String?,
    val serial: String?
)
