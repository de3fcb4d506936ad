/*
 * Declares the entry point the fragment component exposes, so Hilt_PdfViewFragment.inject() can
 * cast the generated component to it and fill PdfViewFragment's injected members.
 */
package cz.fenvinia.app.common.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PdfViewFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PdfViewFragment_GeneratedInjector {
  void injectPdfViewFragment(PdfViewFragment pdfViewFragment);
}
