/*
 * An entry point in FragmentComponent. Hilt_ProfileContactFormAddAttachmentFragment casts its
 * component to this interface to inject the fragment's dependencies on attach.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileContactFormAddAttachmentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileContactFormAddAttachmentFragment_GeneratedInjector {
  void inject(ProfileContactFormAddAttachmentFragment profileContactFormAddAttachmentFragment);
}
