/*
 * Lets the user enter a new height and weight or edit a stored pair, using two ruler widgets and a
 * presenter that does the saving. If the launching intent carries a "bodyBean" extra, the rulers
 * start at its values and saving modifies that record by id; otherwise saving adds a new record.
 * The presenter is created lazily in createPresenter, and the save button relies on it already
 * existing.
 */
package com.landanex.box.function.heightweight

import com.landanex.lib.base.BasePresenter
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.presenter.AddHeightWeightPresenter
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityAddHeightWeightBinding
import com.landanex.box.entity.model.BodyBean
import com.landanex.box.presenter.vm.AddHeightWeightViewModel
import kotlin.math.abs

class AddHeightWeightActivity : BaseActivity<ActivityAddHeightWeightBinding>() {
    var presenter: AddHeightWeightPresenter? = null


    /**
     * Builds the presenter only on the first call and keeps it in the field, so every later call
     * returns the same instance the save button uses.
     */
    override fun createPresenter(): BasePresenter<*, *> {
        if (presenter == null) {
            presenter = AddHeightWeightPresenter(this, AddHeightWeightViewModel())
        }
        return presenter!!
    }


    override fun getViewBinding(): ActivityAddHeightWeightBinding {
        return ActivityAddHeightWeightBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A null extra means add mode and a present one means edit mode; the click listener
        // captures this same value to choose which presenter call to make.
        val bodyBean = intent.getSerializableExtra("bodyBean") as BodyBean?
        if (bodyBean != null) {
            binding!!.heightRuler.setCurrentValue(java.lang.Float.valueOf(bodyBean.height))
            binding!!.weightRuler.setCurrentValue(java.lang.Float.valueOf(bodyBean.weight))
        }
        binding!!.btnSave.setOnClickListener(object : View.OnClickListener {
            // Kept per listener instance. Starting at 0 lets the first click through, because
            // elapsed time since boot is normally far above 450 ms.
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val nowTime = SystemClock.elapsedRealtime()
                // ignore repeated clicks within 450 ms
                if (abs(nowTime - lastClickTime) > 450L) {
                    if (bodyBean != null) {
                        presenter!!.modifyHeightWeight(
                            bodyBean.id,
                            binding!!.heightRuler.selectValue,
                            binding!!.weightRuler.selectValue
                        )
                    } else {
                        presenter!!.addHeightWeight(
                            binding!!.heightRuler.selectValue, binding!!.weightRuler.selectValue
                        )
                    }
                    // Set only when a click is acted on, so ignored clicks do not push the window
                    // forward.
                    lastClickTime = nowTime
                }
            }
        })
    }
}
