package com.landanex.box.ext;

import kotlin.jvm.internal.Intrinsics;

import app.util.NoOpCallbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

import app.ui.FragmentUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Loads data at most once per instance, the first time the fragment is visible, its view exists
 * and it is attached. The three flags track those conditions.
 */
public abstract class BaseLazyFragment<VB extends ViewBinding> extends Fragment {

    public boolean isLoaded = false;
    public boolean isViewCreated = false;
    public boolean isVisibleToUser = false;

    @Nullable
    private VB binding;

    /**
     * 试图加载 当用户可见 && 未加载 && 视图已创建 && 当界面添加了 就执行 lazyLoad()
     */
    private void tryLoad() {
        // Whichever of onCreateView or setUserVisibleHint completes the conditions last triggers
        // the load.
        if (isVisibleToUser && !isLoaded && isViewCreated && isAdded()) {
            lazyLoad();
            // Set only after lazyLoad returns, so a lazyLoad that throws leaves isLoaded false and
            // a later call tries again.
            isLoaded = true;
        }
    }

    /**
     * 获取 ViewBinding
     */
    @NotNull
    public final VB getBinding() {
        // Throws if called before onCreateView or after onDestroyView, because binding is null at
        // those times.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * 子类实现 执行懒加载
     */
    public void lazyLoad(){
        // 调试时输出当前类名
        if (FragmentUtils.isLogEnabled(this)) {
            NoOpCallbacks.onMessage("SimpleClassName", "(" + getClass().getSimpleName() + ".kt:30)");
        }
    }

    /**
     * 初始化 ViewBinding
     */
    @NotNull
    public abstract VB createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * 创建视图
     */
    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 创建界面
        binding = createBinding(inflater, container);
        initView(savedInstanceState);
        // Set after initView so subclasses have their listeners and presenters in place before
        // lazyLoad can run.
        isViewCreated = true;
        // 尝试加载
        tryLoad();
        return getBinding().getRoot();
    }


    /**
     * 初始化视图
     */
    public void initView(@Nullable Bundle savedInstanceState) {}

    /**
     * 视图销毁
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // isLoaded is not reset here, so a recreated view does not trigger lazyLoad again.
        binding = null;
        // 已注册则注销 EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 设置用户可见状态
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Reads the hint back from the superclass rather than using the parameter directly.
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            tryLoad(); // 当界面可见，尝试加载数据
        } else {
            this.isVisibleToUser = false;
        }
    }



}
