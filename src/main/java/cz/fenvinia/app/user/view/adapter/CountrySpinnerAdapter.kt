/*
 * Adapter that renders each country through a data-bound row by setting its country variable;
 * BaseAdapter uses the same view for the drop-down.
 */
package cz.fenvinia.app.user.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import cz.fenvinia.app.databinding.FragmentLanguageSettingsCardItemBinding
import cz.fenvinia.core.model.CountryModel

internal class CountrySpinnerAdapter(private val context: Context, private val dataList: List<CountryModel>) : BaseAdapter() {

    override fun getCount() = dataList.size
    /**
     * Returns the position, not the model, so callers must look the country up in their own list.
     */
    override fun getItem(position: Int) = position
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Builds a new row on every call and never reuses view.
     */
    override fun getView(position: Int, view: View?, viewGroup: ViewGroup?): View {
        val binding = FragmentLanguageSettingsCardItemBinding.inflate(
            LayoutInflater.from(context),
            viewGroup,
            false
        )

        binding.country = dataList[position]

        return binding.root
    }
}
