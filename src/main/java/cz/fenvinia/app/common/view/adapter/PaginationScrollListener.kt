/*
 * Scroll listener that calls onLoadMore once the end of the list is on screen and no load is
 * running.
 */
package cz.fenvinia.app.common.view.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationScrollListener(
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.getChildCount()
        val totalItemCount = layoutManager.getItemCount()
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // For example, 10 children shown from position 90 of 100 gives 100 >= 100, so a load
        // starts. A first position of -1 (no visible item) is skipped. This runs on every scroll
        // event, so isLoading must turn true at once to avoid repeated calls.
        if (!isLoading() && visibleItemCount + firstVisibleItemPosition >= totalItemCount
            && firstVisibleItemPosition >= 0
        ) {
            onLoadMore()
        }
    }

    protected abstract fun onLoadMore()

    abstract fun isLoading(): Boolean
}
