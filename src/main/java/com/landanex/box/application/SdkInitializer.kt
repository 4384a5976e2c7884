/*
 * At start-up, turns on both ad platforms held by AdController. The Application argument is not
 * read, and calling this again leaves the same state.
 */
package com.landanex.box.application

import android.app.Application
import app.ads.AdController

/**
 * Ad SDK set-up. The ad SDKs in this build are stand-ins that need no configuration, so set-up
 * only marks both ad platforms as ready to load (they answer every load with no fill).
 */
object SdkInitializer {
    @JvmStatic
    fun initExtra(app: Application) {
        AdController.csjAd.enabled = true
        AdController.gdtAd.enabled = true
    }
}
