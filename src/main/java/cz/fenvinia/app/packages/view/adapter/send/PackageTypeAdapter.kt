/*
 * Lists package types to choose from. setItems replaces the whole list and redraws it, and each
 * row shows the type's name and limits plus an icon that depends on the selected flag. The adapter
 * never changes selection on its own. A row click hands the model and its holder to clickCallback.
 * The icon only changes after the caller updates the models and calls setItems again.
 */
package cz.fenvinia.app.packages.view.adapter.send

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cz.fenvinia.app.R
import cz.fenvinia.app.databinding.FragmentPackageSendParamsItemBinding
import cz.fenvinia.app.packages.model.view.PackageTypeModel

class PackageTypeAdapter(
    private val clickCallback: (PackageTypeModel, ItemViewHolder) -> Unit,
) : RecyclerView.Adapter<PackageTypeAdapter.ItemViewHolder>() {

    /**
     * Starts empty, so no rows are shown until setItems is called.
     */
    private val items = mutableListOf<PackageTypeModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(
            FragmentPackageSendParamsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position], clickCallback)
    }

    override fun getItemCount() = items.size

    fun setItems(packageTypeList: List<PackageTypeModel>) {
        items.clear()
        items.addAll(packageTypeList)
        // The whole list is redrawn, because no diff of old and new items is computed.
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(private val binding: FragmentPackageSendParamsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            data: PackageTypeModel,
            clickCallback: (PackageTypeModel, ItemViewHolder) -> Unit,
        ) {
            binding.amountText.text = data.typeName
            binding.titleText.text = data.sizeLimit
            binding.unitText.text = data.weightLimit
            binding.hintText.text = data.totalSizeLimit
            // The selected flag is read only here, when the row is bound, so changing it later has
            // no visible effect until the row is bound again.
            binding.iconView.setImageResource(
                if (data.selected) R.drawable.ic_zas_check_cilrkuit_dark
                else R.drawable.ic_zas_oval_arrow_clrkuit
            )

            binding.rootLayout.setOnClickListener {
                // The holder is passed along with the model so the caller can act on that row
                // directly.
                clickCallback(data, this@ItemViewHolder)
            }
        }
    }
}
