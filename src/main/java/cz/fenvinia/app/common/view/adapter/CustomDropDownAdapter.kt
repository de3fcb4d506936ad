/*
 * Adapter for a dropdown or auto-complete list that shows each string with a flag image, recycling
 * row views through a holder kept in the view's tag. Its filter hands back the whole list whatever
 * the constraint, so typing never narrows the rows.
 */
package cz.fenvinia.app.common.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import cz.fenvinia.app.R
import cz.fenvinia.core.util.CountryEnum

class CustomDropDownAdapter(
    private val context: Context,
    private val dataList: List<String>
) : BaseAdapter(), Filterable {
    /**
     * Every filter pass returns all of dataList with its size, and publishing only refreshes the
     * views.
     */
    private val filterThatDoesNothing: Filter = object : Filter() {
        public override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            filterResults.values = dataList
            filterResults.count = dataList.size
            return filterResults
        }

        public override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }
    }
    private val inflater: LayoutInflater

    init {
        this.inflater = LayoutInflater.from(context)
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any {
        return dataList[position]
    }

    /**
     * The position doubles as the id, so ids are stable only while the list order stays fixed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ItemRowHolder
        if (convertView == null) {

            // Passing false inflates with the parent's layout params but leaves attaching the view
            // to the adapter view.
            convertView = inflater.inflate(R.layout.row_custom_dropdown, parent, false)
            holder = ItemRowHolder(convertView)
            convertView.tag = holder

        } else {
            // A recycled row already carries its holder, so the two findViewById lookups happen
            // once per inflated row.
            holder = convertView.tag as ItemRowHolder
        }

        holder.textView.text = dataList[position]
        // The flag is picked by position from the enum's declaration order, so dataList must
        // follow that order. Any position past the enum's last entry throws.
        holder.imageView.setImageResource(CountryEnum.values()[position].flagResId)

        return convertView
    }

    override fun getFilter(): Filter {
        return filterThatDoesNothing
    }

    fun getDataList(): List<String> {
        return dataList
    }

    private class ItemRowHolder(row: View) {
        /**
         * The !! throws at once if the row layout lacks these ids.
         */
        val textView: TextView = row.findViewById<TextView>(R.id.al_element_tv)!!
        val imageView: ImageView = row.findViewById<ImageView>(R.id.al_flag_iv)!!
    }
}
