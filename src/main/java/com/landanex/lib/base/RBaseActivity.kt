/*
 * Builds a presenter-backed activity. onCreate runs preOnCreate before the platform onCreate, sets
 * the lazily built binding as content, and attaches the subclass's presenter to a new
 * PresenterHolder. It then calls initViews, so views and the presenter both exist at that point.
 * onDestroy detaches the holder.
 */
package com.landanex.lib.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.landanex.lib.base.BasePresenter
import com.landanex.lib.base.BaseView
import com.landanex.lib.base.PresenterHolder

abstract class RBaseActivity<DB : ViewBinding> : AppCompatActivity(), BaseView {

    abstract fun getViewBinding(): DB

    private val bindingLazy = lazy { getViewBinding() }
    val binding by bindingLazy

    abstract fun initViews(savedInstanceState: Bundle?)

    private var presenter: PresenterHolder? = null

    abstract fun createPresenter(): BasePresenter<*, *>?

    fun preOnCreate(savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before any content view is set.
        preOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        //创建生命周期代理类
        presenter = PresenterHolder().build()
        //将需要控制生命周期方法的 presenter 与 Holder 进行绑定
        presenter?.attach(createPresenter())
        initViews(savedInstanceState)
    }

    override fun getActivity(): AppCompatActivity {
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        // The holder is assigned in onCreate, which must have completed for this call to succeed.
        presenter!!.detach()
    }

}
