/*
 * ListAdapter that shows each string of the submitted list as a header row. ListAdapter diffs new
 * lists against the old one with Differ before updating rows.
 */
package cz.fenvinia.app.common.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cz.fenvinia.app.databinding.ItemGeneralHeaderBinding

class HeaderAdapter : ListAdapter<String, HeaderAdapter.MyViewHolder>(Differ()) {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.headerText.text = getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemGeneralHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class MyViewHolder(val binding: ItemGeneralHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    private class Differ : DiffUtil.ItemCallback<String>() {
        /**
         * Both identity and contents are plain string equality. Equal strings count as the same
         * item, and an edited text shows as a removal plus an insertion, never as a change.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
