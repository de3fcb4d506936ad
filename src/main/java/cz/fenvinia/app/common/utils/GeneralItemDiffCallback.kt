package cz.fenvinia.app.common.utils

import androidx.recyclerview.widget.DiffUtil

/**
 * Implementation of [DiffUtil.ItemCallback] allowing to set custom comparators.
 */
class GeneralItemDiffCallback<T : Any>: DiffUtil.ItemCallback<T>() {

    /**
     * Both comparators must be set before DiffUtil calls in; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemsComparator : (T, T) -> Boolean

    private lateinit var contentsComparator : (T, T) -> Boolean

    /**
     * Comparator used to decide if two items represent the same item.
     */
    fun itemsCompare(comparator: (T, T) -> Boolean): GeneralItemDiffCallback<T> {
        itemsComparator = comparator
        // Returns this so the setup chains: itemsCompare { }.contentsCompare { }.
        return this
    }

    /**
     * Comparator used to decide if two items contents match.
     */
    fun contentsCompare(comparator: (T, T) -> Boolean): GeneralItemDiffCallback<T> {
        contentsComparator = comparator
        return this
    }

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return itemsComparator(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return contentsComparator(oldItem, newItem)
    }

}
