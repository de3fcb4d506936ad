/*
 * RecyclerView adapter listing bank accounts; each row shows the account's bankAccount text, a
 * localized account type that includes the country currency, and the country flag, and it reports
 * taps through the callback given at construction.
 */
package cz.fenvinia.app.user.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cz.fenvinia.app.databinding.FragmentBankAccountListItemBinding
import cz.fenvinia.app.user.model.view.BankAccountModel

import kotlinx.android.extensions.LayoutContainer

class BankAccountListAdapter(
    private val itemList: List<BankAccountModel>,
    private val clickCallback: (BankAccountModel) -> Unit
) : RecyclerView.Adapter<BankAccountListAdapter.ItemViewHolder>() {

    init {
        setHasStableIds(false)
    }

    /**
     * Legacy country codes of all accounts in list order, with duplicates kept; an empty list
     * gives an empty array.
     */
    fun getCountryNames() = itemList.map { it.country.legacyCountryCode }.toTypedArray()

    override fun getItemCount() = itemList.size
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) =
        holder.bind(itemList[position], clickCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = FragmentBankAccountListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(
        private val binding: FragmentBankAccountListItemBinding
    ) : RecyclerView.ViewHolder(binding.root), LayoutContainer {

        override val containerView: View? = binding.root

        fun bind(account: BankAccountModel, listener: (BankAccountModel) -> Unit) {
            // Runs in the row's context, so getString and the drawable lookup use its resources.
            binding.root.context.run {
                // The country's account-type string takes the currency as its format argument.
                val accountType =
                    getString(account.country.bankAccountTypeResId, account.country.currency)
                val countryIcon = ContextCompat.getDrawable(this, account.country.flagResId)

                binding.label.text = account.bankAccount
                binding.value.text = accountType
                binding.trailingIcon.setImageDrawable(countryIcon)
                // A new listener is set on each bind, so a recycled row reports the account it now
                // shows.
                binding.root.setOnClickListener { listener(account) }
            }
        }
    }
}
