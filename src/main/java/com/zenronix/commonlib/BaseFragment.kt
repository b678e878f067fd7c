/*
 * Fragment counterpart of BaseActivity. onCreateView inflates layoutId into a binding, ties it to
 * the view lifecycle and resolves the VM from the subclass's type arguments. initView runs later,
 * in onViewCreated, once the view exists.
 */
package com.zenronix.commonlib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenronix.commonlib.databinding.CommonSettingItemBinding

abstract class BaseFragment<DB : ViewDataBinding, VM : BaseViewModel>(@LayoutRes private val layoutId: Int) : Fragment() {

    lateinit var dataBinding: DB
    lateinit var viewModel: VM

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Uses the view's lifecycle rather than the fragment's, so LiveData stops updating the
        // binding once the view is destroyed while the fragment lives on.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // Scoped to this fragment; screens that share the activity's model use activityViewModels().
        viewModel = ViewModelProvider(this).get(viewModelClassOf<VM>(javaClass))
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    fun CommonSettingItemBinding.setupItem(@DrawableRes icon: Int, title: String, onClick: () -> Unit) =
        bindItem(icon, title, onClick)
}
