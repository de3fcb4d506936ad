package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * headerVisible drives only the icon's visibility. button and titleText are exposed for direct use.
 */
public abstract class FragmentDashboardHeaderBinding extends ViewDataBinding {

    public final FloatingActionButton button;
    public final ImageView icon;
    public final AppCompatTextView titleText;
    protected Boolean mHeaderVisible;

    public abstract void setHeaderVisible(Boolean headerVisible);

    @androidx.annotation.Nullable
    public Boolean getHeaderVisible() {
        return mHeaderVisible;
    }

    /**
     * Views arrive in the order button, icon, titleText, and subclasses must pass them to match.
     */
    protected FragmentDashboardHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                             FloatingActionButton button, ImageView icon, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.icon = icon;
        this.titleText = titleText;
    }

}
