package com.gartazo.android.adapter

import android.content.Context
import com.gartazo.android.net.model.WithdrawLog
import com.zenronix.commonlib.CommonAdapter

/**
 * 提现记录列表适配器
 */
class WithdrawLogAdapter(
    context: Context, itemLayout: Int, brId: Int, list: List<WithdrawLog>
) : CommonAdapter<WithdrawLog>(context, itemLayout, brId, list.toMutableList())
