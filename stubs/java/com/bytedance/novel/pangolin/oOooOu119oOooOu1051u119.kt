// Stand-in for the novel SDK's config and its builder (obfuscated names as the app calls them);
// the builder keeps the values it is given.
package com.bytedance.novel.pangolin

class oOooOu119oOooOu1051u119 private constructor(
    private val appName: String, private val versionName: String, private val versionCode: Int,
    private val channel: String, private val flag1: Boolean, private val flag2: Boolean,
    private val settingFile: String, private val str1: String, private val int1: Int
) {
    class oOooou11aoOooou44eu11a {
        private var appName = ""
        private var versionName = ""
        private var versionCode = 0
        private var channel = ""
        private var flag1 = false
        private var flag2 = false
        private var settingFile = ""
        private var str1 = ""
        private var int1 = 0

        fun 肌緭(value: String) = apply { appName = value }
        fun 葋申湋骶映鍮秄憁鎓羭(value: String) = apply { versionName = value }
        fun 刻槒唱镧詴(value: Int) = apply { versionCode = value }
        fun 灞酞輀攼嵞漁綬迹(value: String) = apply { channel = value }
        fun 垡玖(value: Boolean) = apply { flag1 = value }
        fun 旞莍癡(value: Boolean) = apply { flag2 = value }
        fun 祴嚚橺谋肬鬧舘(value: String) = apply { settingFile = value }
        fun 镐藻(value: String) = apply { str1 = value }
        fun 睳堋弗粥辊惶(value: Int) = apply { int1 = value }

        fun 鞈鵚主瀭孩濣痠閕讠陲檓敐() = oOooOu119oOooOu1051u119(
            appName, versionName, versionCode, channel, flag1, flag2, settingFile, str1, int1
        )
    }
}
