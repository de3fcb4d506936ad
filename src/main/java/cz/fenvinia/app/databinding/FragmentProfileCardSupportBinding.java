/*
 * Exposes the support profile card's two buttons as typed fields on a data binding. Each button is
 * also published under a second name that older screen code reads, and both names point to the
 * same view object.
 */
package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentProfileCardSupportBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    // the names the legacy screen reads
    public final MaterialButton documentsButton;
    public final MaterialButton contactButton;

    protected FragmentProfileCardSupportBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton primaryMaterialButton, MaterialButton secondaryMaterialButton) {
        super(bindingComponent, view, localFieldCount);
        this.primaryButton = primaryMaterialButton;
        this.secondaryButton = secondaryMaterialButton;
        // The aliases read the fields assigned just above, so these two lines must stay after
        // those assignments; reading a blank final field earlier does not compile.
        this.documentsButton = primaryButton;
        this.contactButton = secondaryButton;
    }
}
