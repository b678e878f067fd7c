/*
 * Implements IdSupplier with constant results: each ID getter returns an empty string, and
 * isSupported always reports false.
 */
package com.zenronix.commonlib

import com.bun.miitmdid.interfaces.IdSupplier

class IdSupplierImpl : IdSupplier {
    override fun getOAID(): String {
        return ""
    }

    override fun getVAID(): String {
        return ""
    }

    override fun getAAID(): String {
        return ""
    }

    override fun isSupported(): Boolean {
        return false
    }

}
