/*
 * Lets a RecyclerView inside a ViewPager2 keep the gestures it can handle itself. At the start of
 * a touch it asks its parent not to intercept. On each move it picks the dominant axis from the
 * distance to the down point and keeps blocking interception only while the list can still scroll
 * that way. On up it lets the parent intercept again, and every event is then dispatched normally.
 */
package com.landanex.box.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <pre>
 *     desc   : 自定义 -- 嵌套在 viewpager2 中的 RecyclerView，接收触摸事件，允许滑动
 * </pre>
 */
public class RecyclerViewAtVP2 extends RecyclerView {
    public int startX;
    public int startY;

    public RecyclerViewAtVP2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtVP2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtVP2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch(ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                // 首先确定按下时的x，y
                startX = (int) ev.getX();
                // The down point is kept for comparison by later moves. The coordinates are stored
                // as ints, so fractional pixels are dropped.
                startY = (int) ev.getY();
                // 请求 viewpager2 不拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // 判断 当前 滑动方向
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                // Equal distances, including no movement at all, count as vertical.
                if(Math.abs(endX - startX) > Math.abs(endY - startY)){ // 认为是水平
                    // startX - endX is positive when the finger moves left, which asks whether the
                    // list has content further right. For example, a down at 100 and a move to 40
                    // give 60, and once the list cannot scroll that way the parent may take over.
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX-endX));
                }else{// 认为垂直
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY-endY));
                }
                break;
            case MotionEvent.ACTION_UP:
                // 请求 viewpager2 拦截
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

}
