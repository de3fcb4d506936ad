package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cz.fenvinia.app.common.view.custom.EmptyBigLayout;

/**
 * Three slots: 0 is the root SwipeRefreshLayout, 1 the RecyclerView, and 2 the empty layout. There
 * are no variables, so the dirty flag only records x().
 */
public class FragmentArchiveBindingImpl extends FragmentArchiveBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297334, 1);
    sViewsWithIds.put(2131296787, 2);
  }

  private long mDirtyFlags = -1;

  public FragmentArchiveBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentArchiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order differs from slot order: emptyLayout comes from slot 2 and recyclerView from
    // slot 1.
    super(bindingComponent, root, 0, (EmptyBigLayout) bindings[2], (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]
        );
    this.swipeRefresh.setTag(null);
    this.setRootTag(root);
    // After x() the flag is 1, and it returns to 0 only after l() runs.
    this.x();
  }

  @Override
  protected boolean B(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void l(
      ) {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void x() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    super.E();
  }

  @Override
  public boolean v() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

}
