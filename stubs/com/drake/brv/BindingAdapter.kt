// Replacement for com.drake.brv (not served): a RecyclerView adapter that inflates one data-binding layout per model type.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * The item view type is the layout res id that the registered block gives for (model, position):
 * first from [typePool] by the model's exact class, then from [interfacePool] by instance check.
 * Each row's binding gets the model as variable 21 (`viewModel`).
 */
class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout blocks keyed by the model's type; the model's class must equal the key's classifier. */
    val typePool: MutableMap<KType, Any.(Int) -> Int> = mutableMapOf()

    /** Layout blocks keyed by an interface (or super) type; any model that is an instance of it matches. */
    val interfacePool: MutableMap<KType, Any.(Int) -> Int> = mutableMapOf()

    /** No headers are supported, so this is always 0. */
    val headerCount: Int
        get() = 0

    /** The rows; setting it refreshes the whole list. */
    var models: List<Any?>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var bindBlock: (BindingViewHolder.() -> Unit)? = null
    private val clickBlocks = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var itemClickBlock: (BindingViewHolder.(Int) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        if (M::class.java.isInterface) {
            interfacePool[typeOf<M>()] = block as Any.(Int) -> Int
        } else {
            typePool[typeOf<M>()] = block as Any.(Int) -> Int
        }
    }

    /** Runs after each row's binding has been given its model and executed. */
    fun onBind(block: BindingViewHolder.() -> Unit) {
        bindBlock = block
    }

    /**
     * With ids, a click on the row's child view with one of them runs block with that view's id;
     * with no ids, a click on the whole row runs block with the row view's id.
     */
    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        if (id.isEmpty()) {
            itemClickBlock = block
        } else {
            for (viewId in id) clickBlocks[viewId] = block
        }
    }

    /** Same as the vararg form with one id; lets callers pass block positionally after the id. */
    fun onClick(id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickBlocks[id] = block
    }

    override fun getItemCount(): Int = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models?.get(position)
            ?: throw IllegalStateException("No model at position $position")
        val type = model.javaClass
        for ((key, block) in typePool) {
            if ((key.classifier as? KClass<*>)?.javaObjectType == type) return model.block(position)
        }
        for ((key, block) in interfacePool) {
            if ((key.classifier as? KClass<*>)?.javaObjectType?.isInstance(model) == true) {
                return model.block(position)
            }
        }
        throw IllegalStateException("No layout registered for model type ${type.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        val holder = BindingViewHolder(binding)
        for ((viewId, block) in clickBlocks) {
            holder.itemView.findViewById<View>(viewId)?.setOnClickListener { v -> holder.block(v.id) }
        }
        itemClickBlock?.let { block ->
            holder.itemView.setOnClickListener { v -> holder.block(v.id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val model = models?.get(position)
        holder.model = model
        holder.binding.setVariable(21, model)
        holder.binding.executePendingBindings()
        bindBlock?.invoke(holder)
    }

    inner class BindingViewHolder(internal val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        internal var model: Any? = null

        /** The adapter that created this holder. */
        val adapter: BindingAdapter
            get() = this@BindingAdapter

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> getBinding(): B = binding as B

        /** The model this holder was last bound to. */
        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M
    }
}
