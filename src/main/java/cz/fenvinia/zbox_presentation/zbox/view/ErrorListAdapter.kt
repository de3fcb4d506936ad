/*
 * Adapter that shows TagModel items as chips with single selection. It keeps one selected
 * position, starting with none. When a row is clicked, it rebinds the old and new rows and reports
 * the clicked item to the caller.
 */
package cz.fenvinia.zbox_presentation.zbox.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cz.fenvinia.core.model.TagModel
import cz.fenvinia.zbox_presentation.R
import cz.fenvinia.zbox_presentation.databinding.FragmentPackageRatingItemV2Binding

class ErrorListAdapter(
    private val items: List<TagModel>,
    private val onClick: (TagModel, Boolean) -> Unit
) : RecyclerView.Adapter<ErrorListAdapter.ErrorViewHolder>() {

    private var selectedPosition: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ErrorViewHolder {
        val binding = FragmentPackageRatingItemV2Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ErrorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ErrorViewHolder, position: Int) {
        val item = items[position]
        val isSelected = selectedPosition == position

        // Reads bindingAdapterPosition at click time, because the bind-time position can be stale
        // after the list changes. For example, with row 2 selected, clicking row 5 rebinds rows 2
        // and 5 so only row 5 shows as checked. onClick always receives true, even when the
        // already selected row is clicked again.
        holder.bind(item, isSelected) {
            val previous = selectedPosition
            val clickedPosition = holder.bindingAdapterPosition
            selectedPosition = clickedPosition

            previous?.let { notifyItemChanged(it) }
            notifyItemChanged(clickedPosition)
            onClick(items[clickedPosition], true)
        }
    }

    override fun getItemCount(): Int = items.size

    class ErrorViewHolder(
        private val binding: FragmentPackageRatingItemV2Binding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: TagModel,
            isSelected: Boolean,
            onClick: () -> Unit
        ) {
            val context = binding.root.context
            binding.chip.apply {
                setTextAppearanceResource(if (isSelected) R.style.ChipTextSelected else R.style.ChipTextUnselected)
                text = item.text
                isChecked = isSelected
            }

            binding.root.setOnClickListener { onClick() }
        }


    }

}
