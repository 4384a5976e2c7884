/*
 * Holds a game's id, name and icon as immutable strings.
 */
package com.landanex.box.entity

data class GameBean(
    val gameId: String,
    val gameName: String,
    val gameIcon: String
)
