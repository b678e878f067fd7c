// Stand-in for the novel SDK's init wrapper around its config.
package com.bytedance.novel.pangolin

class oOoOu15eoOoOue53u15e(config: oOooOu119oOooOu1051u119)
