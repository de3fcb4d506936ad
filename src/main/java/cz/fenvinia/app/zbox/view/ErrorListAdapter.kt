/*
 * Shows a list of TagModel items as chips where only one can be selected. The adapter remembers
 * the selected position and passes a selected flag into each holder's bind, which styles the chip
 * and routes clicks back to the adapter. A click moves the selection, re-binds the old and new
 * rows, then reports the tapped item with true to onClick.
 */
package cz.fenvinia.app.zbox.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cz.fenvinia.app.R
import cz.fenvinia.app.databinding.FragmentPackageRatingItemBinding
import cz.fenvinia.app.map.model.view.TagModel

class ErrorListAdapter(
    private val items: List<TagModel>,
    private val onClick: (TagModel, Boolean) -> Unit,
) : RecyclerView.Adapter<ErrorListAdapter.ErrorrViewHolder>() {

    /**
     * Null until the first click, so no chip starts selected.
     */
    private var selectedPosition: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ErrorListAdapter.ErrorrViewHolder {
        return ErrorrViewHolder(
            FragmentPackageRatingItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }

    override fun onBindViewHolder(holder: ErrorListAdapter.ErrorrViewHolder, position: Int) {
        val model = items[position]
        val isSelected = (selectedPosition == position)
        // The click reads bindingAdapterPosition when it happens, not the bound position, which
        // may be stale by then. Example: with row 2 selected, tapping row 5 re-binds rows 2 and 5,
        // so row 2 shows unchecked and row 5 checked.
        holder.bind(model, isSelected, onClick = {
            val lastSelectedPosition = selectedPosition
            val clickedPosition = holder.bindingAdapterPosition
            selectedPosition = clickedPosition
            if (lastSelectedPosition != null) {
                notifyItemChanged(lastSelectedPosition)
            }
            notifyItemChanged(clickedPosition)
            onClick(items[clickedPosition], true)
        })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ErrorrViewHolder(private val binding: FragmentPackageRatingItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: TagModel,
            selected: Boolean,
            onClick: () -> Unit,
        ) {
            val context = binding.root.context

            // The text appearance changes with isChecked so that the chip's style matches its
            // selection state.
            binding.chip.setTextAppearanceResource(
                if (selected) R.style.TextAppearance_App_Choice_Selected
                else R.style.TextAppearance_App_Choice_Unselected
            )

            binding.chip.text = item.text
            binding.chip.isChecked = selected

            // Each bind replaces the root's listener, so a recycled holder never keeps an earlier
            // row's callback.
            binding.root.setOnClickListener { onClick() }
        }
    }
}
