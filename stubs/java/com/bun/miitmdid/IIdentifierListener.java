// Stand-in for the OAID device SDK's result listener; Java so that it takes a lambda and either
// nullability of supplier in a Kotlin override.
package com.bun.miitmdid;

import com.bun.miitmdid.interfaces.IdSupplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
