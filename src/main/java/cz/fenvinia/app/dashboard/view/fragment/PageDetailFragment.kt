/*
 * Shows a page loaded by id and type as a list whose first row is the page title, and opens tapped
 * items as deeplinks. onViewCreated sets up the toolbar, reads the arguments (which asks the view
 * model to load the page), creates the adapter once and shows the loading state. initObservers
 * renders each page model the view model publishes, swapping the loading indicator for the list.
 * The canUserSendPackage flag from the arguments is passed to the deeplink handler and decides
 * whether an unhandled link shows the missing-user-data dialog.
 */
package cz.fenvinia.app.dashboard.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.dimenPixels
import cz.fenvinia.app.common.helper.DeeplinkHelper
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.common.view.custom.SpaceHorizontalItemDecoration
import cz.fenvinia.app.dashboard.model.enums.PageItemEnum
import cz.fenvinia.app.dashboard.model.view.PageItemModel
import cz.fenvinia.app.dashboard.model.view.PageModel
import cz.fenvinia.app.dashboard.view.adapter.PageDetailAdapter
import cz.fenvinia.app.dashboard.viewmodel.PageDetailViewModel
import cz.fenvinia.app.databinding.FragmentPageDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class PageDetailFragment : Hilt_PageDetailFragment() {

    companion object {
        private val logTag = PageDetailFragment::class.java.name

        private const val argumentKeyPageId: String = "argument_key_page_id"
        private const val argumentKeyPageType: String = "argument_key_page_type"
        private const val argumentKeyCanUserSendPackage: String =
            "argument_key_can_user_send_package"

        /**
         * Callers set this bundle as the fragment's arguments; readArguments reads the same three
         * keys.
         */
        fun createArguments(pageId: String, pageType: String, canUserSendPackage: Boolean) = bundleOf(
            argumentKeyPageId to pageId,
            argumentKeyPageType to pageType,
            argumentKeyCanUserSendPackage to canUserSendPackage
        )
    }

    lateinit var binding: FragmentPageDetailBinding
    private var canUserSendPackage: Boolean = false

    private var adapter: PageDetailAdapter? = null
    private val viewModel: PageDetailViewModel by viewModels()

    private fun readArguments() {
        arguments?.run {
            // Without the key the flag keeps its default of false.
            if (containsKey(argumentKeyCanUserSendPackage)) {
                canUserSendPackage =
                    getBoolean(argumentKeyCanUserSendPackage, false)
            }
            // Both keys must be present or no load is requested; the default of "" is used only if
            // a stored value is null.
            if (containsKey(argumentKeyPageId) && containsKey(argumentKeyPageType)) {
                val pageId = getString(argumentKeyPageId, "")
                val pageType = getString(argumentKeyPageType, "")
                viewModel.getPageModelById(pageId, pageType)
            }
        }
    }

    private fun onPageItemClick(pageItemModel: PageItemModel) {
        activity?.let {
            // handleUrl returns false when it does not handle the link. Example: with
            // canUserSendPackage false an unhandled link shows the dialog and logs a warning; with
            // it true only the warning is logged.
            if (!DeeplinkHelper.handleUrl(
                    it,
                    pageItemModel.url,
                    canUserSendPackage
                )
            ) {
                if (!canUserSendPackage) {
                    showMissingUserDataDialog()
                }

                Timber.w("unknown deeplink: $pageItemModel")
            }
        }
    }

    private fun showContent() {
        binding.pageDetailRecycler.visibility = View.VISIBLE
        binding.pageDetailLoading.visibility = View.GONE
    }

    private fun showLoading() {
        binding.pageDetailRecycler.visibility = View.GONE
        binding.pageDetailLoading.visibility = View.VISIBLE
    }

    private fun initViews() {
        // Guards so the adapter and the spacing decoration are added once per recycler; calling
        // this again on the same view would otherwise stack another decoration.
        if (binding.pageDetailRecycler.adapter == null) {
            adapter = PageDetailAdapter { pageItemModel ->
                onPageItemClick(pageItemModel)
            }
            binding.pageDetailRecycler.adapter = adapter
            binding.pageDetailRecycler.addItemDecoration(
                SpaceHorizontalItemDecoration(
                    dimenPixels(
                        this,
                        R.dimen.margin_normal
                    )
                )
            )
        }
    }

    private fun renderPage(pageModel: PageModel) {
        Timber.d("pageModel: $pageModel")
        // If contentList is null the list is left as it was, but the content is still shown and
        // bound below.
        pageModel.contentList?.let {
            // The page title is shown as the first item of the list
            val items: MutableList<PageItemModel> = mutableListOf()
            items.add(PageItemModel(type = PageItemEnum.TITLE.type, text = pageModel.title))
            // Elements that are not PageItemModel are dropped, so the list can be shorter than
            // contentList plus the title.
            items.addAll(it.filterIsInstance<PageItemModel>())

            // The adapter is null until initViews has run, and then the items are not set.
            adapter?.setItems(items)
        }
        showContent()
        // Binds the page model to the layout after the list has been made visible.
        binding.page = pageModel
    }

    override fun initObservers() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // for a new view.
        viewModel.getPageModelLiveData().observe(
            viewLifecycleOwner,
            SingleEventObserver { pageModel ->
                renderPage(pageModel)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.v("[%s]::[onCreateView]", logTag)
        binding = FragmentPageDetailBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.v("onViewCreated")
        val toolbar = binding.appbarLayout.toolbar
        setupToolbar(toolbar, R.string.menu_title_more, true)

        readArguments()
        initViews()
        // The loading indicator stays until renderPage calls showContent.
        showLoading()
    }
}
