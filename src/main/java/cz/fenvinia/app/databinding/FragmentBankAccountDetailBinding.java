/*
 * Holds typed references to the bank account detail screen: the app bar, an account number input
 * with its layout, a dropdown with its layout, a save button, and the surrounding content,
 * coordinator and frame layouts. The inflate overloads take a parent and an attachToRoot flag, so
 * callers can inflate the layout against a container. The shorter overload supplies the default
 * data binding component.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentBankAccountDetailBinding extends ViewDataBinding {
  public final ViewAppbarLayoutBinding appBar;

  public final MaterialButton bankAccountActionSave;

  public final AppCompatAutoCompleteTextView dropdown;

  public final TextInputLayout dropdownLayout;

  public final TextInputEditText bankAccountNumber;

  public final TextInputLayout inputLayout;

  public final ConstraintLayout contentLayout;

  public final CoordinatorLayout coordinator;

  public final FrameLayout frameLayout;

  /** The progress view the screen shows while saving (set by the Impl). */
  public View loading;

  /**
   * loading is neither a parameter nor assigned here, so it stays null until other code sets it.
   */
  protected FragmentBankAccountDetailBinding(Object component, View root, int localFieldCount,
      ViewAppbarLayoutBinding appBar, MaterialButton bankAccountActionSave,
      AppCompatAutoCompleteTextView dropdown, TextInputLayout dropdownLayout,
      TextInputEditText bankAccountNumber, TextInputLayout inputLayout, ConstraintLayout contentLayout,
      CoordinatorLayout coordinator, FrameLayout frameLayout) {
    super(component, root, localFieldCount);
    this.appBar = appBar;
    this.bankAccountActionSave = bankAccountActionSave;
    this.dropdown = dropdown;
    this.dropdownLayout = dropdownLayout;
    this.bankAccountNumber = bankAccountNumber;
    this.inputLayout = inputLayout;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.frameLayout = frameLayout;
  }

  public static FragmentBankAccountDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBankAccountDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the returned view has no parent.
    return (FragmentBankAccountDetailBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_bank_account_detail, root, attachToRoot, component);
  }
}
