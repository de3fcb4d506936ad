/*
 * Lists the items of a price breakdown on the send confirmation screen using one row type. Each
 * row hands its BreakdownModel to the layout binding, and the layout binding does the display. The
 * item list and the binding flow come from BaseRecyclerAdapter. This class only supplies the
 * count, the view type, holder creation and binding.
 */
package cz.fenvinia.app.packages.view.adapter.send

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cz.fenvinia.app.common.view.adapter.BaseRecyclerAdapter
import cz.fenvinia.app.databinding.FragmentPackageSendConfirmationItemBinding
import cz.fenvinia.app.packages.model.view.BreakdownModel

class PackageReviewAdapter(
    context: Context,
    list: List<BreakdownModel>,
) : BaseRecyclerAdapter<BreakdownModel>(context, list) {

    init {
        // RecyclerView only accepts setHasStableIds before observers are registered, so it is set
        // in init, before the adapter can be attached.
        setHasStableIds(false)
    }

    override fun computeItemCount(): Int {
        return getItems().size
    }

    /**
     * There is one row type, so every position reports 0.
     */
    override fun resolveItemViewType(pos: Int) = 0

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = PackageReviewViewHolder(
        FragmentPackageSendConfirmationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, model: BreakdownModel, position: Int) {
        // Only PackageReviewViewHolder rows are bound; any other holder type is left as it is.
        when (holder) {
            is PackageReviewViewHolder -> holder.run { bindItem(this, model) }
        }
    }

    /**
     * A null item leaves the row's previous binding in place.
     */
    private fun bindItem(holder: PackageReviewViewHolder, item: BreakdownModel?) {
        if (item != null) {
            holder.bind(item)
        }
    }

    inner class PackageReviewViewHolder(
        private val binding: FragmentPackageSendConfirmationItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BreakdownModel) {
            binding.breakdown = item
        }
    }

}
