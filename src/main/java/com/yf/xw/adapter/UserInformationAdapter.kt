/*
 * RecyclerView adapter listing user information entries. Each row shows a title and, when the
 * entry's expand flag is set, a subtitle with its objective, scene and information. setData
 * replaces the whole list, with null becoming empty, and redraws every row. Clicks on any row go
 * to the one listener set through setOnItemClickListener.
 */
package com.yf.xw.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yf.xw.bean.UserInformationInfo
import com.yf.xw.databinding.ItemUserInformationBinding

/**
 * 用户信息收集清单列表：标题一行，展开后显示目的、场景和收集的信息。
 * 每行的 tag 是它的位置，点击交给 setOnItemClickListener 的回调。
 */
class UserInformationAdapter : RecyclerView.Adapter<UserInformationAdapter.Holder>() {

    private var items: List<UserInformationInfo> = emptyList()
    private var onItemClick: ((View) -> Unit)? = null

    fun setOnItemClickListener(listener: (View) -> Unit) {
        onItemClick = listener
    }

    fun setData(list: List<UserInformationInfo>?) {
        items = list ?: emptyList()
        notifyDataSetChanged()
    }

    fun getData(): List<UserInformationInfo> = items

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemUserInformationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val info = items[position]
        val binding = holder.binding
        // The click callback receives the row view, whose tag holds its position at bind time for
        // looking the entry up in getData.
        binding.root.tag = position
        binding.root.setOnClickListener { onItemClick?.invoke(it) }
        binding.nameText.text = info.title
        val item = info.item
        // A null item leaves the subtitle empty, and null fields inside it show as empty text
        // after their labels.
        binding.subtitleText.text = if (item == null) "" else
            "目的：${item.objective ?: ""}\n场景：${item.scene ?: ""}\n信息：${item.information ?: ""}"
        binding.subtitleText.visibility = if (info.expand) View.VISIBLE else View.GONE
    }

    class Holder(val binding: ItemUserInformationBinding) : RecyclerView.ViewHolder(binding.root)
}
