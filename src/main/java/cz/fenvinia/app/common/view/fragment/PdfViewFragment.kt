/*
 * Shows a PDF document that arrives as a parcelable model: newInstance puts the model into the
 * arguments bundle, and pdfModel reads it back lazily on first use. Once the view exists, the
 * toolbar takes the model's title, and initView starts a coroutine tied to the fragment lifecycle.
 * That coroutine asks the view model for a local file, by the protected or plain route, and hands
 * the file to the PDF view. The file reference stays in a field so onDestroy can delete it.
 */
package cz.fenvinia.app.common.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cz.fenvinia.app.common.model.view.PdfDocumentModel
import cz.fenvinia.app.common.viewmodel.PdfViewViewModel
import cz.fenvinia.app.databinding.FragmentPdfViewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class PdfViewFragment : Hilt_PdfViewFragment() {

    private val viewModel by viewModels<PdfViewViewModel>()

    private val pdfModel: PdfDocumentModel by lazy {
        // The !! throws if the fragment was built without newInstance, because the key must hold a
        // PdfDocumentModel.
        requireArguments().getParcelable<PdfDocumentModel>("argument_key_pdf_document_model")!!
    }

    // Temporary file of the loaded document, deleted in onDestroy
    private var pdfFile: File? = null

    lateinit var binding: FragmentPdfViewBinding

    companion object {

        private val className = PdfViewFragment::class.java.name

        /**
         * Returns the fully qualified class name, for use as the fragment tag.
         */
        fun getTag(): String = className

        fun newInstance(pdfModel: PdfDocumentModel): PdfViewFragment {
            val fragment = PdfViewFragment()
            fragment.arguments = bundleOf("argument_key_pdf_document_model" to pdfModel)
            return fragment
        }
    }

    override fun initObservers() {

    }

    private fun initView() {
        binding.pdfView.visibility = View.VISIBLE
        lifecycleScope.launch {

            // Protected documents need credentials, and requireNotNull throws if either the
            // username or the password is null.
            if (pdfModel.isProtected) {
                pdfFile = viewModel.loadProtectedPdf(
                    pdfModel.url,
                    requireNotNull(pdfModel.username),
                    requireNotNull(pdfModel.password)
                )
                // A null result skips loading and leaves the view empty.
                pdfFile?.let {
                    binding.pdfView.fromFile(it).load()
                }
            } else {
                // A file from an earlier load in this same fragment instance, such as one made
                // before the view was recreated, is deleted before the field is overwritten.
                pdfFile?.let { viewModel.deletePdf(it) }
                pdfFile = viewModel.loadPdf(pdfModel.url)
                pdfFile?.let {
                    binding.pdfView.fromFile(it).load()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPdfViewBinding.inflate(inflater, container, false)

        setHasOptionsMenu(true)

        return binding.root
    }

    /**
     * Deletion waits for the fragment, not its view, so the temporary file outlives view
     * recreation. The file of the loaded document is tracked, whether protected or not.
     */
    override fun onDestroy() {
        super.onDestroy()
        pdfFile?.let { pdfFile ->
            viewModel.deletePdf(pdfFile)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pdfModel.run {
            setupToolbar(binding.appBar.toolbar, title, true)
        }
        initView()
    }
}
