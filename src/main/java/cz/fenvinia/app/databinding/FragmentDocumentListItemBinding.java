/*
 * Abstract base for one document row. It holds the row's icons, its title and subtitle text views
 * and its constraint-layout root. It also holds the DocumentListModel variable, which the
 * generated subclass writes into the two text views. Subclasses hand in the view references
 * through the constructor, and inflate creates the concrete binding for the row layout. setModel
 * and getModel forward to the abstract setter and to the stored field.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

/**
 * Generated base class for the binding of layout/fragment_document_list_item.xml.
 *
 * Contains all references to views which have ids in layout XML, even though not all views are used
 * in generated code.
 */
public abstract class FragmentDocumentListItemBinding extends ViewDataBinding {
    public final android.widget.ImageView leadingIcon;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView trailingIcon;
    public final android.widget.ImageView chevronIcon;
    /**
     * The row's root view; the same object is also exposed under a second name below.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // the name the documents screen reads
    public final androidx.constraintlayout.widget.ConstraintLayout pricelistItem;
    public final android.widget.TextView subtitleText;
    // variables
    @Nullable
    protected cz.fenvinia.app.user.model.view.DocumentListModel documentListModel;
    /**
     * Parameter order differs from field order: subtitleText comes last, after rootLayout, and
     * subclasses must pass the views in exactly this order.
     */
    protected FragmentDocumentListItemBinding(final Object componentObj, final View rootView,
                                              final int _localFieldCount, final android.widget.ImageView leadingIcon,
                                              final android.widget.TextView titleText, final android.widget.ImageView trailingIcon,
                                              final android.widget.ImageView chevronIcon,
                                              final androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                                              final android.widget.TextView subtitleText) {
        super(componentObj, rootView, _localFieldCount);
        this.leadingIcon = leadingIcon;
        this.titleText = titleText;
        this.trailingIcon = trailingIcon;
        this.chevronIcon = chevronIcon;
        this.rootLayout = rootLayout;
        // Both fields point at the one root view, so either name reaches the same object.
        this.pricelistItem = rootLayout;
        this.subtitleText = subtitleText;
    }
    @NonNull
    public static FragmentDocumentListItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                          @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDocumentListItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                          @Nullable final ViewGroup root, final boolean attachToRoot,
                                                          @Nullable final Object component) {
        // inflateInternal inflates the row layout and returns its binding, which the cast narrows
        // to this type.
        return (FragmentDocumentListItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_document_list_item, root, attachToRoot, component);
    }
    /**
     * The generated subclass stores the model, marks itself dirty and requests a rebind so the two
     * texts update.
     */
    public abstract void setDocumentListModel(@Nullable
                                              final cz.fenvinia.app.user.model.view.DocumentListModel documentListModel);

    @Nullable
    public cz.fenvinia.app.user.model.view.DocumentListModel getDocumentListModel() {
        // Returns the last model set, or null if none has been set yet.
        return documentListModel;
    }

    // the name the documents screen binds its model under
    public void setModel(@Nullable final cz.fenvinia.app.user.model.view.DocumentListModel model) {
        // Goes through the abstract setter, so the model is stored and a rebind is scheduled just
        // as with setDocumentListModel.
        setDocumentListModel(model);
    }

    @Nullable
    public cz.fenvinia.app.user.model.view.DocumentListModel getModel() {
        // Returns the same value as getDocumentListModel.
        return getDocumentListModel();
    }
}
