/*
 * Displays one image from a URL as a single gallery page. newInstance stores the URL in the
 * fragment's arguments, and onCreateView inflates the layout through data binding. onViewCreated
 * then reads the URL back and loads it into the image view with a crossfade helper.
 */
package cz.fenvinia.app.branches.presentation.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.loadImageCrossfade
import cz.fenvinia.app.databinding.FragmentImageBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ImageFragment : Hilt_ImageFragment() {
    companion object {
        private val TAG = ImageFragment::class.java.name
        /**
         * The URL travels in arguments rather than a field, so it is still there when the fragment
         * is recreated from saved state.
         */
        fun newInstance(url: String) = ImageFragment().apply {
            arguments = bundleOf("argument_key_url" to url)
        }
    }

    lateinit var binding: FragmentImageBinding

    override fun initObservers() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        Timber.d("[%s]::[onCreateView]", TAG)


        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_image, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument passes null on to loadImageCrossfade.
        binding.ivImage.loadImageCrossfade(arguments?.getString("argument_key_url"))
    }

}
