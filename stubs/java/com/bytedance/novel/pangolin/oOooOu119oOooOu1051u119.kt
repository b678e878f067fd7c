// Stand-in for the novel SDK's config and its builder (obfuscated names as the app calls them);
// nothing here reads the values, so the builder only chains.
package com.bytedance.novel.pangolin

class oOooOu119oOooOu1051u119 private constructor() {
    class oOooou11aoOooou44eu11a {
        fun 肌緭(value: String) = this
        fun 葋申湋骶映鍮秄憁鎓羭(value: String) = this
        fun 刻槒唱镧詴(value: Int) = this
        fun 灞酞輀攼嵞漁綬迹(value: String) = this
        fun 垡玖(value: Boolean) = this
        fun 旞莍癡(value: Boolean) = this
        fun 祴嚚橺谋肬鬧舘(value: String) = this
        fun 镐藻(value: String) = this
        fun 睳堋弗粥辊惶(value: Int) = this

        fun 鞈鵚主瀭孩濣痠閕讠陲檓敐() = oOooOu119oOooOu1051u119()
    }
}
