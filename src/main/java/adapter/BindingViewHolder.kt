package adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

// 持有 Item 数据绑定对象的 ViewHolder
class BindingViewHolder<BDB : ViewDataBinding>(val dataBinding: BDB) : RecyclerView.ViewHolder(dataBinding.root)
