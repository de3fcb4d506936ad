/*
 * Declares the typed fields of a screen with an included app bar, an icon, a status text and one
 * action button. A subclass passes these in through the constructor, app bar first.
 */
package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentZboxCollectedBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    /**
     * Binding of the included app bar layout, which has its own rebind cycle.
     */
    @NonNull
    public final ViewAppbarLayoutBinding appBar;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final MaterialTextView statusText;

    protected FragmentZboxCollectedBinding(Object bindingComponent, View view, int localFieldCount, ViewAppbarLayoutBinding appBar, MaterialButton actionButton, AppCompatImageView icon, MaterialTextView statusText) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.icon = icon;
        this.statusText = statusText;
    }
}
