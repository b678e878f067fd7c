// Stand-in for the OAID device SDK: there is no device id service here, so it reports
// "not supported" and hands no supplier.
package com.bun.miitmdid

import android.content.Context

object MdidSdkHelper {
    const val RESULT_NOT_SUPPORTED = 1

    @JvmStatic
    fun InitSdk(context: Context, isLog: Boolean, listener: IIdentifierListener): Int {
        listener.OnSupport(false, null)
        return RESULT_NOT_SUPPORTED
    }
}
