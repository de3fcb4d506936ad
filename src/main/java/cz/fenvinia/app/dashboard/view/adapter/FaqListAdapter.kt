/*
 * Shows a list of PageModel entries in a RecyclerView. Each row is bound through a data-binding
 * layout whose content area calls the listener with that row's model. New lists arrive through
 * ListAdapter's submitList, and DataDiffCallback decides which rows are kept, moved or rebound.
 * Only one view type exists, so every holder this adapter creates is an ItemViewHolder.
 */
package cz.fenvinia.app.dashboard.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cz.fenvinia.app.dashboard.model.view.PageModel
import cz.fenvinia.app.databinding.FragmentDashboardFaqListItemBinding

class FaqListAdapter(private val listener: (model: PageModel) -> Unit) :
    ListAdapter<PageModel, RecyclerView.ViewHolder>(
        DataDiffCallback()
    ) {
    inner class ItemViewHolder internal constructor(
        private val binding: FragmentDashboardFaqListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Forwards the bound model to the given function.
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
            // The click listener is replaced on every bind. A recycled holder therefore reports
            // the model it shows now, not the one it showed before.
            binding.contentLayout.setOnClickListener {
                dispatchClick(
                    listener,
                    model,
                    it
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // getItem reads from ListAdapter's current list, which submitList replaces.
        val model = getItem(position)
        // Holders of any other class are left unbound. onCreateViewHolder only ever builds
        // ItemViewHolder.
        when (holder) {
            is ItemViewHolder -> {
                holder.bind(model, listener)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated with the parent but not attached. RecyclerView adds the row itself.
        val binding = FragmentDashboardFaqListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ItemViewHolder(binding)
    }

    /**
     * Items are matched by id; contents are compared by model equality, so a model that keeps its
     * id but changes its data is rebound.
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
