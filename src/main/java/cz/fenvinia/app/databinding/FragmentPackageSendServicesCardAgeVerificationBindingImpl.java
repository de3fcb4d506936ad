/*
 * Implements the age-verification card binding. mapBindings fills four slots, the private
 * constructor casts slots 1 to 3 into the superclass fields, and slot 0 is kept as the private
 * root layout. Nothing is observed or bound, so dirtyFlags only records that a pass is due.
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is nonzero. The parent services binding drives these calls
 * when it cascades invalidateAll, executeBindingsOn and hasPendingBindings.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class FragmentPackageSendServicesCardAgeVerificationBindingImpl extends FragmentPackageSendServicesCardAgeVerificationBinding {
   private static final IncludedLayouts includedLayouts = null;
   private static final SparseIntArray viewIdMap = new SparseIntArray();
   private final ConstraintLayout rootLayout;
   private long dirtyFlags;

   public FragmentPackageSendServicesCardAgeVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Four slots: 0 is the root layout, and 1 to 3 come from viewIdMap in reverse field order.
      // cardAgeVerificationTitle is slot 1 and descriptionText is slot 3.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
   }

   private FragmentPackageSendServicesCardAgeVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The switch comes from slot 2, which viewIdMap fills from R.id.labelText. localFieldCount
      // is 0.
      super(bindingComponent, root, 0, (TextView)bindings[3], (SwitchMaterial)bindings[2], (TextView)bindings[1]);
      // invalidateAll below overwrites the -1 with 1.
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      // Clears the root layout's tag once the views are mapped.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
   }
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No local fields are registered, so every change is ignored.
      return false;
   }

   @Override
   protected void executeBindings() {
      // Clearing the mask is the whole pass, because no view in this card depends on data.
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
         // Any nonzero value marks a pass as pending; requestRebind then schedules it.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   static {
      // cardView fills slot 1, which becomes cardAgeVerificationTitle.
      viewIdMap.put(cz.fenvinia.app.R.id.cardView, 1);
      viewIdMap.put(cz.fenvinia.app.R.id.labelText, 2);
      viewIdMap.put(cz.fenvinia.app.R.id.descriptionText, 3);
   }
}
