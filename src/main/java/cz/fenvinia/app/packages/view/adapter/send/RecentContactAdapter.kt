/*
 * Lists recent contacts by name and phone number. setItems replaces the list and redraws every
 * row. A tap on a row passes that row's contact to clickCallback.
 */
package cz.fenvinia.app.packages.view.adapter.send

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cz.fenvinia.app.databinding.FragmentPackageSendWhomItemBinding
import cz.fenvinia.app.packages.model.view.RecentContactModel

class RecentContactAdapter(
    private val clickCallback: (RecentContactModel) -> Unit
) : RecyclerView.Adapter<RecentContactAdapter.RecentContactViewHolder>() {

    /**
     * Starts empty until setItems supplies contacts.
     */
    private val items = mutableListOf<RecentContactModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RecentContactViewHolder(
            FragmentPackageSendWhomItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecentContactViewHolder, position: Int) {
        holder.bind(items[position], clickCallback)
    }

    override fun getItemCount() = items.size

    fun setItems(list: List<RecentContactModel>) {
        items.clear()
        items.addAll(list)
        // A full redraw follows every replacement, because no diff is computed.
        notifyDataSetChanged()
    }

    inner class RecentContactViewHolder(
        private val binding: FragmentPackageSendWhomItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(contact: RecentContactModel, listener: (RecentContactModel) -> Unit) {
            binding.titleView.text = contact.name
            binding.subtitleView.text = contact.phoneNumber

            // The listener captures the contact bound in this call, so a recycled row reports the
            // contact it shows now.
            binding.itemLayout.setOnClickListener { listener(contact) }
        }
    }
}
