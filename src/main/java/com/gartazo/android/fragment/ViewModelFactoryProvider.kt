/*
 * Supplies the host activity's default ViewModel factory as a function object, for use where a
 * factory lambda is expected.
 */
package com.gartazo.android.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 提供 ViewModelProvider.Factory
 */
class ViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if this runs while the fragment is not
        // attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
