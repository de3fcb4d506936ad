/*
 * Shows archived packages in a RecyclerView list, where a null entry in the shared items list
 * marks the bottom loading row. showLoading appends that null and hideLoading removes it. The
 * loading flag stops showLoading from adding a second null while one is pending. updateItems swaps
 * in a new list and lets DiffUtil send the change events. Real rows bind an ArchiveModel and
 * report taps on the status icon to the listener.
 */
package cz.fenvinia.app.packages.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cz.fenvinia.app.R
import cz.fenvinia.app.common.view.adapter.NullableBaseAdapter
import cz.fenvinia.app.databinding.FragmentArchiveItemBinding
import cz.fenvinia.app.databinding.ListItemBottomLoadingBinding
import cz.fenvinia.app.packages.model.view.ArchiveModel

/**
 * The constructor list is copied with toMutableList, so adding or removing the loading null never
 * changes the caller's list.
 */
class ArchiveAdapter(
    context: Context,
    list: List<ArchiveModel?>,
    private val listener: (ArchiveModel) -> Unit
) : NullableBaseAdapter<ArchiveModel>(context, list.toMutableList()) {

    /**
     * True from showLoading until hideLoading or updateItems runs; while it is true, showLoading
     * adds nothing.
     */
    var loading = false

    override fun computeItemCount() = items.size

    /**
     * The row type depends only on whether the entry is null, so the loading row needs no model
     * object.
     */
    override fun resolveItemViewType(index: Int) = if (getItem(index) == null) {
        VIEW_TYPE_LOADING
    } else {
        VIEW_TYPE_ITEM
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_LOADING) {
            val itemBinding = ListItemBottomLoadingBinding.inflate(inflater, parent, false)
            PackageLoadingViewHolder(itemBinding)
        } else {
            val itemBinding = FragmentArchiveItemBinding.inflate(inflater, parent, false)
            ArchiveViewHolder(itemBinding)
        }
    }

    /**
     * Only archive rows get data here; the loading row's holder has nothing to bind.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, value: ArchiveModel?, position: Int) {
        when (holder) {
            is ArchiveViewHolder -> holder.bind(value, listener)
        }
    }

    fun showLoading() {
        if (!loading) {
            loading = true
            // A null entry stands for the bottom loading row
            items.add(null)
            // The null was just appended, so its index is size minus one: with 10 items the
            // loading row lands at index 10.
            notifyItemInserted(items.size - 1)
        }
    }

    fun hideLoading() {
        loading = false
        items.remove(null)
        // After the removal, size equals the index the trailing null had: 11 entries with the null
        // at 10 become 10, so position 10 is reported removed.
        notifyItemRemoved(items.size)
    }

    fun updateItems(list: List<ArchiveModel?>) {
        // The callback holds the items list itself, not a copy, so the diff must be computed
        // before clear and addAll below replace its contents.
        val diffCallback = ArchiveDiffCallback(items, list)
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback)
        loading = false
        items.clear()
        items.addAll(list)
        // Dispatched after the swap, so when RecyclerView rebinds the changed rows it reads the
        // new entries.
        diffResult.dispatchUpdatesTo(this)
    }

    inner class ArchiveViewHolder(
        private val binding: FragmentArchiveItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(archiveModel: ArchiveModel?, listener: (ArchiveModel) -> Unit) {
            if (archiveModel != null) {
                binding.model = archiveModel

                val context = binding.root.context

                // An expired package shows a fixed string; any other package shows its pickup date
                // inside a format string.
                binding.priceText.text = when {
                    archiveModel.isExpired -> context.getString(R.string.archive_expired)
                    else -> context.getString(R.string.archive_pickup_date_format, archiveModel.formattedPickupDate)
                }

                binding.statusIcon.setOnClickListener {
                    listener(archiveModel)
                }
            }
        }
    }

    inner class ArchiveDiffCallback(
        private val oldList: List<ArchiveModel?>,
        private val newList: List<ArchiveModel?>
    ) : DiffUtil.Callback() {

        /**
         * Rows count as the same item only when the models are equal; two null loading rows also
         * match.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Contents are compared only by packageId, so a row whose other fields change but
            // keeps its id is not rebound.
            return oldList[oldItemPosition]?.packageId == newList[newItemPosition]?.packageId
        }

        override fun getNewListSize() = newList.size

        override fun getOldListSize() = oldList.size
    }

    /**
     * The two values only need to differ from each other for resolveItemViewType.
     */
    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_LOADING = 3
    }
}
