/*
 * Shows PageModel promotions in a RecyclerView. Each row is a data-binding layout whose container
 * calls the listener with that row's model. Lists are handed over through ListAdapter's
 * submitList, and DataDiffCallback decides which rows are kept, moved or rebound. There is a
 * single view type, and every holder created is an ItemViewHolder.
 */
package cz.fenvinia.app.dashboard.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cz.fenvinia.app.dashboard.model.view.PageModel
import cz.fenvinia.app.databinding.FragmentDashboardPromotionListItemBinding

class PromotionListAdapter(private val listener: (model: PageModel) -> Unit) :
    ListAdapter<PageModel, RecyclerView.ViewHolder>(
        DataDiffCallback()
    ) {
    inner class ItemViewHolder internal constructor(
        private val binding: FragmentDashboardPromotionListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Passes the bound model to the given function.
         */
        private fun dispatchClick(
            function: (model: PageModel) -> Unit,
            model: PageModel,
            view: View
        ) {
            function(model)
        }

        fun bind(
            model: PageModel,
            listener: (model: PageModel) -> Unit
        ) {
            binding.page = model
            // The listener is rebound on every bind, so a recycled row reports the promotion it
            // currently shows.
            binding.container.setOnClickListener {
                dispatchClick(
                    listener,
                    model,
                    it
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val binding = FragmentDashboardPromotionListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Read from ListAdapter's current list, which changes only when a new list is submitted.
        val model = getItem(position)
        // Any holder that is not an ItemViewHolder is left unbound, though onCreateViewHolder
        // never creates one.
        when (holder) {
            is ItemViewHolder -> {
                holder.bind(model, listener)
            }
        }
    }

    /**
     * Items are matched by id; contents are compared with equals, so a model that keeps its id
     * but changes other fields is rebound.
     */
    private class DataDiffCallback :
        DiffUtil.ItemCallback<PageModel>() {
        override fun areItemsTheSame(
            oldItem: PageModel,
            newItem: PageModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PageModel,
            newItem: PageModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
