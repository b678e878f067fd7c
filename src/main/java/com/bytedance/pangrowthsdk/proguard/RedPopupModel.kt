/*
 * Holds whether the red-packet popup should show and its amount.
 */
package com.bytedance.pangrowthsdk.proguard

data class RedPopupModel(val pop:Boolean ,val amount:Int) {
    constructor():this(true, 8)
}
