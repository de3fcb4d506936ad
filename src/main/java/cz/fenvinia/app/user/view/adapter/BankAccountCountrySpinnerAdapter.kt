/*
 * Spinner adapter that shows each country as a name and flag row, using the same row layout for
 * the closed spinner and its drop-down list.
 */
package cz.fenvinia.app.user.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil

import cz.fenvinia.app.databinding.FragmentBankAccountDetailCountryItemBinding
import cz.fenvinia.core.model.CountryModel

internal class BankAccountCountrySpinnerAdapter(
    context: Context,
    private val layoutResource: Int,
    private val dataList: List<CountryModel>
) : ArrayAdapter<CountryModel>(context, layoutResource, dataList) {

    /**
     * Returns the model itself, so callers get a CountryModel for a position.
     */
    override fun getItem(position: Int) = dataList[position]

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) =
        createItemView(parent, position)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
        createItemView(parent, position)

    /**
     * Inflates a fresh row on every call and ignores convertView; the layout must generate
     * FragmentBankAccountDetailCountryItemBinding, and the row is not attached so the spinner can
     * add it.
     */
    private fun createItemView(parent: ViewGroup, position: Int): View {
        val binding = DataBindingUtil.inflate<FragmentBankAccountDetailCountryItemBinding>(
            LayoutInflater.from(context),
            layoutResource,
            parent,
            false
        )

        dataList[position].let {
            binding.countryName.text = it.name
            binding.flagIcon.setImageDrawable(it.icon)
        }

        return binding.root
    }
}
