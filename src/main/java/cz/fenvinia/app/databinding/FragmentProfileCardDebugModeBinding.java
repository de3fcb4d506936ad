/*
 * Binds the profile debug card by hand. The constructor finds helpButton by id and stores this
 * binding on the root. setVisible and invalidateAll mark the binding dirty and request a rebind.
 * executeBindings then clears the mark and applies visible to the whole card's root, leaving the
 * root unchanged while visible is null.
 */
package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.fenvinia.app.BR;
import cz.fenvinia.app.R;

/**
 * Binding for the legacy profile's debug card: its help button.
 */
public class FragmentProfileCardDebugModeBinding extends ViewDataBinding {
  public final MaterialButton helpButton;


  /**
   * Null means no value yet; executeBindings then leaves the root's visibility untouched.
   */
  protected Boolean visible;

  /**
   * True from construction, so the first pass always runs; hasPendingBindings returns it as is.
   */
  private boolean dirty = true;

  protected FragmentProfileCardDebugModeBinding(View root) {
    super((Object) null, root, 0);
    // findViewById returns null if the layout has no view with this id.
    helpButton = root.findViewById(R.id.helpButton);
    setRootTag(root);
  }

  /** Binds the root view of layout fragment_profile_card_debug_mode (found by DataBinderMapperImpl under its layout tag). */
  public static FragmentProfileCardDebugModeBinding bind(View root) {
    return new FragmentProfileCardDebugModeBinding(root);
  }

  public void setVisible(@Nullable Boolean visible) {
    this.visible = visible;
    dirty = true;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    dirty = false;
    // True gives VISIBLE and false gives GONE, applied to the whole card.
    if (visible != null) getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id is refused with false.
    if (variableId != BR.visible) return false;
    setVisible((Boolean) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    dirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return dirty;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
