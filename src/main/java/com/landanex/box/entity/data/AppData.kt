/*
 * Holds a single mutable isOpen flag, with generated equality and copy.
 */
package com.landanex.box.entity.data

data class AppData(
    var isOpen: Boolean)
