/*
 * Holds final references to the notification settings screen. These are an included app bar
 * binding, a section container, and three rows, each made of a title, a summary and a
 * SwitchMaterial. The fields are grouped by row name (One, Two, Three) and assigned once by the
 * implementing class's constructor. The class declares no binding variables, so the binding never
 * writes switch state; any reading of the switches or listening to them happens on the view fields
 * themselves.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentNotificationSettingsBinding extends ViewDataBinding {
  /**
   * Nested binding for the included app bar layout; its views are reached through this field
   * rather than directly on this class.
   */
  @NonNull
  public final ViewAppbarLayoutBinding appbarBinding;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final SwitchMaterial switchOne;

  @NonNull
  public final ConstraintLayout rowOne;

  @NonNull
  public final TextView summaryOne;

  /**
   * The root view of the layout, as passed in from slot 0 by the implementing class.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final SwitchMaterial switchTwo;

  @NonNull
  public final ConstraintLayout rowTwo;

  @NonNull
  public final TextView summaryTwo;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final SwitchMaterial switchThree;

  @NonNull
  public final ConstraintLayout rowThree;

  @NonNull
  public final TextView summaryThree;

  /**
   * The order of parameters here decides which slot ends up in which field, so adding a view means
   * changing both this signature and the implementing class's super call.
   */
  protected FragmentNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAppbarLayoutBinding appbarBinding, LinearLayout sectionLayout,
      TextView titleOne, SwitchMaterial switchOne, ConstraintLayout rowOne, TextView summaryOne,
      CoordinatorLayout coordinatorRoot, TextView titleTwo, SwitchMaterial switchTwo,
      ConstraintLayout rowTwo, TextView summaryTwo, TextView titleThree, SwitchMaterial switchThree,
      ConstraintLayout rowThree, TextView summaryThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarBinding = appbarBinding;
    this.sectionLayout = sectionLayout;
    this.titleOne = titleOne;
    this.switchOne = switchOne;
    this.rowOne = rowOne;
    this.summaryOne = summaryOne;
    this.coordinatorRoot = coordinatorRoot;
    this.titleTwo = titleTwo;
    this.switchTwo = switchTwo;
    this.rowTwo = rowTwo;
    this.summaryTwo = summaryTwo;
    this.titleThree = titleThree;
    this.switchThree = switchThree;
    this.rowThree = rowThree;
    this.summaryThree = summaryThree;
  }
}
