/*
 * Shows rating tags as checkable chips and tracks which ones are selected by their adapter
 * position. A click on a row toggles that position in the selection set. The adapter then rebinds
 * every row, so each chip's checked state is read again from the set.
 */
package cz.fenvinia.app.packages.view.adapter

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cz.fenvinia.app.databinding.FragmentPackageRatingItemBinding
import cz.fenvinia.app.map.model.view.TagModel

class PackageRateTagsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<TagModel> = mutableListOf()

    /**
     * The selection set is keyed by position, with the key also stored as the value. Only whether
     * a key is present is ever read.
     */
    private val selectedPositions = SparseIntArray()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tag = items[position]

        if (holder is MyViewHolder) {

            // indexOfKey returns a negative number when the key is absent, so zero or more means
            // the position is selected.
            val isSelected = selectedPositions.indexOfKey(position) >= 0

            // The lambda captures this bind's position, so a click toggles the position the row
            // had when it was last bound.
            holder.bind(tag, isSelected) {
                toggleSelection(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FragmentPackageRatingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)
    }

    private fun toggleSelection(position: Int) {

        if (selectedPositions.indexOfKey(position) >= 0) {
            selectedPositions.removeAt(selectedPositions.indexOfKey(position))
        } else {
            selectedPositions.put(position, position)
        }

        // Every row is rebound, not only the clicked one, so all chips show the updated set.
        notifyItemRangeChanged(0, itemCount)
    }

    inner class MyViewHolder(
        private val binding: FragmentPackageRatingItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TagModel, isSelected: Boolean, clickFunc: () -> Unit) {

            binding.chip.text = item.text

            binding.chip.isChecked = isSelected

            binding.root.setOnClickListener {
                clickFunc()
            }

        }
    }

}
