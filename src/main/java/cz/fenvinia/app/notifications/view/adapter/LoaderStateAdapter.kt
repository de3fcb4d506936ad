/*
 * Shows a loading indicator as the header or footer row of a paged list. Paging creates and binds
 * these holders with the current load state. The indicator is visible only while that state is
 * Loading. In the Error and NotLoading states it is hidden, even when the row itself is shown.
 */
package cz.fenvinia.app.notifications.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import cz.fenvinia.app.databinding.FragmentNotificationCenterLoaderBinding

class LoaderStateAdapter : LoadStateAdapter<LoaderStateAdapter.LoaderViewHolder>()  {
    override fun onBindViewHolder(holder: LoaderViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoaderViewHolder {
        return LoaderViewHolder.create(parent)
    }

    class LoaderViewHolder(private val binding: FragmentNotificationCenterLoaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(loadState: LoadState) {
            binding.loading.isVisible = loadState is LoadState.Loading
        }

        companion object {
            fun create(parent: ViewGroup): LoaderViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the holder's view to the list
                // itself.
                val binding = FragmentNotificationCenterLoaderBinding.inflate(layoutInflater, parent, false)
                return LoaderViewHolder(binding)
            }
        }
    }
}
