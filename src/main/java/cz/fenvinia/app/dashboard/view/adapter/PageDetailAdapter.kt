/*
 * Renders a page's detail as a mixed RecyclerView list: titles, subtitles, messages, text, bullet
 * items, images in four sizes and action buttons. getItemViewType maps each PageItemModel's type
 * to a view type, and onCreateViewHolder inflates the matching binding layout for that view type.
 * onBindViewHolder then dispatches by holder class. Only ActionViewHolder receives the click
 * callback; it tints its button from the model's button type and passes the model back when
 * tapped. setItems replaces the whole list and redraws every row.
 */
package cz.fenvinia.app.dashboard.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cz.fenvinia.app.common.extensions.resolveColor
import cz.fenvinia.app.dashboard.model.enums.PageItemEnum
import cz.fenvinia.app.dashboard.model.view.PageItemModel
import cz.fenvinia.app.databinding.FragmentPageDetailItemActionBinding
import cz.fenvinia.app.databinding.FragmentPageDetailItemBulletBinding
import cz.fenvinia.app.databinding.FragmentPageDetailItemImageBigBinding
import cz.fenvinia.app.databinding.FragmentPageDetailItemImageBinding
import cz.fenvinia.app.databinding.FragmentPageDetailItemImageMediumBinding
import cz.fenvinia.app.databinding.FragmentPageDetailItemImageSmallBinding
import cz.fenvinia.app.databinding.FragmentPageDetailItemMessageBinding
import cz.fenvinia.app.databinding.FragmentPageDetailItemSubtitleBinding
import cz.fenvinia.app.databinding.FragmentPageDetailItemTextBinding
import cz.fenvinia.app.databinding.FragmentPageDetailItemTitleBinding

class PageDetailAdapter(private val clickCallback: (model: PageItemModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter. setItems copies the entries in, so adding to or removing from the
     * caller's list later has no effect here until setItems runs again.
     */
    private val items: MutableList<PageItemModel> = mutableListOf()

    fun setItems(packageTypeList: List<PageItemModel>) {
        // Clearing first makes this a replacement, not an append. Because no per-item diff is
        // computed, notifyDataSetChanged rebinds every visible row.
        items.clear()
        items.addAll(packageTypeList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {

        // Compares the model's type with each PageItemEnum entry's type and returns that entry's
        // viewType. If two entries shared a type, the first listed would win. A type that matches
        // nothing falls through to RecyclerView's default view type, 0.
        return when (items[position].type) {
            PageItemEnum.TITLE.type -> PageItemEnum.TITLE.viewType
            PageItemEnum.SUBTITLE.type -> PageItemEnum.SUBTITLE.viewType
            PageItemEnum.MESSAGE.type -> PageItemEnum.MESSAGE.viewType
            PageItemEnum.TEXT.type -> PageItemEnum.TEXT.viewType
            PageItemEnum.BULLET_LIST_ITEM.type -> PageItemEnum.BULLET_LIST_ITEM.viewType
            PageItemEnum.IMAGE.type -> PageItemEnum.IMAGE.viewType
            PageItemEnum.IMAGE_BIG.type -> PageItemEnum.IMAGE_BIG.viewType
            PageItemEnum.IMAGE_MEDIUM.type -> PageItemEnum.IMAGE_MEDIUM.viewType
            PageItemEnum.IMAGE_SMALL.type -> PageItemEnum.IMAGE_SMALL.viewType
            PageItemEnum.ACTION.type -> PageItemEnum.ACTION.viewType
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Positions come from RecyclerView and stay below getItemCount, so this index is in range.
        val item = items[position]

        // Dispatch goes by the holder's class, not the item's type. The holder that
        // onCreateViewHolder built for the view type therefore decides how the item is shown.
        when (holder) {
            is TitleViewHolder -> holder.bind(item)
            is SubtitleViewHolder -> holder.bind(item)
            is MessageViewHolder -> holder.bind(item)
            is TextViewHolder -> holder.bind(item)
            is BulletListItemViewHolder -> holder.bind(item)
            is ImageViewHolder -> holder.bind(item)
            is ImageBigViewHolder -> holder.bind(item)
            is ImageMediumViewHolder -> holder.bind(item)
            is ImageSmallViewHolder -> holder.bind(item)
            is ActionViewHolder -> {
                // Action rows are the only ones given the callback. All other holders just set the
                // model on their binding.
                holder.bind(item, clickCallback)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each known view type gets its own layout and holder. Any new PageItemEnum entry needs a
        // branch here as well as in getItemViewType, or its items are shown through the fallback
        // below.
        return when (viewType) {
            PageItemEnum.TITLE.viewType -> {
                TitleViewHolder(
                    FragmentPageDetailItemTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            PageItemEnum.SUBTITLE.viewType -> {
                SubtitleViewHolder(
                    FragmentPageDetailItemSubtitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            PageItemEnum.MESSAGE.viewType -> {
                MessageViewHolder(
                    FragmentPageDetailItemMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            PageItemEnum.TEXT.viewType -> {
                TextViewHolder(
                    FragmentPageDetailItemTextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            PageItemEnum.BULLET_LIST_ITEM.viewType -> {
                BulletListItemViewHolder(
                    FragmentPageDetailItemBulletBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            PageItemEnum.IMAGE.viewType -> {
                ImageViewHolder(
                    FragmentPageDetailItemImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            PageItemEnum.IMAGE_BIG.viewType -> {
                ImageBigViewHolder(
                    FragmentPageDetailItemImageBigBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            PageItemEnum.IMAGE_MEDIUM.viewType -> {
                ImageMediumViewHolder(
                    FragmentPageDetailItemImageMediumBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            PageItemEnum.IMAGE_SMALL.viewType -> {
                ImageSmallViewHolder(
                    FragmentPageDetailItemImageSmallBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            PageItemEnum.ACTION.viewType -> {
                ActionViewHolder(
                    FragmentPageDetailItemActionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                // Fallback for every view type not listed above, including the default that
                // getItemViewType returns for an unmatched item type when that value is no entry's
                // viewType. Such items are shown as message rows.
                MessageViewHolder(
                    FragmentPageDetailItemMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * The title, subtitle, message and text holders set the binding variable called model. The
     * bullet, image and action holders set pageItem. Each holder must use the name its own layout
     * declares.
     */
    inner class TitleViewHolder internal constructor(
        private val binding: FragmentPageDetailItemTitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: PageItemModel) {
            binding.model = model
        }
    }

    inner class SubtitleViewHolder internal constructor(
        private val binding: FragmentPageDetailItemSubtitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: PageItemModel) {
            binding.model = model
        }
    }

    inner class MessageViewHolder internal constructor(
        private val binding: FragmentPageDetailItemMessageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: PageItemModel) {
            binding.model = model
        }
    }

    inner class TextViewHolder internal constructor(
        private val binding: FragmentPageDetailItemTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: PageItemModel) {
            binding.model = model
        }
    }

    inner class BulletListItemViewHolder internal constructor(
        private val binding: FragmentPageDetailItemBulletBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: PageItemModel) {
            binding.pageItem = model
        }
    }

    /**
     * The four image holders bind the same way. They differ only in the layout inflated for their
     * view type.
     */
    inner class ImageViewHolder internal constructor(
        private val binding: FragmentPageDetailItemImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: PageItemModel) {
            binding.pageItem = model
        }
    }

    inner class ImageBigViewHolder internal constructor(
        private val binding: FragmentPageDetailItemImageBigBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: PageItemModel) {
            binding.pageItem = model
        }
    }

    inner class ImageMediumViewHolder internal constructor(
        private val binding: FragmentPageDetailItemImageMediumBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: PageItemModel) {
            binding.pageItem = model
        }
    }

    inner class ImageSmallViewHolder internal constructor(
        private val binding: FragmentPageDetailItemImageSmallBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: PageItemModel) {
            binding.pageItem = model
        }
    }

    inner class ActionViewHolder internal constructor(
        private val binding: FragmentPageDetailItemActionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Passes the bound model, not the view, to the callback.
         */
        private fun dispatchClick(
            function: (model: PageItemModel) -> Unit,
            model: PageItemModel,
            view: View
        ) {
            function(model)
        }

        fun bind(model: PageItemModel, clickCallback: (model: PageItemModel) -> Unit) {
            binding.pageItem = model

            // The button's own context is handed to resolveColor to turn the button type's colour
            // resource ids into colour values.
            val c = binding.actionButton.context
            // mutate() gives this button its own copy of the background state before tinting.
            // Without it, the tint could reach other views that share the same drawable, such as
            // action buttons in other rows.
            binding.actionButton.background.mutate().setTint(
                model.buttonType.bgColorResId.resolveColor(c)
            )
            binding.actionButton.setTextColor(
                model.buttonType.textColorResId.resolveColor(c)
            )

            // Set on every bind, so a recycled action row calls back with the model it currently
            // shows.
            binding.actionButton.setOnClickListener {
                dispatchClick(
                    clickCallback,
                    model,
                    it
                )
            }
        }
    }
}
