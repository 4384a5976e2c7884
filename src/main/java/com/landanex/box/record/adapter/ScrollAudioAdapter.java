/*
 * Binds audio items to a scrolling list row with a title, the creation date as stored and a cached
 * cover, and starts an endless spin on each row's head view. startRotation keeps the running
 * animator in the view's tag, so a recycled view drops its old animation before binding starts a
 * new one.
 */
package com.landanex.box.record.adapter;

import kotlin.jvm.internal.Intrinsics;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.landanex.box.R;
import com.landanex.box.entity.model.AudioBean;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScrollAudioAdapter
        extends BGARecyclerViewAdapter<AudioBean>
{
    /**
     * Points to the animator most recently started for any row, so with several rows on screen it
     * refers only to the last one bound.
     */
    @Nullable
    public ObjectAnimator rotateAnimator;

    public final void startRotation(View view) {
        // The tag is read before it is replaced; without this cancel, every rebind of a recycled
        // view would leave another animator spinning the same view.
        Object previous = view.getTag(R.id.ivHead);
        if (previous instanceof ObjectAnimator) {
            ((ObjectAnimator) previous).cancel();
        }
        // Rotating from 0 to 720 degrees makes two full turns per cycle.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", new float[]{0.0F, 720.0F});
        view.setTag(R.id.ivHead, animator);
        rotateAnimator = animator;
        Intrinsics.checkNotNull(animator);
        animator.setInterpolator(new LinearInterpolator());
        ObjectAnimator rotateAnimator = this.rotateAnimator;
        Intrinsics.checkNotNull(rotateAnimator);
        // A repeat count of -1 is ObjectAnimator.INFINITE, so the spin never ends on its own.
        rotateAnimator.setRepeatCount(-1);
        ObjectAnimator rotateAnimator1 = this.rotateAnimator;
        Intrinsics.checkNotNull(rotateAnimator1);
        // 120 * 300 = 36000 ms for two turns, which is 18 seconds per turn at the constant speed
        // set by the linear interpolator.
        rotateAnimator1.setDuration(120L * 300L);
        ObjectAnimator rotateAnimator2 = this.rotateAnimator;
        Intrinsics.checkNotNull(rotateAnimator2);
        rotateAnimator2.start();
    }

    @Override
    public void fillData(@NotNull BGAViewHolderHelper helper, int position, @Nullable AudioBean bean) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        helper.setText(R.id.agreementText, bean != null ? bean.getTitle() : null);
        // Unlike the grid adapter, the date string is shown exactly as stored, without parsing.
        helper.setText(R.id.dateText, bean != null ? bean.getCreateDate() : null);
        ((RequestBuilder) Glide.with(mContext)
                .load(bean != null ? bean.getImage() : null)
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(helper.getImageView(R.id.coverImage));
        View view = helper.getView(R.id.ivHead);
        Intrinsics.checkNotNullExpressionValue(view, "helper.getView(R.id.mCircleImageView)");
        startRotation(view);
    }

    public ScrollAudioAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.audio_item_list_audio_scroll);
    }
}
