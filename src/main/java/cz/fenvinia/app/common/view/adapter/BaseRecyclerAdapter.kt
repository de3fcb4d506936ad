/*
 * Base RecyclerView adapter that forwards the framework's count, view-type, create and bind calls
 * to abstract hooks. It binds each position to the row at that index of its own mutable copy of
 * the input list.
 */
package cz.fenvinia.app.common.view.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<T>(
    private val context: Context,
    items: List<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** A copy of the given rows that the subclasses change. */
    @get:JvmName("getItemList")
    protected val items: MutableList<T> = items.toMutableList()

    /**
     * The JvmName on the property getter keeps it from clashing with this method on the JVM. This
     * returns the same list object, so changes made through items show here.
     */
    protected fun getItems(): List<T> = items


    abstract fun computeItemCount(): Int

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun resolveItemViewType(position: Int): Int

    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, model: T, position: Int)

    /**
     * The count comes from the subclass, not from items.size. A count larger than the list makes
     * onBindViewHolder fail on the index.
     */
    override fun getItemCount(): Int = computeItemCount()

    override fun getItemViewType(position: Int) = resolveItemViewType(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder, items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }
}
