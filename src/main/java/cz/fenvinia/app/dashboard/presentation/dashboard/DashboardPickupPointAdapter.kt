/*
 * Shows a list of places to rate. Each row shows the place name and its pickup date, with a close
 * icon and an action button. Rows come from lists submitted to the ListAdapter and are diffed by
 * the private callback. A click passes the row's item to one of the two lambdas given to the
 * constructor, so the adapter holds no rating state of its own.
 */
package cz.fenvinia.app.dashboard.presentation.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import cz.fenvinia.app.R
import cz.fenvinia.app.dashboard.domain.model.DashboardRatingPlace
import cz.fenvinia.app.databinding.FragmentDashboardRatingPickupPointItemBinding
import cz.fenvinia.core.util.DateTimeUtility

internal class DashboardPickupPointAdapter(
    private val openRatingPlace: (DashboardRatingPlace) -> Unit,
    private val closeRatingDialog: (DashboardRatingPlace) -> Unit
) : ListAdapter<DashboardRatingPlace, ViewHolder>(DispensingPointDiffCallback()) {

    /**
     * Only the holder type built by onCreateViewHolder is bound; any other holder is left as it
     * is.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is DispensingPointViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FragmentDashboardRatingPickupPointItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DispensingPointViewHolder(binding)
    }

    inner class DispensingPointViewHolder(private val binding : FragmentDashboardRatingPickupPointItemBinding) : ViewHolder(
        binding.root
    ) {

        fun bind(item: DashboardRatingPlace){
            binding.subtitle.text = item.name

            val dataText = binding.root.context.resources.getText(R.string.dashboard_rate_pickup_point_package_picked_into_text)
            // The loaded string is a format pattern whose placeholder receives the pickup date as
            // day.month.year, without leading zeros on day or month.
            binding.title.text = String.format(dataText.toString(), DateTimeUtility.formatDateTime(inputDate = item.pickedUpOn, "d.M.yyyy"))

            // The icon dismisses the row through closeRatingDialog, while the action button opens
            // the rating through openRatingPlace.
            binding.icon.setOnClickListener {
                onCloseClick(item,it)
            }
            binding.actionButton.setOnClickListener {
                onOpenClick(item,it)
            }
        }


        private fun onOpenClick(dispensingPointToReview: DashboardRatingPlace, view: View){
            openRatingPlace.invoke(dispensingPointToReview)
        }

        private fun onCloseClick(dispensingPointToReview: DashboardRatingPlace, view: View){
            closeRatingDialog.invoke(dispensingPointToReview)
        }
    }

    private class DispensingPointDiffCallback : DiffUtil.ItemCallback<DashboardRatingPlace>() {
        override fun areItemsTheSame(
            oldItem: DashboardRatingPlace,
            newItem: DashboardRatingPlace
        ): Boolean {
           // Identity requires all four fields to be equal, so a changed name or date makes
           // DiffUtil treat the row as removed and re-added rather than changed.
           return (oldItem.packageId == newItem.packageId &&
                    oldItem.branchId == newItem.branchId &&
                    oldItem.name == newItem.name &&
                    oldItem.pickedUpOn == newItem.pickedUpOn)
        }
        override fun areContentsTheSame(
            oldItem: DashboardRatingPlace,
            newItem: DashboardRatingPlace
        ): Boolean {
            // Only packageId is compared here, and identity has already required it to match, so
            // this returns true for any pair that reaches it.
            return oldItem.packageId == newItem.packageId
        }
    }

}
