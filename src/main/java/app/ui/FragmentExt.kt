/*
 * Kotlin extensions that forward the receiver to FragmentUtils and PopupUtilsKt; from Java they
 * live in the class FragmentExt.
 */
@file:JvmName("FragmentExt")

package app.ui

import android.app.Activity

/** The FragmentUtils flags and log, and the activity check, as Kotlin extensions on any object. */
fun Any.isDebug(): Boolean = FragmentUtils.isDebug(this)

fun Any.isSafe(): Boolean = FragmentUtils.isSafe(this)

/**
 * tag defaults to null and is passed on as it is.
 */
fun Any.logD(msg: String, tag: String? = null) = FragmentUtils.logMessage(this, msg, tag)

/** True while the activity is neither finishing nor destroyed. */
fun Activity.isAlive(): Boolean = PopupUtilsKt.isActivityAlive(this)
