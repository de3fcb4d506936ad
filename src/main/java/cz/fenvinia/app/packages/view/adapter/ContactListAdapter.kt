/*
 * Shows contacts as RecyclerView rows: the base adapter asks this class for count, ids, holders
 * and view types, and bindViewHolder passes each non-null ContactModel with the current click
 * listener to ContactItemViewHolder. The holder fills title, subtitle and image and forwards row
 * clicks to that listener. ContactDiffCallback matches old and new entries by id.
 */
package cz.fenvinia.app.packages.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.loadImageWithPlaceholder
import cz.fenvinia.app.common.view.adapter.NullableBaseAdapter
import cz.fenvinia.app.databinding.FragmentContactListItemBinding
import cz.fenvinia.app.packages.model.view.ContactModel

class ContactListAdapter protected constructor(context: Context, items: List<ContactModel?>) :
    NullableBaseAdapter<ContactModel>(context, items) {

    /**
     * Defaults to a no-op until a listener is assigned.
     */
    private var clickListener: (ContactModel) -> Unit = {}

    override fun computeItemCount(): Int = items.size

    /**
     * A null entry reports -1, so for [A(id 5), null] the ids are 5 and -1.
     */
    override fun getItemId(position: Int): Long = items[position]?.id ?: -1

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FragmentContactListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ContactItemViewHolder(binding)
    }

    /**
     * A single view type means every row uses the ContactItemViewHolder built above.
     */
    override fun resolveItemViewType(position: Int): Int = 0

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, value: ContactModel?, position: Int) {
        // Null entries and other holder types are skipped, leaving the holder untouched.
        if (holder is ContactItemViewHolder && value != null) {
            holder.bind(value, clickListener)
        }
    }

    inner class ContactDiffCallback : DiffUtil.Callback() {

        private var oldList: List<ContactModel?>? = null
        private var newList: List<ContactModel?>? = null

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Matching is by id alone, and null == null, so two null entries count as the same
            // item.
            return oldList?.get(oldItemPosition)?.id == newList?.get(newItemPosition)?.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Contents are also compared by id only, so a changed name, detail or image under the
            // same id counts as unchanged.
            return oldList?.get(oldItemPosition)?.id == newList?.get(newItemPosition)?.id
        }

        /**
         * While a list is null its size reads as 0.
         */
        override fun getNewListSize(): Int = newList?.size ?: 0

        override fun getOldListSize(): Int = oldList?.size ?: 0
    }

    inner class ContactItemViewHolder(private val binding: FragmentContactListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val containerView: View? = binding.root

        fun bind(itemModel: ContactModel, listener: (ContactModel) -> Unit) {
            // run makes contactImage the receiver for setImageDrawable and
            // loadImageWithPlaceholder, while with(binding) exposes titleText, subtitleText and
            // root.
            binding.contactImage.run {
                with(binding) {
                    titleText.text = itemModel.name
                    subtitleText.text = itemModel.detail
                    // Fall back to the placeholder drawable when there is no image URL
                    if (itemModel.imageUrl.isNullOrBlank()) {
                        setImageDrawable(
                            ContextCompat.getDrawable(root.context, R.drawable.ic_phone)
                        )
                    } else {
                        loadImageWithPlaceholder(itemModel.imageUrl, R.drawable.ic_phone)
                    }
                }
            }
            // The click handler is replaced on every bind, so a recycled row reports the item it
            // last showed.
            binding.root.setOnClickListener { view -> onItemClicked(listener, itemModel, view) }
        }

        private fun onItemClicked(
            listener: (ContactModel) -> Unit,
            itemModel: ContactModel,
            view: View,
        ) {
            listener(itemModel)
        }
    }
}
