/*
 * Binds a mutable list to one item layout: each holder inflates itemLayout, and binding sets the
 * item at its position as variable brId. The item count reads list directly, so changing or
 * replacing list needs a notify call before rows update.
 */
package com.zenronix.commonlib

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class CommonAdapter<T>(
    private val context: Context,
    private val itemLayout: Int,
    private val brId: Int,
    var list: MutableList<T>,
    val onItemClick: ((View, Int, T) -> Unit)? = null
) : RecyclerView.Adapter<CommonAdapter.MyViewHolder>() {

    class MyViewHolder(val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), itemLayout, parent, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.dataBinding.setVariable(brId, list[position])
        /**
         * Runs the binding right away, so a recycled row shows its new item before it is drawn
         * rather than a frame later.
         */
        holder.dataBinding.executePendingBindings()
    }

    override fun getItemCount(): Int = list.size
}
