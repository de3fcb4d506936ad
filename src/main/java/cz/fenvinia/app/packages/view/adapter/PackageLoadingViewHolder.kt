/*
 * Holds the bottom loading row's binding; the row is shown as inflated, with no data bound.
 */
package cz.fenvinia.app.packages.view.adapter

import androidx.recyclerview.widget.RecyclerView
import cz.fenvinia.app.databinding.ListItemBottomLoadingBinding

class PackageLoadingViewHolder(
    private val binding: ListItemBottomLoadingBinding
) : RecyclerView.ViewHolder(binding.root)
