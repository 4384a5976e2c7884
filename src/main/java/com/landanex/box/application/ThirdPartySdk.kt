/*
 * @JvmStatic lets Java application code call ThirdPartySdk.initMain(app) directly, without going
 * through INSTANCE.
 */
package com.landanex.box.application

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * Libraries every process needs before the first screen: utilcode (activity tracking, app context).
 */
object ThirdPartySdk {
    @JvmStatic
    fun initMain(app: Application) {
        Utils.init(app)
    }
}
