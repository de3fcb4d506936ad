/*
 * Abstract holder for one exception-day row in horizontal form, exposing a date text view and an
 * hours text view. It is created by inflating
 * fragment_branch_detail_exception_day_horizontal_item.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBranchDetailExceptionDayHorizontalItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView exceptionDate;

  @NonNull
  public final TextView exceptionHours;

  /**
   * Both views are final and assigned once by the subclass through this constructor.
   */
  protected FragmentBranchDetailExceptionDayHorizontalItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView exceptionDate, TextView exceptionHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exceptionDate = exceptionDate;
    this.exceptionHours = exceptionHours;
  }

  @NonNull
  public static FragmentBranchDetailExceptionDayHorizontalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBranchDetailExceptionDayHorizontalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Returns the binding the library maps to this layout. root supplies layout parameters and,
    // when attachToRoot is true, becomes the parent.
    return ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_branch_detail_exception_day_horizontal_item, root, attachToRoot, component);
  }

}
