/*
 * Binds one MapFilterModel to a filter item view, switching between a checked and an unchecked
 * look. setFilter sets dirty bit 0x1 and invalidateAll sets 0x2, and both schedule a rebind.
 * executeBindings reads the flags, and when either bit is set it reads the model and pushes icon,
 * background, tints, label text and label colour onto the views. The root FrameLayout fills slot 0
 * and the other three views fill slots 1 to 3.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cz.fenvinia.app.common.extensions.ViewExtensionsKt;
import cz.fenvinia.app.map.model.view.MapFilterModel;

public class FragmentMapFilterItemBindingImpl extends FragmentMapFilterItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1;

  public FragmentMapFilterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentMapFilterItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Each view's tag is cleared once it is mapped; setRootTag then records this binding on the
    // root.
    this.iconView.setTag(null);
    this.iconContainer.setTag(null);
    this.secondaryIconView.setTag(null);
    this.labelText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Only the filter variable is accepted. A value of another type fails the cast with a
    // ClassCastException, and any other id returns false.
    if (BR.filter == variableId) {
      setFilter((MapFilterModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void setFilter(MapFilterModel Filter) {
    this.mFilter = Filter;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock. A setFilter arriving during the pass sets its
    // bit again and triggers a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int iconViewTint = 0;
    int filterIconDrawableResId = 0;
    int filterTextResId = 0;
    Drawable iconContainerBackground = null;
    Drawable iconViewDrawable = null;
    int secondaryIconViewTint = 0;
    int labelTextColor = 0;
    MapFilterModel filter = mFilter;
    boolean filterChecked = false;

    // Either bit 0x1 (new filter) or 0x2 (invalidateAll) triggers a full recompute. A null filter
    // leaves filterChecked false and both resource ids at 0, so the unchecked look applies.
    if ((dirtyFlags & 0x3L) != 0) {
        if (filter != null) {
            filterChecked = filter.isChecked();
            filterTextResId = filter.getTextResId();
            filterIconDrawableResId = filter.getIconDrawableResId();
        }
        // marks the checked or unchecked variant of each conditional expression
        if((dirtyFlags & 0x3L) != 0) {
            // For example, after setFilter on a checked item the local flags go from 0x1 to 0x1 |
            // 0xaa8 = 0xaa9; this local copy is not written back to the field.
            if(filterChecked) {
                    dirtyFlags |= 0xaa8L;
            }
            else {
                    dirtyFlags |= 0x554L;
            }
        }

        // Checked items get the checked shape and chip drawable with white tints and a gray label.
        // Unchecked items get the default shape and chip with blue tints and the textHigh label
        // colour.
        iconContainerBackground = AppCompatResources.getDrawable(iconContainer.getContext(), filterChecked ? cz.fenvinia.app.R.drawable.shape_filter_item_checked : cz.fenvinia.app.R.drawable.shape_filter_item_default);
        iconViewDrawable = AppCompatResources.getDrawable(iconView.getContext(), filterChecked ? cz.fenvinia.app.R.drawable.filter_ic_chip_checked : cz.fenvinia.app.R.drawable.filter_ic_chip_default);
        iconViewTint = filterChecked ? ViewDataBinding.getColorFromResource(iconView, cz.fenvinia.app.R.color.white) : ViewDataBinding.getColorFromResource(iconView, cz.fenvinia.app.R.color.blue);
        labelTextColor = filterChecked ? ViewDataBinding.getColorFromResource(labelText, cz.fenvinia.app.R.color.gray) : ViewDataBinding.getColorFromResource(labelText, cz.fenvinia.app.R.color.textHigh);
        secondaryIconViewTint = filterChecked ? ViewDataBinding.getColorFromResource(secondaryIconView, cz.fenvinia.app.R.color.white) : ViewDataBinding.getColorFromResource(secondaryIconView, cz.fenvinia.app.R.color.blue);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewDrawable);
        ViewExtensionsKt.setTintColor(this.iconView, iconViewTint);
        ViewBindingAdapter.setBackground(this.iconContainer, iconContainerBackground);
        // The secondary icon shows the filter's own drawable id, while iconView only swaps between
        // the two chip drawables.
        ViewExtensionsKt.setImageResourceId(this.secondaryIconView, filterIconDrawableResId);
        ViewExtensionsKt.setTintColor(this.secondaryIconView, secondaryIconViewTint);
        this.labelText.setText(filterTextResId);
        this.labelText.setTextColor(labelTextColor);
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2 alone, replacing any pending 0x1; the 0x3 mask in executeBindings still forces
        // the full rebind.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
