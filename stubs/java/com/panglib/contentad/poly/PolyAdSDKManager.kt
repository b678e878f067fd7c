// Stand-in for the content SDK's ad manager handed to the novel SDK; it has no behaviour of its own.
package com.panglib.contentad.poly

class PolyAdSDKManager
