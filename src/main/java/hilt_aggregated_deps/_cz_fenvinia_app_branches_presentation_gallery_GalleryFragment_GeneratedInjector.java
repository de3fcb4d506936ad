/*
 * Lists the gallery fragment's injector entry point under the fragment component, so it is
 * included when the components are assembled.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "cz.fenvinia.app.branches.presentation.gallery.GalleryFragment_GeneratedInjector"
)
public class _cz_fenvinia_app_branches_presentation_gallery_GalleryFragment_GeneratedInjector {
}
