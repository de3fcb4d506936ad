/*
 * Works like BaseRecyclerAdapter, but rows may be null and reach bindViewHolder as null. A bound
 * null must be handled by the subclass.
 */
package cz.fenvinia.app.common.view.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class NullableBaseAdapter<T>(
    private val context: Context,
    items: List<T?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** A copy of the given rows that the subclasses change. */
    protected val items: MutableList<T?> = items.toMutableList()

    /**
     * Returns the row at the index of the internal copy, and throws for an index outside it. A
     * null return means the row itself is null.
     */
    fun getItem(position: Int): T? = items[position]

    abstract fun computeItemCount(): Int

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun resolveItemViewType(position: Int): Int

    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, value: T?, position: Int)

    /**
     * The subclass sets the count, and it must not exceed items.size or binding fails on the
     * index.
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
