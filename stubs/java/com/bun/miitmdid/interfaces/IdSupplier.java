// Stand-in for the OAID device SDK's id supplier; Java so that Kotlin callers may use getOAID() or .oaid.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();

    boolean isSupported();
}
