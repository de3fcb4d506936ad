/*
 * Binds one notification row from two variables: a NotificationModel and a Boolean that controls
 * whether a timestamp header above the row is shown. The header is an included binding held
 * privately, and its text comes from the model's createdAt. It is flushed at the end of every
 * executeBindings. setModel and setVisible each set their own bit of dirtyFlags under the object
 * lock and request a rebind, so a visibility-only change leaves the model views alone and a
 * model-only change leaves the header visibility alone. invalidateAll sets the full-rebind bit,
 * which both update masks include, and also invalidates the header.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.fenvinia.app.R;

import cz.fenvinia.app.notifications.model.view.NotificationModel;
import cz.fenvinia.app.notifications.model.view.NotificationState;

public class FragmentNotificationCenterItemBindingImpl extends FragmentNotificationCenterItemBinding {

    /**
     * Seven mapped slots. The header include sits inside view slot 0, and its binding lands in
     * slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(
            7);
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts.setIncludes(
                0,
                new String[]{"fragment_notification_center_item_header"},
                new int[]{5}, new int[]{R.layout.fragment_notification_center_item_header}
        );
        // The view with id layout is found by id, not by tag, and stored in slot 6, which becomes
        // the parent's rootLayout field.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.layout, 6);
    }

    /**
     * Slot 0, the outer LinearLayout holding both the header include and the row.
     */
    private final LinearLayout rootLayout4;

    /**
     * Slot 5. It is private, so callers affect the header only through this binding's visible and
     * model variables.
     */
    private final FragmentNotificationCenterItemHeaderBinding headerLayout;

    // bit 0: model, bit 1: visible, bit 2: full rebind
    private long dirtyFlags = -1L;

    public FragmentNotificationCenterItemBindingImpl(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final android.view.View root
    ) {
        this(
                bindingComponent,
                root, ViewDataBinding.mapBindings(
                        bindingComponent,
                        root, 7,
                        includedLayouts, viewIdMap
                )
        );
    }

    private FragmentNotificationCenterItemBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            @NonNull final Object[] bindings
    ) {
        // The parent receives the slots in this order: 6 constraint layout, 4 icon, 3 title, 1
        // state icon, 2 message. Slot 6 was found by id, so its tag is not cleared below.
        super(
                bindingComponent,
                root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[3],
                (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]
        );

        this.headerLayout = (cz.fenvinia.app.databinding.FragmentNotificationCenterItemHeaderBinding) bindings[5];
        // Routes the header's rebind requests through this binding.
        setContainedBinding(this.headerLayout);

        this.rootLayout4 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);

        this.icon.setTag(null);
        this.title.setTag(null);

        this.stateIcon.setTag(null);
        this.message.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts BR.model and BR.visible, and any other id returns false. A value of the wrong
        // type fails the cast.
        if (BR.model == variableId) {
            setModel((cz.fenvinia.app.notifications.model.view.NotificationModel) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable final cz.fenvinia.app.notifications.model.view.NotificationModel model) {
        this.model = model;
        // Bit 0 marks the model as changed. Observers are notified and a rebind is scheduled, not
        // run.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }


    @Override
    public void setVisible(@Nullable final Boolean visible) {
        this.visible = visible;
        // Bit 1 marks visibility as changed. It is separate from bit 0, so a visibility change
        // does not rewrite the model-driven views.
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NotificationModel model = this.model;
        Boolean visible = this.visible;

        Drawable noIcon = null;
        String modelMessage = null;
        int visibleViewVISIBLEViewGONE = 0;
        String modelTimestamp;
        String modelTitle;
        int modelMessageViewVISIBLEViewGONE;
        int modelTitleViewVISIBLEViewGONE;
        int readViewINVISIBLEViewVISIBLE;
        Drawable modelStateIcon;
        // Mask 5 is bit 0 (model) plus bit 2 (full rebind). A null model gives null texts, a null
        // state and read false.
        if ((dirtyFlags & 5L) != 0L) {
            boolean modelRead;
            NotificationState modelState;
            if (model != null) {
                modelMessage = model.getCaption();
                modelTimestamp = model.getCreatedAt();
                modelTitle = model.getTitle();
                modelRead = model.isRead();
                modelState = model.getState();
            } else {
                modelState = null;
                modelMessage = null;
                modelTimestamp = null;
                modelTitle = null;
                modelRead = false;
            }
            if ((dirtyFlags & 5L) != 0L) {
                // Bits 3 and up record the chosen branch in the local copy only, because the field
                // was already cleared.
                if (modelRead) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // Null and empty strings both count as empty and hide the matching view.
            boolean modelMessageEmpty = TextUtils.isEmpty(modelMessage);
            boolean modelTitleEmpty = TextUtils.isEmpty(modelTitle);

            // A read row makes the icon INVISIBLE (4), so it keeps its space in the layout. An
            // unread row shows it (0).
            readViewINVISIBLEViewVISIBLE = modelRead ? 4 : 0;
            if ((dirtyFlags & 5L) != 0L) {
                if (modelMessageEmpty) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (modelTitleEmpty) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // A null state leaves the state icon with no drawable.
            modelStateIcon = modelState != null ? modelState.getIcon() : noIcon;
            modelMessageViewVISIBLEViewGONE = modelMessageEmpty
                    ? 8
                    : 0;
            // For example, a title with text and an empty caption give the title 0 (VISIBLE) and
            // the message 8 (GONE).
            modelTitleViewVISIBLEViewGONE = modelTitleEmpty
                    ? 8
                    : 0;
        } else {
            // These defaults cover the path without bits 0 or 2. They are never applied, because
            // the model update block uses the same mask.
            modelStateIcon = null;
            modelTimestamp = null;
            modelTitle = null;
            modelMessageViewVISIBLEViewGONE = 0;
            readViewINVISIBLEViewVISIBLE = 0;
            modelTitleViewVISIBLEViewGONE = 0;
        }
        // Mask 6 is bit 1 (visible) plus bit 2. safeUnbox turns null into false, so null hides the
        // header (8, GONE) and true shows it (0).
        if ((dirtyFlags & 6L) != 0L) {
            boolean visibleUnboxed = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 6L) != 0L) {
                if (visibleUnboxed) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            visibleViewVISIBLEViewGONE = visibleUnboxed ? 0 : 8;
        }

        if ((dirtyFlags & 6L) != 0L) {
            // The include is a binding, not a View, so visibility is set on the header's root
            // view.
            this.headerLayout.getRoot().setVisibility(visibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 5L) != 0L) {
            // The timestamp is handed to the header as its text variable, which sets the header's
            // own dirty bit and rebind request.
            this.headerLayout.setText(modelTimestamp);
            this.icon.setVisibility(readViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.title, modelTitle);
            this.title.setVisibility(modelTitleViewVISIBLEViewGONE);
            ImageViewBindingAdapter.setImageDrawable(this.stateIcon, modelStateIcon);
            TextViewBindingAdapter.setText(this.message, modelMessage);
            this.message.setVisibility(modelMessageViewVISIBLEViewGONE);
        }
        // Flushes the header after the setText above, so the timestamp appears in this same pass
        // and not in a later one.
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while the header has unapplied changes.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is in both masks, so the next pass rewrites every view. The header is
            // invalidated first, so the final flush rebinds it too.
            dirtyFlags = 4L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }
}
