/*
 * Implements the send-params item binding. mapBindings fills a 12-slot array: slot 0 is the root
 * CardView and slots 1 to 11 come from viewIdMap. The private constructor casts those slots into
 * the superclass fields. The layout has no variables and no observed fields, so dirtyFlags is the
 * only binding state. invalidateAll sets it to 1 and requests a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reports whether it is still nonzero.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import cz.fenvinia.app.R;

public class FragmentPackageSendParamsItemBindingImpl extends FragmentPackageSendParamsItemBinding {
   private static final IncludedLayouts includedLayouts = null;
   /**
    * Maps R.id values to array slots. The static block fills it before any instance can call
    * mapBindings.
    */
   private static final SparseIntArray viewIdMap = new SparseIntArray();
   private final CardView rootCard;
   private long dirtyFlags;

   public FragmentPackageSendParamsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The count 12 covers slot 0 plus the eleven ids in viewIdMap.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
   }

   private FragmentPackageSendParamsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass parameter order, not slot order. For example, guideline is
      // cast from slot 11, which viewIdMap fills from R.id.recyclerView2, and amountText comes
      // from slot 2 (R.id.amountText2). localFieldCount is 0.
      super(bindingComponent, root, 0, (Guideline)bindings[11], (ConstraintLayout)bindings[1], (ImageView)bindings[3], (TextView)bindings[6], (LinearLayout)bindings[4], (TextView)bindings[5], (TextView)bindings[9], (LinearLayout)bindings[7], (TextView)bindings[8], (TextView)bindings[2], (TextView)bindings[10]);
      // invalidateAll below overwrites the -1 with 1, so a new binding reports pending work until
      // its first executeBindings.
      this.dirtyFlags = -1L;
      this.rootCard = (CardView)bindings[0];
      // Clears the root card's tag once mapBindings has located the views.
      this.rootCard.setTag(null);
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
      // No local fields are registered (the count is 0), so every change notification is ignored.
      return false;
   }

   @Override
   protected void executeBindings() {
      // Uses the same lock as invalidateAll and hasPendingBindings. An invalidation that races
      // with this pass is either cleared here or lands afterwards and is seen as pending.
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
         this.dirtyFlags = 1L;
      }

      // Schedules a later executeBindings instead of running it immediately.
      this.requestRebind();
   }

   static {
      viewIdMap.put(R.id.layout, 1);
      viewIdMap.put(R.id.amountText2, 2);
      viewIdMap.put(R.id.iconView4, 3);
      viewIdMap.put(R.id.titleRow, 4);
      viewIdMap.put(R.id.valueText, 5);
      viewIdMap.put(R.id.titleText7, 6);
      viewIdMap.put(R.id.detailRow, 7);
      viewIdMap.put(R.id.detailText, 8);
      viewIdMap.put(R.id.unitText, 9);
      viewIdMap.put(R.id.hintText2, 10);
      viewIdMap.put(R.id.recyclerView2, 11);
   }
}
