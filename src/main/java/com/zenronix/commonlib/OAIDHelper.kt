/*
 * Asks the MdidSdkHelper SDK for device identifiers; getDeviceIds starts the request, and the OAID
 * later reaches the AppIdsUpdater passed in at construction.
 */
package com.zenronix.commonlib

import android.content.Context
import com.bun.miitmdid.IIdentifierListener
import com.bun.miitmdid.MdidSdkHelper
import com.bun.miitmdid.interfaces.IdSupplier

class OAIDHelper(private val updater: AppIdsUpdater) {

    interface AppIdsUpdater {
        fun onIdsAvalid(oaid: String)
    }

    fun getDeviceIds(context: Context) {
        MdidSdkHelper.InitSdk(context, false, object : IIdentifierListener {
            override fun OnSupport(isSupport: Boolean, supplier: IdSupplier?) {
                // A null supplier falls back to IdSupplierImpl, so the updater is called even when
                // identifiers are not supported.
                updater.onIdsAvalid((supplier ?: IdSupplierImpl()).getOAID())
            }
        })
    }
}
