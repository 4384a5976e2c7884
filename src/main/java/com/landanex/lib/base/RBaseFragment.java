/*
 * Fragment base that inflates a ViewBinding and can delay view setup until the page is visible.
 * onCreateView creates the LoadManager and the binding, reads the lazyLoad flag from the arguments
 * and calls initData. It then either prepares at once, with initView and bindLoadManager, or waits
 * for setUserVisibleHint(true). isPrepared gates the lazy lifecycle hooks, and isStarted stops
 * onVisible and onInvisible from repeating. The platform lifecycle methods are final, so
 * subclasses use the lazy hooks instead.
 */
package com.landanex.lib.base;

import com.landanex.lib.base.BasePresenter;
import com.landanex.lib.base.BaseView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.landanex.lib.base.LoadManager;

public abstract class RBaseFragment<DB extends ViewBinding> extends Fragment implements BaseView {
    /**
     * 是否初始化完成
     */
    public boolean isPrepared = false;

    /**
     * 是否被展示
     */
    public boolean isStarted = false;

    /**
     * 是否支持懒加载 默认true
     */
    public boolean lazyLoad = true;

    /**
     * 外界通过 setUserVisibleHint 设置的可见状态，-1 表示未设置
     */
    public int visibleHint = -1;


    public DB binding;

    public View rootView;

    /**
     * Kept so that initView, when deferred to setUserVisibleHint, gets the same bundle as
     * onCreateView.
     */
    public Bundle savedState;

    public LoadManager loadManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        savedState = savedInstanceState;
        loadManager = new LoadManager().build();
        binding = createBinding();
        rootView = binding.getRoot();
        Bundle arguments = getArguments();
        if (arguments != null)
            lazyLoad = arguments.getBoolean("intent_boolean_lazyLoad", lazyLoad);
        // The result of this call is not used; the loader that gets bound comes from a second
        // createLoader call inside bindLoadManager.
        createLoader();
        initData(savedState);
        //判断 父fragment是否被隐藏  没被隐藏就正常 被隐藏的继续走可见的方法
        boolean isVisibleToUser;
        if (visibleHint == -1) {
            //这里如果外边没主动修改过值 就读取这个值，外界如果没有主动setUserVisibleHint,默认这个值是true。 无需考虑嵌套显示的情况
            isVisibleToUser = getUserVisibleHint();
        } else {
            //这里如果外界主动修改过，就获取修改后的值，看是否是可见的状态，如果是可见的，就开始加载数据
            isVisibleToUser = visibleHint == 1;
        }


        // When lazyLoad is false the view is prepared whatever the visibility; when true, a hidden
        // fragment stays unprepared until setUserVisibleHint(true).
        if (lazyLoad) {
            if (isVisibleToUser) {
                isPrepared = true;
                initView(savedState);
                bindLoadManager();
            }
        } else {
            isPrepared = true;
            initView(savedState);
            bindLoadManager();
        }


        return rootView;
    }


    /**
     * 创建要绑定到 LoadManager 的 loader
     *
     * @return loader
     */
    public abstract BasePresenter createLoader();

    /**
     * ViewBinding 的 实例化
     * <pre>
     *     <code>
     *         return  ActivityXxxBinding.inflate(getLayoutInflater())
     *     </code>
     * </pre>
     *
     * @return DB Generics
     */
    public abstract DB createBinding();

    /**
     * 绑定LoadManager
     */

    private void bindLoadManager() {
        loadManager.bind(createLoader());
    }

    public void finishActivity() {
        // getActivity() is null once the fragment is detached, so this call then throws
        // NullPointerException.
        getActivity().finish();
    }

    /**
     * 初始化view
     */
    public void initView(Bundle savedInstanceState) {
    }

    /**
     * 初始化数据，在 onCreateView 中总会调用
     *
     * @param savedInstanceState 以前的状态
     */
    public abstract void initData(Bundle savedInstanceState);

    /**
     * 视区可见的状态
     */
    public void onVisible() {
    }

    /**
     * 视区不可见的状态
     */
    public void onInvisible() {
    }

    /**
     * 在视区可见时执行
     */
    public void onResumeLazy() {

    }

    /**
     * 不在视区时执行
     */
    public void onPauseLazy() {

    }

    /**
     * 懒加载时被销毁
     */
    public void onDestroyLazy() {

    }

    public DB getBinding() {
        return binding;
    }

    @Deprecated
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        loadManager.unbind();
        if (isPrepared)
            onDestroyLazy();
        // Clearing isPrepared makes a recreated view go through preparation again.
        isPrepared = false;
    }

    @Deprecated
    @Override
    public final void onPause() {
        super.onPause();
        if (isPrepared)
            onPauseLazy();
    }

    @Deprecated
    @Override
    public final void onResume() {
        super.onResume();
        if (isPrepared)
            onResumeLazy();
    }

    @Deprecated
    @Override
    public final void onStart() {
        super.onStart();
        // Fires only for a prepared fragment whose visible hint is true; isStarted keeps a second
        // onStart from repeating onVisible.
        if (isPrepared && !isStarted && getUserVisibleHint()) {
            isStarted = true;
            onVisible();
        }
    }

    @Deprecated
    @Override
    public final void onStop() {
        super.onStop();
        if (isPrepared && isStarted && getUserVisibleHint()) {
            isStarted = false;
            onInvisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Recorded even before the view exists, so onCreateView can read it in place of
        // getUserVisibleHint.
        visibleHint = isVisibleToUser ? 1 : 0;
        //setUserVisibleHint() 有可能在fragment的生命周期外被调用
        if (isVisibleToUser && !isPrepared && rootView != null) {
            // Example: a lazy fragment created hidden stays unprepared. The first
            // setUserVisibleHint(true) runs initView, onResumeLazy and bindLoadManager here, then
            // the block below sets isStarted and calls onVisible.
            isPrepared = true;
            initView(savedState);
            onResumeLazy();
            bindLoadManager();
        }
        if (isPrepared && rootView != null) {
            //这里的isStart 是 显示出来的意思
            if (isVisibleToUser) {
                isStarted = true;
                onVisible();
            } else {
                isStarted = false;
                onInvisible();
            }
        }

    }

}
