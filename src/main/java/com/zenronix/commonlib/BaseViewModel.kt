package com.zenronix.commonlib

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

open class BaseViewModel : ViewModel()

/**
 * The ViewModel class a screen declares: the first BaseViewModel type argument found walking up
 * from [type] (e.g. MainActivity : AppBaseActivity<ActivityMainBinding, GuessViewModel>).
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> viewModelClassOf(type: Class<*>): Class<VM> {
    var c: Class<*>? = type
    while (c != null) {
        val args = (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments ?: emptyArray()
        for (arg in args) {
            if (arg is Class<*> && BaseViewModel::class.java.isAssignableFrom(arg)) return arg as Class<VM>
        }
        c = c.superclass
    }
    return BaseViewModel::class.java as Class<VM>
}
