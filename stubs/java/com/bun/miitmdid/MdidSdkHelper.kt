// Stand-in for the OAID device SDK: there is no device id service here, so it reports
// "not supported" with empty ids.
package com.bun.miitmdid

import android.content.Context
import com.bun.miitmdid.interfaces.IdSupplier

object MdidSdkHelper {
    const val RESULT_NOT_SUPPORTED = 1

    private val emptySupplier = object : IdSupplier {
        override fun getOAID(): String = ""
        override fun getVAID(): String = ""
        override fun getAAID(): String = ""
        override fun isSupported(): Boolean = false
    }

    @JvmStatic
    fun InitSdk(context: Context, isLog: Boolean, listener: IIdentifierListener): Int {
        listener.OnSupport(false, emptySupplier)
        return RESULT_NOT_SUPPORTED
    }
}
