/*
 * Returns the host activity's ViewModelStore when invoked, so ViewModels stored there outlive this
 * fragment and are shared.
 */
package com.gartazo.android.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 提供 ViewModelStore
 */
class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
