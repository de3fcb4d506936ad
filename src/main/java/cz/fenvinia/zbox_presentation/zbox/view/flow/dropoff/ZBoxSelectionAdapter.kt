/*
 * Feeds a RecyclerView with drop-off boxes, one inflated item binding per row, and forwards a tap
 * on a row to the callback given at construction. Holders get that callback when they are created
 * and their box when they are bound. Replacing the list redraws every row.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow.dropoff

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cz.fenvinia.zbox_presentation.databinding.FragmentZboxSelectionItemV2Binding
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxGenericDescriptionModel

import kotlin.properties.Delegates

class ZBoxSelectionAdapter(private val onZBoxSelected: (ZBoxGenericDescriptionModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any assignment, even of an equal list, calls notifyDataSetChanged and rebinds everything.
     * The empty default keeps the count at zero until data arrives.
     */
    var zboxes: List<ZBoxGenericDescriptionModel> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return zboxes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates this holder type, so the cast holds.
        holder as ZBoxSelectionViewHolder
        holder.bind(zboxes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FragmentZboxSelectionItemV2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ZBoxSelectionViewHolder(binding, onZBoxSelected)
    }

    class ZBoxSelectionViewHolder(
        private val binding: FragmentZboxSelectionItemV2Binding,
        private val onZBoxSelected: (ZBoxGenericDescriptionModel) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(zbox: ZBoxGenericDescriptionModel) {
            binding.zbox = zbox
            // The listener is set on every bind because holders are recycled, so it must capture
            // the box shown now, not an earlier one.
            binding.itemContainer.setOnClickListener {
                onZBoxSelected(zbox)
            }
        }
    }
}
