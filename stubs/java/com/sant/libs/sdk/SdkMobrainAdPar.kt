// Stand-in for the ad/limits SDK's init parameters; holds the two values the app passes.
package com.sant.libs.sdk

class SdkMobrainAdPar(val ttKey: String, val ttName: String)
