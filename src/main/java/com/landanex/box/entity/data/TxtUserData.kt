/*
 * Holds a single mutable isNewUser flag, with generated equality and copy.
 */
package com.landanex.box.entity.data

data class TxtUserData(
    var isNewUser: Boolean)
