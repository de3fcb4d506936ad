/*
 * Shows a RecyclerView list of courier ratings to be given, one row per CourierRating, with the
 * pickup date and store as text and three rating buttons. ListAdapter diffs each new list with
 * diffCallback on item ids and shown fields. onCreateViewHolder inflates a row, and
 * onBindViewHolder passes the item and the adapter's single listener to ItemViewHolder.bind. bind
 * formats the text, sends row taps to onItemClicked and button taps to onRatingSelected with a
 * fixed CourierRatingEnum value, then queues a pass that makes the three rating labels the same
 * height.
 */
package cz.fenvinia.app.dashboard.presentation.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cz.fenvinia.app.R
import cz.fenvinia.app.common.utils.DateTimeUtility
import cz.fenvinia.app.common.utils.GeneralItemDiffCallback
import cz.fenvinia.app.dashboard.domain.courier_rating.model.CourierRating
import cz.fenvinia.app.dashboard.model.enums.CourierRatingEnum
import cz.fenvinia.app.databinding.FragmentDashboardCourierRatingItemBinding
import java.time.OffsetDateTime
import kotlin.math.max

/**
 * Contents count as equal when the id, store and pickup date all match, so an item whose
 * shown details change is rebound.
 */
private val diffCallback = GeneralItemDiffCallback<CourierRating>()
    .itemsCompare { oldItem, newItem -> oldItem.id == newItem.id }
    .contentsCompare { oldItem, newItem ->
        oldItem.id == newItem.id &&
            oldItem.store == newItem.store &&
            oldItem.pickedUpOn == newItem.pickedUpOn
    }

class CourierRatingListAdapter(
    private val listener: ItemClickListener
) : ListAdapter<CourierRating, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Inner, but it reads only its own binding and the arguments that bind receives.
     */
    inner class ItemViewHolder(private val binding: FragmentDashboardCourierRatingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            courierModel: CourierRating,
            listener: ItemClickListener
        ) {
            // pickedUpOn must be an ISO-8601 date-time with an offset, or parse throws
            // DateTimeParseException and the bind fails.
            val dateTime = OffsetDateTime.parse(courierModel.pickedUpOn)
            // The pattern "d.M.yyyy" writes day and month without leading zeros and separates the
            // parts with dots.
            val pickedUpOn = DateTimeUtility.formatDateTime(dateTime, "d.M.yyyy")
            binding.orderDescriptionText.text = binding.root.context.getString(
                R.string.fragment_dashboard_list_item_courier_rating_order_description_format,
                pickedUpOn,
                courierModel.store
            )

            // Listeners are set again on every bind, so a recycled holder reports the item it now
            // shows and not the one it showed before.
            binding.itemContainer.setOnClickListener { handleItemClick(listener, courierModel, it) }
            binding.negativeRatingButton.setOnClickListener { handleNegativeClick(listener, courierModel, it) }
            binding.normalRatingButton.setOnClickListener { handleNormalClick(listener, courierModel, it) }
            binding.positiveRatingButton.setOnClickListener { handlePositiveClick(listener, courierModel, it) }

            // This runs on every bind, because a recycled row can show text of a different length
            // in its labels.
            scheduleHeightSync()
        }

        private fun handleItemClick(listener: ItemClickListener, courierModel: CourierRating, view: View) {
            listener.onItemClicked(courierModel)
        }

        private fun handleNegativeClick(listener: ItemClickListener, courierModel: CourierRating, view: View) {
            listener.onRatingSelected(courierModel, CourierRatingEnum.NEGATIVE)
        }

        private fun handleNormalClick(listener: ItemClickListener, courierModel: CourierRating, view: View) {
            listener.onRatingSelected(courierModel, CourierRatingEnum.NORMAL)
        }

        private fun handlePositiveClick(listener: ItemClickListener, courierModel: CourierRating, view: View) {
            listener.onRatingSelected(courierModel, CourierRatingEnum.POSITIVE)
        }

        // Gives the three rating labels the height of the tallest one once they are laid out
        private fun scheduleHeightSync() {
            // post runs the block after the pending layout pass, when the labels have measured
            // heights; before layout their heights would read as 0.
            binding.positiveRatingLabel.post {
                // For example, label heights of 40, 60 and 52 px give maxHeight 60, and all three
                // labels are set to 60.
                val maxHeight = max(
                    max(binding.negativeRatingLabel.height, binding.normalRatingLabel.height),
                    binding.positiveRatingLabel.height
                )
                binding.negativeRatingLabel.updateLayoutParams { height = maxHeight }
                binding.normalRatingLabel.updateLayoutParams { height = maxHeight }
                binding.positiveRatingLabel.updateLayoutParams { height = maxHeight }
            }
        }
    }

    /**
     * The holder calls these from its click handlers: onItemClicked for a tap on the row,
     * onRatingSelected for any of the three buttons.
     */
    interface ItemClickListener {
        fun onItemClicked(courierModel: CourierRating)
        fun onRatingSelected(courier: CourierRating, value: CourierRatingEnum)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates ItemViewHolder, so this check passes for every holder.
        if (holder is CourierRatingListAdapter.ItemViewHolder) {
            holder.bind(getItem(position), listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row root's layout params are resolved against it.
        val binding = FragmentDashboardCourierRatingItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(
            binding = binding
        )
    }
}
