/*
 * Binds the report sent layout to its sent flag. It has no includes and observes no fields, so the
 * only triggers are setSent, which adds bit 0x1, and invalidateAll, which sets 0x2.
 * executeBindings clears the bits, and when either bit is set it unboxes sent with null read as
 * false. It then passes the negated value to setVisible for the group held in mboundView1.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

public class FragmentZboxReportSentBindingImpl extends FragmentZboxReportSentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings gets null here and works from the id map alone.
    sIncludes = null;
    // Maps each view id to a fixed slot that the private constructor reads back by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.icon, 4);
    sViewsWithIds.put(R.id.titleText4, 5);
    sViewsWithIds.put(R.id.composeView2, 6);
    sViewsWithIds.put(R.id.checkImage, 7);
    sViewsWithIds.put(R.id.messageText2, 8);
    sViewsWithIds.put(R.id.titleText14, 9);
    sViewsWithIds.put(R.id.primaryButton, 10);
  }

  /**
   * The group at slot 1 is held only here, not in the base class, and it is the one view this
   * binding updates.
   */
  @NonNull
  private final androidx.constraintlayout.widget.Group mboundView1;

  public FragmentZboxReportSentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots, indices 0 to 10; slot 1 has no id entry and is found through its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentZboxReportSentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed local fields, so onFieldChange never has anything to handle.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        );
    this.contentLayout.setTag(null);
    // Assigned after super because the base constructor has no parameter for it.
    this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
    this.mboundView1.setTag(null);
    // Links the root view to this binding so the binding can later be found from the view.
    setRootTag(root);
    // Runs last so mboundView1 is already assigned; it schedules the first bind.
    invalidateAll();
  }

  // 0x1: sent set, 0x2: full rebind
  private long dirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.sent == variableId) {
      setSent((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void setSent(@Nullable Boolean sent) {
    // The field is written before the bit is set, so a pass that sees 0x1 reads the new value.
    this.mSent = sent;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    // Schedules executeBindings instead of running it now, so repeated calls share one pass.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing happen in one locked step, so a setSent call during this pass sets bits
    // for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean sent = mSent;
    java.lang.Boolean sentViewDataBindingSafeUnboxSent = false;

    // Example: sent null unboxes to false and is negated to true; sent TRUE gives false. Either
    // 0x1 or 0x2 triggers this.
    if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.safeUnbox(sent)
                sentViewDataBindingSafeUnboxSent = ViewDataBinding.safeUnbox(sent);

                // read !ViewDataBinding.safeUnbox(sent)
                sentViewDataBindingSafeUnboxSent = !sentViewDataBindingSafeUnboxSent;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // So the group gets true whenever sent is not TRUE, including before any value has been
        // set.
        cz.fenvinia.app.common.extensions.ViewExtensionsKt.setVisible(this.mboundView1, sentViewDataBindingSafeUnboxSent);
    }
  }
}
