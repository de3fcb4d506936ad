/*
 * Shows packages as RecyclerView rows, one layout per package, and reports row taps to the
 * listener given at construction. The adapter owns a mutable copy of the initial list. updateItems
 * replaces that copy's contents and dispatches a DiffUtil result keyed on package id, and the same
 * id also backs the stable item ids. setHighlightedPosition marks one row, and bindItem tells
 * ItemViewHolder whether the bound position is that row. The holder then picks the title, icon,
 * unread badge and colours.
 */
package cz.fenvinia.app.packages.view.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.getColor
import cz.fenvinia.app.common.extensions.getDrawable
import cz.fenvinia.app.common.view.adapter.BaseRecyclerAdapter
import cz.fenvinia.app.databinding.FragmentPackageListItemBinding
import cz.fenvinia.app.packages.model.view.PackageModel

/**
 * The list is copied with toMutableList, so later changes to the caller's list do not reach the
 * adapter.
 */
class PackageListAdapter(context: Context,
                         list: List<PackageModel>,
                         private val listener: (PackageModel) -> Unit) : BaseRecyclerAdapter<PackageModel>(context, list.toMutableList()) {
    private var stableIdsEnabled = true
    private var isUpdating = false
    private var highlightedPosition: Int? = null

    init {
        // Stable ids come from getItemId, so each package id must be unique within the list.
        setHasStableIds(true)
    }

    override fun computeItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return items[position].id
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FragmentPackageListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding = binding)
    }

    override fun resolveItemViewType(pos: Int): Int {
        // Every row uses the same layout, so a constant type is enough.
        return 1
    }

    /**
     * Scans the list in order and returns 0 when no item has the given id, which is the same value
     * a match on the first row gives.
     */
    fun findPositionByPackageId(packageId: Long): Int {
        for ((index, model) in items.withIndex()) {
            if (model.id == packageId) {
                return index
            }
        }
        return 0
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, model: PackageModel, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(
                packageModel = model,
                shouldHighlight = highlightedPosition == position,
                listener
            )
        }
    }

    fun updateItems(list: List<PackageModel>) {
        // The callback holds a reference to the live items list, so the diff must be calculated
        // before that list is cleared.
        val diffUtil = ItemDiffCallback(items, list)
        val diffResult = DiffUtil.calculateDiff(diffUtil)

        isUpdating = false
        items.clear()
        items.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class ItemDiffCallback(private val oldList: List<PackageModel>, private val newList: List<PackageModel>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Only ids are compared here, so a package that keeps its id counts as unchanged and
            // gets no change notification from the diff.
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }
    }

    fun setHighlightedPosition(position: Int) {
        // Rebinding the old row first clears its highlight. For example, going from 2 to 5
        // notifies row 2, then row 5, and bindItem highlights only row 5.
        highlightedPosition?.let { notifyItemChanged(it) }
        highlightedPosition = position
        notifyItemChanged(position)
    }

    companion object

    class ItemViewHolder(private val binding: FragmentPackageListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured when the holder is created, before any highlight is applied, so applyColors can
         * restore it on recycled rows.
         */
        private val defaultBackground = binding.packageItem.background

        fun bind(
            packageModel: PackageModel,
            shouldHighlight: Boolean,
            listener: (PackageModel) -> Unit,
        ) {
            val deliveryType = packageModel.deliveryType
            // Returned packages show their title and the return icon
            when {
                deliveryType.startsWith("return") -> {
                    binding.packageTitle.text = packageModel.store
                    binding.packageIcon.setImageResource(R.drawable.ic_list_return)
                }
                packageModel.returnPassword.isNotBlank() -> {
                    binding.packageTitle.text = packageModel.store
                    binding.packageIcon.setImageResource(R.drawable.ic_list_return)
                }
                else -> {
                    binding.packageTitle.text = if (packageModel.isIncoming) packageModel.store else packageModel.recipient.name
                    binding.packageIcon.setImageResource(R.drawable.ic_list_delivery)
                }
            }

            if (packageModel.seenChange) {
                binding.packageBadge.visibility = View.GONE
            } else {
                binding.packageBadge.visibility = View.VISIBLE
            }
            val colorTheme = binding.root.context

            if (shouldHighlight) {
                applyColors(
                    R.color.accentColor,
                    R.color.accentColor,
                    R.drawable.package_list_item_selected_background.getDrawable(colorTheme)
                )
            } else {
                applyColors(R.color.primaryTextColor, R.color.blackColor)
            }

            // Set on every bind because holders are reused for other packages; the lambda captures
            // this bind's model.
            binding.packageItem.setOnClickListener {
                listener(packageModel)
            }

        }

        private fun applyColors(
            textColorResId: Int,
            imageTintResId: Int,
            background: Drawable? = null,
        ) {
            val colorTheme = binding.packageItem.context

            // Without a background argument the row returns to its default, which undoes an
            // earlier highlight on a reused holder.
            binding.packageItem.background = background ?: defaultBackground
            binding.packageTitle.setTextColor(textColorResId.getColor(colorTheme))
            // SRC_ATOP tints only the icon's opaque pixels with the given colour.
            binding.packageIcon.setColorFilter(imageTintResId.getColor(colorTheme), PorterDuff.Mode.SRC_ATOP)
        }
    }
}
