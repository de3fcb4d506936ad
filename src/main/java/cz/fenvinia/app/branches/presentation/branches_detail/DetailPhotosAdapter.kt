/*
 * Shows a branch's photo thumbnails in a RecyclerView on top of BaseRecyclerAdapter, which holds
 * the list and calls the hooks below. Every row uses one layout and one holder type. Binding
 * either loads the thumbnail URL or shows a placeholder, and a tap reports the row's position to
 * onPhotoClickListener.
 */
package cz.fenvinia.app.branches.presentation.branches_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cz.fenvinia.app.R
import cz.fenvinia.app.branches.model.PhotoModel
import cz.fenvinia.app.common.extensions.loadImageWithPlaceholder
import cz.fenvinia.app.common.view.adapter.BaseRecyclerAdapter
import cz.fenvinia.app.databinding.FragmentBranchDetailPhotoItemBinding

class DetailPhotosAdapter(
    context: Context,
    dataList: List<PhotoModel>,
    private val onPhotoClickListener: (position: Int) -> Unit,
) : BaseRecyclerAdapter<PhotoModel>(context, dataList) {

    init {
        // Without stable ids, RecyclerView does not rely on item ids to match rows across changes.
        setHasStableIds(false)
    }

    override fun computeItemCount(): Int {
        return getItems().size
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = FragmentBranchDetailPhotoItemBinding.inflate(inflater, parent, false)
        return DetailPhotoViewHolder(binding)
    }

    /**
     * There is a single layout, so every position reports view type 0.
     */
    override fun resolveItemViewType(position: Int): Int {
        return 0
    }

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        model: PhotoModel,
        position: Int,
    ) {
        // Holders of any other type are skipped without binding.
        if (holder is DetailPhotoViewHolder) {
            holder.bind(model, position, onPhotoClickListener)
        }
    }

    inner class DetailPhotoViewHolder(
        private val binding: FragmentBranchDetailPhotoItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            photo: PhotoModel,
            position: Int,
            onPhotoClickListener: (position: Int) -> Unit,
        ) {
            with(photo.thumbnail) {
                // A blank thumbnail clears the click listener and shows the placeholder, then
                // returns early.
                if (this.isBlank()) {
                    binding.container.setOnClickListener(null)
                    binding.branchDetailPhoto.setImageResource(R.drawable.placeholder_photo)
                    return
                }
                // The position is captured at bind time, so a click reports the index passed to
                // bind, not one read again on click.
                binding.container.setOnClickListener { onPhotoClickListener(position) }
                // The placeholder is shown while the URL loads.
                binding.branchDetailPhoto.loadImageWithPlaceholder(url = this, placeholder = R.drawable.placeholder_photo)
            }
        }
    }
}
