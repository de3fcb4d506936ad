/*
 * Binds paged NotificationEntity rows to item views. Each entity is converted to a
 * NotificationModel when it is bound, and each row decides whether to show a date header. A click
 * reports only a position, which callers can turn back into data with getModel. findPosition goes
 * the other way, from an id to a position. DIFF_CALLBACK matches rows by id and rebinds a row when
 * its entities are not equal.
 */
package cz.fenvinia.app.notifications.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cz.fenvinia.app.databinding.FragmentNotificationCenterItemBinding
import cz.fenvinia.app.notifications.model.toNotificationModel
import cz.fenvinia.app.notifications.model.db.NotificationEntity
import cz.fenvinia.app.notifications.model.view.NotificationModel
import timber.log.Timber

class NotificationPagingAdapter(
    private val listener: OnItemClickListener
) : PagingDataAdapter<NotificationEntity, NotificationPagingAdapter.NotificationViewHolder>(DIFF_CALLBACK) {

    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Returns null when the row is not loaded or the position is out of range. Calling getItem
     * also tells Paging that this position was accessed, and that can start a page load.
     */
    fun getModel(position: Int): NotificationModel? {
        return try {
            getItem(position)?.toNotificationModel()
        } catch (exception: IndexOutOfBoundsException) {
            Timber.d(exception)
            null
        }
    }

    fun findPosition(itemId: String): Int? {
        // Scans the loaded positions in order, so the cost grows with the list. Null rows never
        // match, and if two rows share an id the lower position is returned.
        for (position in 0..<itemCount) {
            if (getItem(position)?.id == itemId) {
                return position
            }
        }
        return null
    }

    override fun onBindViewHolder(viewHolder: NotificationViewHolder, position: Int) {
        val itemOrNull = getItem(position)
        itemOrNull?.let { item ->
            val model = item.toNotificationModel()
            viewHolder.bind(model, shouldShowHeader(position, model))
            viewHolder.binding.rootLayout.setOnClickListener {
                // The listener receives the holder's current position at click time, not the item itself.
                val currentPosition = viewHolder.bindingAdapterPosition
                // NO_POSITION means the holder was removed or is waiting for a layout update, so
                // the click is ignored.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    listener.onItemClick(currentPosition)
                }
            }
        }
    }

    // A date header is shown for the first item and whenever the date differs from the previous item
    private fun shouldShowHeader(position: Int, model: NotificationModel): Boolean {
        // Despite its name, nextPosition is the row above. For createdAt values A, A, B at rows 0
        // to 2, headers show at rows 0 and 2. If the row above is not loaded yet, getItem returns
        // null and no header is shown.
        val nextPosition = position - 1
        return position == 0 || (
                nextPosition < itemCount && getItem(nextPosition)?.let { nextItem ->
                    val itemDate = model.createdAt
                    val nextDate = nextItem.toNotificationModel().createdAt
                    Timber.d("itemDate: $itemDate")
                    Timber.d("nextDate: $nextDate")
                    nextDate != itemDate
                } ?: false
                )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return NotificationViewHolder.create(parent)
    }

    class NotificationViewHolder(val binding: FragmentNotificationCenterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the layout's data-binding variables. The visible variable controls the date header.
         */
        fun bind(data: NotificationModel, showHeader: Boolean) {
            binding.model = data
            binding.visible = showHeader
        }

        companion object {
            fun create(parent: ViewGroup): NotificationViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = FragmentNotificationCenterItemBinding.inflate(inflater, parent, false)
                return NotificationViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * Rows keep their identity through reloads by id. Any difference that equals detects
         * between an old and a new entity makes the row rebind.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NotificationEntity>() {
            override fun areItemsTheSame(
                old: NotificationEntity,
                new: NotificationEntity
            ): Boolean {
                return old.id == new.id
            }

            override fun areContentsTheSame(
                old: NotificationEntity,
                new: NotificationEntity
            ): Boolean {
                return old == new
            }
        }
    }
}
