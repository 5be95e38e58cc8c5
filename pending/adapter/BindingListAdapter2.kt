/*
 * Base RecyclerView adapter that inflates one data-binding layout per row, hands each row's item
 * to a subclass through bindItem, and reports row taps and long presses to optional callbacks.
 * onCreateViewHolder inflates the layoutId layout, gives the binding a lifecycle owner and
 * attaches the click and long-click listeners. onBindViewHolder then looks up the item and calls
 * bindItem. The listeners read clickAction and longClickAction only when an event fires, so the
 * callbacks can be set or replaced after rows already exist.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.z0_2
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.list.DiffListAdapter
import app.ui.ext.setDebouncedClickListener

/**
 * RecyclerView 列表适配器封装类，基于 DataBinding 技术实现 <p>
 *
 * @param D     数据类型，对应 RecyclerView 中呈现数据的 Bean
 * @param B     DataBinding 挂帝子绑定类型
 */
abstract class BindingListAdapter2<D: Any, B : ViewDataBinding> : DiffListAdapter<D, RecyclerView.ViewHolder> {
    private val layoutId: Int

    /**
     * 构造
     *
     * @param layoutId      Item 布局ID
     * @param diffCallback  数据比较器
     */
    protected constructor(
        @LayoutRes layoutId: Int,
        diffCallback: DiffUtil.ItemCallback<D>,
    ) : super(diffCallback) {
        this.layoutId = layoutId
    }

    /**
     * Receives the tapped view, the item at the holder's current position (null when that lookup
     * throws) and that position. While it is null, taps do nothing.
     */
    var clickAction: ((View, D?, Int) -> Unit)? = null
    /**
     * Its result is what the long-click listener reports as consumed. When it is unset, long
     * presses report false.
     */
    var longClickAction: ((View, D?, Int) -> Boolean)? = null

    /**
     * 绑定视图，实现该函数将 Bean [item] 赋值给布局文件的数据源
     * @param holder    视图容器
     * @param binding   DataBinding挂载绑定
     * @param item      Bean 实体对象
     * @param position  索引位置，请注意索引可能会超出集合范围
     */
    protected abstract fun bindItem(holder: BindingViewHolder<B>, binding: B, item: D?, position: Int)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val vh = holder as BindingViewHolder<B>
        // getItem can throw for a position outside the current list, so a failure becomes a null
        // item instead of a crash. bindItem must therefore accept null.
        val item = runCatching { getItem(position) }.getOrNull()
        val binding = vh.binding

        bindItem(vh, binding, item, position)

        // Applies pending binding changes now, so the row shows the new data in this layout pass.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: B = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        // When the lookup throws and the context is not an AppCompatActivity, the binding keeps no
        // lifecycle owner.
        try {
            // 尝试获取父容器所在的 Fragment，并绑定至它的视图生命周期
            binding.lifecycleOwner = z0_2.a(parent).viewLifecycleOwner
        } catch (e: Exception) {
            // 获取失败，如果父容器上下文是 AppCompatActivity，则使用该 Activity 作为生命周期所有者
            if (parent.context is AppCompatActivity) binding.lifecycleOwner = (parent.context as AppCompatActivity)
        }
        // Each listener holds this holder and reads its bindingAdapterPosition at event time, so a
        // row that has moved still reports its current position. Kind 0 selects the list-adapter
        // branch of ItemClickListener2.
        return BindingViewHolder(binding).also { vh ->
            vh.binding.root.setDebouncedClickListener(500, ItemClickListener2(0, this, vh))
            //实现长按点击接口
            vh.binding.root.setOnLongClickListener(ItemLongClickListener2(this, vh))
        }
    }
}
