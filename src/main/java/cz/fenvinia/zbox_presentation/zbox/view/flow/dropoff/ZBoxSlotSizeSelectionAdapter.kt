/*
 * Lists slot sizes with their capacities and passes the one whose action button is tapped to the
 * constructor callback. Each row inflates its own item binding. A row gets the callback when it is
 * created and its slot size when it is bound. Assigning a new list redraws all rows.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow.dropoff

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cz.fenvinia.zbox_presentation.databinding.FragmentZboxSlotSelectionItemV2Binding
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxSlotSizeCapacity

import kotlin.properties.Delegates

class ZBoxSlotSizeSelectionAdapter(private val onZBoxSlotSizeSelected: (ZBoxSlotSizeCapacity) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Setting this list, even to the same contents, calls notifyDataSetChanged, so every visible
     * row rebinds. The empty default gives a count of zero.
     */
    var slotSizeCapacities: List<ZBoxSlotSizeCapacity> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return slotSizeCapacities.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder returns no other holder type, so this cast cannot fail.
        holder as ZBoxSlotSizeSelectionViewHolder
        holder.bind(slotSizeCapacities[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row itself. The parent is passed
        // only so the root gets its layout params.
        val binding = FragmentZboxSlotSelectionItemV2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ZBoxSlotSizeSelectionViewHolder(binding, onZBoxSlotSizeSelected)
    }

    class ZBoxSlotSizeSelectionViewHolder(
        private val binding: FragmentZboxSlotSelectionItemV2Binding,
        private val onZBoxSlotSizeSelected: (ZBoxSlotSizeCapacity) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(slotSizeCapacity: ZBoxSlotSizeCapacity) {
            binding.slotSizeCapacity = slotSizeCapacity
            // Only the button reacts, not the whole row. Rebinding replaces the listener, so a
            // recycled row reports the slot size it now shows.
            binding.actionButton.setOnClickListener {
                onZBoxSlotSizeSelected(slotSizeCapacity)
            }
        }
    }
}
