/*
 * Hosts a WebView with JavaScript and zoom enabled, forwards page start, finish and error events
 * to overridable hooks, and lets subclasses stop navigation through handleUri. onViewCreated runs
 * setupView, which configures the view and loads initialUrl, and then registers the
 * activity-result launcher. When a page asks for a file, its callback is kept in uploadMessage and
 * a system chooser offers both document picking and camera capture. handleFileChooserResult sends
 * back a cached camera image URI, the picked file URIs, or null on cancel, and then clears
 * uploadMessage. Swipe-to-refresh reloads the page, and view-model error messages appear as
 * snackbars.
 */
package cz.fenvinia.app.common.view.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import cz.fenvinia.app.R
import cz.fenvinia.app.common.helper.SingleEventObserver
import cz.fenvinia.app.common.viewmodel.WebViewViewModel
import cz.fenvinia.app.databinding.FragmentWebViewBinding
import cz.fenvinia.core.util.saveBitmapToCache
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
abstract class BaseWebViewFragment: Hilt_BaseWebViewFragment() {

    companion object {
        /**
         * Bundle key read by readPageTitleArgument; BasicWebViewFragment.createArguments writes
         * the title under it.
         */
        const val ARGUMENT_KEY_PAGE_TITLE = "argument_key_title"

        private val TAG: String = BaseWebViewFragment::class.java.name

        @JvmStatic
        private fun handleFileChooserResult(fragment: BaseWebViewFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK && fragment.hasCameraBitmap(result.data)) {
                fragment.handleCameraResult(result.data)
            } else if (result.resultCode == Activity.RESULT_OK) {
                fragment.handleFileSelectionResult(result.resultCode, result.data)
            } else {
                fragment.uploadMessage?.onReceiveValue(null)
            }
            // Cleared after every result so that a later chooser never delivers to a callback that
            // was already answered.
            fragment.uploadMessage = null
        }

        @JvmStatic
        private fun readPageTitleArgument(fragment: BaseWebViewFragment): String? {
            return fragment.arguments?.getString(ARGUMENT_KEY_PAGE_TITLE)
        }

        @JvmStatic
        private fun onRefreshRequested(fragment: BaseWebViewFragment) {
            fragment.reloadWebView()
        }
    }

    /**
     * viewModels() scopes the view model to this fragment.
     */
    protected val viewModel: WebViewViewModel by viewModels()

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentWebViewBinding

    /**
     * Assigned in registerFileChooserLauncher during onViewCreated, so launchFileChooser must not
     * run before that.
     */
    private lateinit var fileChooserLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the WebView's callback from onShowFileChooser until a result arrives; it is null while
     * no chooser is pending.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    /**
     * Read from the arguments on first access only; it is null when the argument is missing.
     */
    protected val pageTitle: String? by lazy { readPageTitleArgument(this) }

    /**
     * The default returns the WebView's current user agent, so setupView assigns it back
     * unchanged. It needs binding to be inflated.
     */
    protected open fun customUserAgent(): String {
        return binding.webView.settings.userAgentString
    }

    /**
     * Subdirectory name passed to saveBitmapToCache for camera images.
     */
    open val captureImageCacheDirectory: String = "camera-images"

    // True when the result carries no URI but a camera thumbnail bitmap
    @Suppress("DEPRECATION")
    private fun hasCameraBitmap(data: Intent?): Boolean {
        // Extras are inspected only when there is no URI, so a picked file with a data URI returns
        // false even if it also carries extras.
        if (data?.data == null) {
            // API 33 and later use the type-safe overload; older releases use the untyped one with
            // a safe cast.
            val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data?.getParcelableExtra("data", Bitmap::class.java)
            } else {
                data?.getParcelableExtra<Parcelable>("data") as? Bitmap
            }
            if (bitmap != null) {
                return true
            }
        }
        return false
    }

    /**
     * This method is overriden to provide custom functionality for BaseWebViewFragment
     */
    protected abstract fun handleUri(uri: Uri): Boolean

    private fun loadUrl(url: String?) {
        Timber.v("url: $url")
        // A null URL is ignored and nothing is loaded.
        url?.let { binding.webView.loadUrl(url) }
    }

    /**
     * Read once, at the end of setupView.
     */
    protected abstract val initialUrl: String?

    override fun initObservers() {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // Null or blank messages are skipped.
        viewModel.errorMessageLiveData.observe(
            viewLifecycleOwner,
            SingleEventObserver { errorMessage ->
                errorMessage?.let {
                    if (it.isNotBlank()) {
                        Timber.w("errorMessage: $it")
                        Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.v("onCreateView $TAG")
        binding = FragmentWebViewBinding.inflate(inflater, container, false)

        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        registerFileChooserLauncher()
    }

    override fun onDestroyView() {
        // The WebView is destroyed before super while binding still references it.
        binding.webView.destroy()

        super.onDestroyView()
    }

    protected fun setSwipeRefreshEnabled(isEnabled: Boolean) {
        binding.refreshLayout.isEnabled = isEnabled
    }

    protected fun setupView() {
        // Refresh is off by default; subclasses turn it on with setSwipeRefreshEnabled.
        setSwipeRefreshEnabled(false)
        // A pull reloads the page, and onPageFinished clears the refresh spinner.
        binding.refreshLayout.setOnRefreshListener { onRefreshRequested(this) }

        binding.webView.visibility = View.VISIBLE
        binding.webView.settings.apply {
            javaScriptEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            userAgentString = customUserAgent()
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                view: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                Timber.d("onShowFileChooser")
                // An earlier callback that is still unanswered gets null before it is replaced, so
                // that request is not left hanging.
                uploadMessage?.onReceiveValue(null)
                uploadMessage = filePathCallback
                launchFileChooser()
                // Returning true tells the WebView that the chooser is handled here and that
                // filePathCallback will be invoked later.
                return true
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                this@BaseWebViewFragment.onPageFinished(url)
            }
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                this@BaseWebViewFragment.onPageStarted(url)
            }
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                this@BaseWebViewFragment.onReceivedError(view, request, error)
            }
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // When handleUri returns true, the WebView does not load the URL; otherwise the
                // default decides. Both overloads route through handleUri, so interception works
                // on old and new API levels.
                return handleUri(Uri.parse(url)) || super.shouldOverrideUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return handleUri(request.url) ||
                        super.shouldOverrideUrlLoading(view, request)
            }
        }
        loadUrl(initialUrl)
    }

    protected open fun onPageStarted(url: String) {
        Timber.d("onPageStarted url: $url")
        // The loading indicator shown here is hidden again in onPageFinished.
        binding.progressBar.loading.visibility = View.VISIBLE
    }

    private fun stopRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }

    private fun reloadWebView() {
        binding.webView.reload()
    }

    /**
     * You can override this method in subclass if you wish to track page load status
     */
    protected open fun onPageFinished(url: String) {
        Timber.d("onPageFinished url: $url]")
        stopRefreshing()
        binding.progressBar.loading.visibility = View.GONE
    }

    protected open fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Load errors are only logged, wrapped in an exception; nothing is shown to the user.
        Timber.e(IllegalStateException("WebResourceLoadingError: $error"))
    }

    private fun launchFileChooser() {
        Timber.d("openFileSelectionOrCamera")
        // No output URI is given, so the camera returns only a thumbnail bitmap in the "data"
        // extra, which hasCameraBitmap detects.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        }
        val intentChooser = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
            putExtra(Intent.EXTRA_TITLE, ContextCompat.getString(requireContext(), R.string.choose_document))
            // Passing the camera intent as an initial intent lists camera apps next to the content
            // pickers in one chooser.
            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePictureIntent))
        }

        fileChooserLauncher.launch(intentChooser)
    }

    @Suppress("DEPRECATION")
    private fun handleCameraResult(data: Intent?) {
        Timber.d("processCameraResult")

        val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data?.getParcelableExtra("data", Bitmap::class.java)
        } else {
            data?.getParcelableExtra<Parcelable>("data") as? Bitmap
        }

        bitmap?.let {
            val context = requireContext()
            val bitmapUri =
                it.saveBitmapToCache(context, "cz.fenvinia.app.provider", captureImageCacheDirectory)
            // If the bitmap cannot be turned into a content URI, null is delivered here.
            uploadMessage?.onReceiveValue(bitmapUri?.let { uri -> arrayOf(uri) })
            // The return skips the null delivery below.
            return
        }
        // Reached when the extra holds no bitmap.
        uploadMessage?.onReceiveValue(null)
    }

    private fun handleFileSelectionResult(resultCode: Int, data: Intent?) {
        Timber.d("processFileSelectionResult")
        // parseResult turns the intent's data or clip data into a URI array and returns null when
        // there is none.
        uploadMessage?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(resultCode, data)
        )
    }

    private fun registerFileChooserLauncher() {
        Timber.d("initializeFileChooserLauncher")
        fileChooserLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleFileChooserResult(this, result)
        }
    }
}
