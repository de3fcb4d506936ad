/*
 * Phone prefix adapter whose filter never narrows the list, so filtering through it still offers
 * every prefix in dataList.
 */
package cz.fenvinia.app.user.view.adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable

import cz.fenvinia.app.R

class PhonePrefixAdapter(
    context: Context,
    val dataList: List<String>
) : ArrayAdapter<String>(context, R.layout.fragment_register_textview_prefix, dataList), Filterable {

    /**
     * Overrides ArrayAdapter's own filter, which would narrow the shown items.
     */
    override fun getFilter() = filterThatDoesNothing

    // Always returns the whole list, whatever the typed constraint is
    private val filterThatDoesNothing = object : Filter() {
        // The results are not read; publishResults only refreshes the views, which keep showing
        // dataList.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val result = FilterResults()
            result.values = dataList
            result.count = dataList.size
            return result
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            notifyDataSetChanged()
        }
    }
}
