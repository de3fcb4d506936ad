/*
 * Shows map filter options in a RecyclerView through ListAdapter, which diffs each submitted list
 * with MapFilterDiffCallback before it updates rows. Each row binds its MapFilterModel to the item
 * layout. When a row is tapped, it passes that model to the listener given to the constructor.
 */
package cz.fenvinia.app.map.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cz.fenvinia.app.databinding.FragmentMapFilterItemBinding
import cz.fenvinia.app.map.model.view.MapFilterModel

class MapFilterAdapter(
    private val listener: (MapFilterModel) -> Unit
) : ListAdapter<MapFilterModel, RecyclerView.ViewHolder>(MapFilterDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Only MapFilterViewHolder is bound, and onCreateViewHolder creates no other holder type.
        when (holder) {
            is MapFilterViewHolder -> holder.bind(item, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MapFilterViewHolder(
            FragmentMapFilterItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class MapFilterViewHolder(private val binding: FragmentMapFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: MapFilterModel, listener: (MapFilterModel) -> Unit) {
            binding.filter = model
            // The click listener is replaced on every bind, so a recycled row always reports the
            // model it currently shows.
            binding.root.setOnClickListener { listener.invoke(model) }
        }
    }

    private class MapFilterDiffCallback : DiffUtil.ItemCallback<MapFilterModel>() {

        override fun areItemsTheSame(oldItem: MapFilterModel, newItem: MapFilterModel): Boolean {
            return oldItem.isChecked == newItem.isChecked
        }

        override fun areContentsTheSame(oldItem: MapFilterModel, newItem: MapFilterModel): Boolean {
            return oldItem.textResId == newItem.textResId
        }

    }

}
