/*
 * Shows pickup points in a plain RecyclerView. The rows come from the adapter's own mutable list,
 * which setItems replaces as a whole. Each row binds a MapListModel and reports taps on it to
 * clickCallback.
 */
package cz.fenvinia.app.map.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cz.fenvinia.app.databinding.FragmentMapListItemBinding
import cz.fenvinia.app.map.model.view.MapListModel

class PickupPointListAdapter(
    private val clickCallback: (MapListModel) -> Unit
) : RecyclerView.Adapter<PickupPointListAdapter.PickupPointViewHolder>() {

    private val items = mutableListOf<MapListModel>()

    override fun onBindViewHolder(holder: PickupPointViewHolder, position: Int) {
        holder.bind(items[position], clickCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickupPointViewHolder {
        return PickupPointViewHolder(
            FragmentMapListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun setItems(packageTypeList: List<MapListModel>) {
        // List equality compares elements in order, so an equal new list is ignored and nothing is
        // refreshed. Otherwise its elements are copied in and every row is rebound.
        if (packageTypeList != items) {
            items.clear()
            items.addAll(packageTypeList)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    inner class PickupPointViewHolder(private val binding: FragmentMapListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: MapListModel, clickCallback: ((MapListModel) -> Unit)) {
            binding.listItem = model
            // The listener is set on every bind, so recycled rows pass their current model.
            binding.root.setOnClickListener { clickCallback.invoke(model) }
        }
    }

}
