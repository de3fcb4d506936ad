/*
 * Binds the profile social card by hand. The constructor finds the Facebook and Instagram buttons
 * by id and stores this binding on the root. setVisible and invalidateAll set the dirty mark and
 * request a rebind. executeBindings then clears the mark and shows or hides the whole card from
 * visible, leaving it unchanged while visible is null.
 */
package cz.fenvinia.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.fenvinia.app.BR;
import cz.fenvinia.app.R;

/**
 * Binding for the legacy profile's social card: its Facebook and Instagram buttons; the card shows while visible is true.
 */
public class FragmentProfileCardSocialBinding extends ViewDataBinding {
  public final MaterialButton facebookButton;

  public final MaterialButton instagramButton;


  /**
   * Null means no value yet, so the root keeps its current visibility.
   */
  protected Boolean visible;

  /**
   * Starts true so the first pass runs; hasPendingBindings reports it directly.
   */
  private boolean dirty = true;

  protected FragmentProfileCardSocialBinding(View root) {
    super((Object) null, root, 0);
    // findViewById returns null for an id the layout lacks.
    facebookButton = root.findViewById(R.id.facebookButton);
    instagramButton = root.findViewById(R.id.instagramButton);
    setRootTag(root);
  }

  /** Binds the root view of layout fragment_profile_card_social (found by DataBinderMapperImpl under its layout tag). */
  public static FragmentProfileCardSocialBinding bind(View root) {
    return new FragmentProfileCardSocialBinding(root);
  }

  public void setVisible(@Nullable Boolean visible) {
    this.visible = visible;
    dirty = true;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    dirty = false;
    // For example, visible=false sets the root to GONE, which hides both buttons with it.
    if (visible != null) getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Refuses any id other than visible with false.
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
