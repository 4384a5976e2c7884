/*
 * Plays toss animations on tossImageView. A throttled tap on the fab clears the previous run,
 * queues two vertical moves, configures spin and timing, and starts the toss. A listener then
 * picks a random direction once each run ends. onClickListen builds a separate four-leg run for a
 * view whose id is 2, and both paths call clearAnimations, then addAnimation, then startToss, in
 * that order.
 */
package com.landanex.box.function2

import com.landanex.lib.base.BasePresenter
import com.landanex.box.widgets.TossAnimation
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityComplexBinding
import java.util.Random

class ComplexTossActivity : BaseActivity<ActivityComplexBinding>() {

    override fun getViewBinding(): ActivityComplexBinding {
        return ActivityComplexBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): BasePresenter<*, *>? = null

    override fun initViews(savedInstanceState: Bundle?) {
        //点击事件间隔限制
        var lastTime = 0L//上次点击的时间
        //间隔时间范围
        val range = 450L//450ms作为两次点击的时间差
        // lastTime and range are locals captured by this listener, so the throttle state belongs
        // to this one listener. A tap is accepted only if more than 450 ms have passed since the
        // last accepted tap. With an accepted tap at 1000 ms, a tap at 1300 ms (gap 300) is
        // ignored and one at 1500 ms (gap 500) starts a new toss. lastTime moves only on accepted
        // taps.
        binding!!.fab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //获取当前时间
                val tim = SystemClock.elapsedRealtime()
                if (Math.abs(tim - lastTime) > range) {
                    binding!!.tossImageView.clearAnimations()
                    // The first move goes 400 up over 3000 ms. The second is offset by 3000 ms and
                    // goes 400 down, so the two run back to back within the 6000 ms duration set
                    // on the view below.
                    val translateAnimation = TranslateAnimation(0f, 0f, 0f, -400f)
                    //抛物线
                    translateAnimation.setDuration(3000)
                    val translateAnimation2 = TranslateAnimation(0f, 0f, 0f, 400f)
                    //抛物线
                    translateAnimation2.setDuration(3000)
                    translateAnimation2.setStartOffset(3000)
                    binding!!.tossImageView.interpolator(AccelerateDecelerateInterpolator())
                        .duration(6000).circleCount(40).xAxisDirection(1).yAxisDirection(0)
                        .zAxisDirection(0)
                    binding!!.tossImageView.setTossAnimationListener(object : TossAnimation.TossAnimationListener {
                        override fun onTossUpdate(i: Int, animation: TossAnimation) {
                        }

                        override fun onAnimationStart(animation: Animation) {}
                        // random1 is 0 to 9 and random2 is 0 to 8. An even sum gives 1 and an odd
                        // sum gives -1: 3+5=8 gives 1, while 2+5=7 gives -1. The direction is set
                        // after the run ends, so it applies to the next toss.
                        override fun onAnimationEnd(animation: Animation) {
                            val random1 = Random().nextInt(10)
                            val random2 = Random().nextInt(9)
                            val num1 = if ((random1 + random2) % 2 == 0) {
                                1
                            } else {
                                -1
                            }
                            binding!!.tossImageView.direction(num1)
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                    binding!!.tossImageView.addAnimation(translateAnimation)
                    binding!!.tossImageView.addAnimation(translateAnimation2)
                    binding!!.tossImageView.startToss()
                    lastTime = tim
                }
            }
        })
    }

    fun onClickListen(v: View) {
        val id = v.id
        // Only a view with id 2 triggers this run; any other id does nothing.
        if (id == 2) {
            binding!!.tossImageView.clearAnimations()
            // Four 2000 ms legs start at 0, 2000, 4000 and 6000 ms, filling the 8000 ms duration
            // set below. Their x and y deltas are (200,-200), (-200,-200), (-200,200) and
            // (200,200).
            val translateAnimation = TranslateAnimation(0f, 200f, 0f, -200f)
            translateAnimation.setDuration(2000)
            val translateAnimation2 = TranslateAnimation(0f, -200f, 0f, -200f)
            translateAnimation2.setDuration(2000)
            translateAnimation2.setStartOffset(2000)
            val translateAnimation3 = TranslateAnimation(0f, -200f, 0f, 200f)
            translateAnimation3.setDuration(2000)
            translateAnimation3.setStartOffset(4000)
            val translateAnimation4 = TranslateAnimation(0f, 200f, 0f, 200f)
            translateAnimation4.setDuration(2000)
            translateAnimation4.setStartOffset(6000)
            // Unlike the fab toss, all three axis flags are 1 and the interpolator is linear. The
            // direction is drawn here, 1 or -1 from nextInt(2), before the run starts rather than
            // after it ends.
            binding!!.tossImageView.interpolator(LinearInterpolator()).duration(8000).circleCount(40)
                .xAxisDirection(1).yAxisDirection(1).zAxisDirection(1)
                .direction(if (Random().nextInt(2) == 0) 1 else -1)
            binding!!.tossImageView.addAnimation(translateAnimation)
            binding!!.tossImageView.addAnimation(translateAnimation2)
            binding!!.tossImageView.addAnimation(translateAnimation3)
            binding!!.tossImageView.addAnimation(translateAnimation4)
            binding!!.tossImageView.startToss()
        }
    }
}
