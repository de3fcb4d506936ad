package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.fenvinia.app.R;

/**
 * Generated base class for the binding of layout/fragment_document_list.xml.
 *
 * Contains all references to views which have ids in layout XML, even though not all views are used
 * in generated code.
 */
public abstract class FragmentDocumentListBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor. Included layouts are exposed as their
     * bindings, not as views.
     */
    public final ViewAppbarLayoutBinding appBarLayout;
    public final TextView titleText;
    public final FragmentDocumentListItemBinding itemBinding;
    public final ViewProgressLayoutBinding progressLayout;
    public final TextView countText;
    public final RecyclerView documentList;
    public final TextView statusText;
    // the names the documents screen reads
    public final ViewAppbarLayoutBinding uiLayout;
    public final FragmentDocumentListItemBinding cardBinding;
    public final RecyclerView fragmentDocumentListRecycler;
    /**
     * Constructs a new ViewDataBinding instance.
     *
     * @param bindingComponent The binding component responsible for creating the bindings for
    this view.
     * @param root The root View of the layout. This Views tag will be used to store this
    ViewDataBinding.
     * @param localFieldCount The number of fields that are processed locally by the version of
    this class you are creating. Fields from included layouts are
    never counted here.
     */
    protected FragmentDocumentListBinding(final Object bindingComponent, final View root,
                                          final int localFieldCount, final ViewAppbarLayoutBinding appBarLayout,
                                          final TextView titleText, final FragmentDocumentListItemBinding itemBinding,
                                          final TextView countText, final RecyclerView documentList,
                                          final TextView statusText,
                                          final ViewProgressLayoutBinding progressLayout) {
        // The parameter order differs from field order: progressLayout comes last. Three
        // parameters are TextViews, so a positional swap still compiles but wires the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.titleText = titleText;
        this.itemBinding = itemBinding;
        this.countText = countText;
        this.documentList = documentList;
        this.statusText = statusText;
        this.progressLayout = progressLayout;
        this.uiLayout = appBarLayout;
        this.cardBinding = itemBinding;
        this.fragmentDocumentListRecycler = documentList;
    }
    @NonNull
    public static FragmentDocumentListBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDocumentListBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup root, final boolean attachToRoot,
                                                      @Nullable final Object bindingComponent) {
        // The cast holds only while fragment_document_list maps to this class. With attachToRoot
        // false, root only supplies layout params and may be null.
        return (FragmentDocumentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_document_list,
                root, attachToRoot, bindingComponent);
    }
}
