/*
 * Binds Task items through CommonAdapter, and on each bind wraps a click on the row's speedView in
 * ClickWrapper so it reports the view, the bound position and the task to onItemClick, if one was
 * given.
 */
package com.gartazo.android.adapter

import android.content.Context
import android.view.View
import com.gartazo.android.databinding.ItemTaskSpeedBinding
import com.gartazo.android.net.model.Task
import com.gartazo.android.utils.ClickWrapper
import com.zenronix.commonlib.CommonAdapter

/**
 * 任务列表适配器
 */
class TaskAdapter(
    context: Context, itemLayout: Int, brId: Int,
    list: List<Task>, onItemClick: ((View, Int, Task) -> Unit)?
) : CommonAdapter<Task>(context, itemLayout, brId, list.toMutableList(), onItemClick) {

    fun updateList(list: List<Task>) {
        // Copies into a new mutable list, then redraws every row.
        this.list = list.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.dataBinding as ItemTaskSpeedBinding).speedView.setOnClickListener(ClickWrapper {
            onItemClick?.invoke(it, position, list[position])
        })
    }
}
