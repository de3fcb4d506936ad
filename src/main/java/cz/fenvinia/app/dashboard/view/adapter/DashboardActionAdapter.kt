/*
 * Backs a list-style widget with a fixed array of DashboardAction values. Each row is inflated
 * from a data-binding layout, gets its action, and has a button that hands that action to the
 * listener given at construction. getView inflates a fresh row on every call and does not reuse
 * the row passed in.
 */
package cz.fenvinia.app.dashboard.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import cz.fenvinia.app.dashboard.model.enums.DashboardAction
import cz.fenvinia.app.databinding.DialogDashboardActionItemBinding

class DashboardActionAdapter(
    private val actions: Array<DashboardAction>,
    private val context: Context,
    private val listener: (action: DashboardAction) -> Unit
) :
    BaseAdapter() {

    private fun handleItemClick(adapter: DashboardActionAdapter, position: Int, view: View) {
        // getItem returns Any, so the action is cast back to DashboardAction. The listener gets
        // the enum value, not the clicked view.
        adapter.listener(adapter.getItem(position) as DashboardAction)
    }

    override fun getCount(): Int {
        return actions.size
    }

    override fun getItem(position: Int): Any {
        return actions[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is the enum ordinal, not the array position. For example, the third declared
        // constant gets id 2 wherever it sits in the array.
        return actions[position].ordinal.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val binding = DialogDashboardActionItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        binding.action = getItem(position) as DashboardAction
        binding.button.setOnClickListener {
            handleItemClick(this, position, it)
        }

        return binding.root
    }
}
