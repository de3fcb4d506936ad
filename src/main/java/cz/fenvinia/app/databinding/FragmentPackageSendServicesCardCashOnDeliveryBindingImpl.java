/*
 * Implements the cash-on-delivery card binding. mapBindings fills 19 slots: slot 0 is the card
 * root, found without viewIdMap, and slots 1 to 18 come from the ids in the static block. The
 * private constructor casts those slots into the superclass fields, keeps slot 0 as rootLayout5
 * and clears its tag. There are no variables or observable fields, so dirtyFlags is the only
 * state. invalidateAll sets it to 1 and requests a rebind, executeBindings clears it without
 * updating views, and hasPendingBindings stays true until that happens.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentPackageSendServicesCardCashOnDeliveryBindingImpl extends FragmentPackageSendServicesCardCashOnDeliveryBinding {
   private static final IncludedLayouts includedLayouts = null;
   private static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * The card's real root (slot 0), kept separate from the public cashOnDeliveryCrossBorder, which is slot 4.
    */
   private final ConstraintLayout rootLayout5;
   private long dirtyFlags;

   public FragmentPackageSendServicesCardCashOnDeliveryBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The count 19 is slot 0 plus the eighteen ids in viewIdMap.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
   }

   private FragmentPackageSendServicesCardCashOnDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order follows the superclass parameters, not slot order. For example, cashOnDeliveryPrice
      // is slot 18 and cashOnDeliveryMore is slot 1. Each slot must match its viewIdMap entry, or the cast
      // fails or the wrong view is assigned.
      super(bindingComponent, root, 0, (TextInputEditText)bindings[18], (TextView)bindings[16], (TextInputLayout)bindings[17], (TextView)bindings[15], (TextView)bindings[2], (ConstraintLayout)bindings[4], (TextInputEditText)bindings[6], (TextInputEditText)bindings[8], (TextInputLayout)bindings[7], (TextInputEditText)bindings[11], (TextInputLayout)bindings[10], (Barrier)bindings[13], (Group)bindings[12], (TextInputLayout)bindings[5], (TextView)bindings[9], (TextView)bindings[14], (SwitchMaterial)bindings[3], (TextView)bindings[1]);
      // invalidateAll below replaces the -1 with 1.
      this.dirtyFlags = -1L;
      this.rootLayout5 = (ConstraintLayout)bindings[0];
      // Clears the root's tag once mapBindings has located the views.
      this.rootLayout5.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
      // Stores nothing and returns true for every id and value.
      boolean variableSet = true;
      return variableSet;
   }
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldCount is 0, so every change notification is ignored.
      return false;
   }

   @Override
   protected void executeBindings() {
      // Resetting the mask is the whole pass, because no view here is bound to data.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Under the same lock as executeBindings and hasPendingBindings, so a concurrent reset
         // cannot hide this request.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   static {
      // Maps ids to slots for the superclass arguments. For example, rootLayout3 fills slot 4
      // (cashOnDeliveryCrossBorder), hintText3 fills slot 9 (cashOnDeliveryRounding),
      // subtitleText3 fills slot 14 (subtitleText) and currencyLabel fills slot 15. A slot changed
      // here must also change in the constructor cast.
      viewIdMap.put(cz.fenvinia.app.R.id.footerText, 1);
      viewIdMap.put(cz.fenvinia.app.R.id.titleText9, 2);
      viewIdMap.put(cz.fenvinia.app.R.id.enableSwitch, 3);
      viewIdMap.put(cz.fenvinia.app.R.id.rootLayout3, 4);
      viewIdMap.put(cz.fenvinia.app.R.id.variableLayout, 5);
      viewIdMap.put(cz.fenvinia.app.R.id.accountInput, 6);
      viewIdMap.put(cz.fenvinia.app.R.id.cardContainer, 7);
      viewIdMap.put(cz.fenvinia.app.R.id.bankInput, 8);
      viewIdMap.put(cz.fenvinia.app.R.id.hintText3, 9);
      viewIdMap.put(cz.fenvinia.app.R.id.noteLayout2, 10);
      viewIdMap.put(cz.fenvinia.app.R.id.noteInput2, 11);
      viewIdMap.put(cz.fenvinia.app.R.id.codGroup, 12);
      viewIdMap.put(cz.fenvinia.app.R.id.codBarrier, 13);
      viewIdMap.put(cz.fenvinia.app.R.id.subtitleText3, 14);
      viewIdMap.put(cz.fenvinia.app.R.id.currencyLabel, 15);
      viewIdMap.put(cz.fenvinia.app.R.id.amountLabel, 16);
      viewIdMap.put(cz.fenvinia.app.R.id.amountLayout, 17);
      viewIdMap.put(cz.fenvinia.app.R.id.amountInput, 18);
   }
}
