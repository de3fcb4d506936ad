/*
 * Declares the typed view fields and the nullable Boolean empty variable for the dashboard
 * promotion list layout. The concrete setter and the rebinding logic live in a subclass.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDashboardPromotionListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView label;

    /**
     * Null until setEmpty is called. Readers must handle null, as getEmpty returns it unchanged.
     */
    @Nullable
    protected Boolean empty;

    protected FragmentDashboardPromotionListBinding(Object bindingComponent, View root, int localFieldCount,
                                                    LinearLayout container, ViewPager2 viewPager, TabLayout tabLayout, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.label = label;
    }

    /**
     * Implementations store the value and request a rebind that updates container visibility.
     */
    public abstract void setEmpty(@Nullable Boolean empty);

    @Nullable
    public Boolean getEmpty() {
        return empty;
    }
}
