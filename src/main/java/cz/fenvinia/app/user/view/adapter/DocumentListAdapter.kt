/*
 * RecyclerView adapter for documents: each row is filled through its data-binding variable, and
 * tapping the row's root layout passes the model to the callback.
 */
package cz.fenvinia.app.user.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cz.fenvinia.app.databinding.FragmentDocumentListItemBinding
import cz.fenvinia.app.user.model.view.DocumentListModel

import kotlinx.android.extensions.LayoutContainer

class DocumentListAdapter(
    private val itemList: List<DocumentListModel>,
    private val clickCallback: (DocumentListModel) -> Unit
) : RecyclerView.Adapter<DocumentListAdapter.ItemViewHolder>() {

    init {
        // Ids are not stable, so items are tracked by position only.
        setHasStableIds(false)
    }

    override fun getItemCount() = itemList.size

    /**
     * The same callback is handed to every holder on each bind.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) =
        holder.bind(itemList[position], clickCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = FragmentDocumentListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(
        private val binding: FragmentDocumentListItemBinding
    ) : RecyclerView.ViewHolder(binding.root), LayoutContainer {

        override val containerView: View? = binding.root

        fun bind(model: DocumentListModel, listener: (DocumentListModel) -> Unit) {
            binding.run {
                // The layout's binding expressions read this variable to fill the row.
                documentListModel = model
                // Replaced on each bind, so a recycled holder reports the model it now shows.
                rootLayout.setOnClickListener { listener(model) }
            }
        }
    }
}
