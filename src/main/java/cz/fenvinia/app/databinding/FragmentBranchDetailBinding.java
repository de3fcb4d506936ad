/*
 * Abstract holder for the branch detail screen's views and nested bindings. The concrete subclass
 * supplies each one through the protected constructor, and the fields never change afterwards.
 * Callers get an instance through bind, which resolves the concrete class from the layout
 * resource. The text views, section containers, scroll view, photo recycler and loading frame are
 * exposed as plain views.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the branch detail screen, applied to an already inflated view through bind. appBar
 * and errorBinding are included data bindings. branchCapacity is a plain ViewBinding and is left
 * out of the parent's invalidation, pending check and execution.
 */
public abstract class FragmentBranchDetailBinding extends ViewDataBinding {

  @NonNull
  public final ViewAppbarLayoutBinding appBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final FragmentBranchDetailCapacitiesPartBinding branchCapacity;

  @NonNull
  public final TextView branchCategoriesTitle;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final NestedScrollView branchNestedScroll;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final RecyclerView branchPhotoRecycler;

  @NonNull
  public final LinearLayout sectionFour;

  @NonNull
  public final TextView branchRecommendedPostTime;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final LinearLayout branchWarningMessageLayout;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final FragmentBranchDetailErrorBinding errorBinding;

  /**
   * All nineteen references are final and set only here. The subclass passes them in this exact
   * order, so any change to the parameter list must be mirrored there.
   */
  protected FragmentBranchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAppbarLayoutBinding appBar, TextView titleText, Button actionButton,
      FragmentBranchDetailCapacitiesPartBinding branchCapacity, TextView branchCategoriesTitle,
      LinearLayout sectionOne, TextView detailText, NestedScrollView branchNestedScroll,
      LinearLayout sectionTwo, TextView hoursText, TextView noticeText,
      LinearLayout sectionThree, RecyclerView branchPhotoRecycler, LinearLayout sectionFour,
      TextView branchRecommendedPostTime, MaterialTextView footerText, LinearLayout branchWarningMessageLayout,
      FrameLayout loading, FragmentBranchDetailErrorBinding errorBinding) {
    // _localFieldCount sizes the base class's table of watched fields. The subclass passes 2, one
    // slot each for appBar and errorBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.branchCapacity = branchCapacity;
    this.branchCategoriesTitle = branchCategoriesTitle;
    this.sectionOne = sectionOne;
    this.detailText = detailText;
    this.branchNestedScroll = branchNestedScroll;
    this.sectionTwo = sectionTwo;
    this.hoursText = hoursText;
    this.noticeText = noticeText;
    this.sectionThree = sectionThree;
    this.branchPhotoRecycler = branchPhotoRecycler;
    this.sectionFour = sectionFour;
    this.branchRecommendedPostTime = branchRecommendedPostTime;
    this.footerText = footerText;
    this.branchWarningMessageLayout = branchWarningMessageLayout;
    this.loading = loading;
    this.errorBinding = errorBinding;
  }

  @NonNull
  public static FragmentBranchDetailBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBranchDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for fragment_branch_detail on the given, already inflated
    // view.
    return (FragmentBranchDetailBinding) ViewDataBinding.bind(component, view, cz.fenvinia.app.R.layout.fragment_branch_detail);
  }
}
