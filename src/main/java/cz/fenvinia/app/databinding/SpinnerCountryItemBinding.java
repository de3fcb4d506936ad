package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the flag image and country name views of a spinner row.
 */
public abstract class SpinnerCountryItemBinding extends ViewDataBinding {


    /**
     * flagImage has no NonNull mark, unlike countryName, so code using it cannot rely on that
     * promise.
     */
    public final ImageView flagImage;
    @NonNull
    public final TextView countryName;

    /**
     * inits view bindings.
     *
     * @param bindingComponent data binding component used by the generated binders
     * @param rootView         the root view of the layout
     * @param localFieldCount  number of observed local fields
     * @param flagImage        bound view
     * @param countryName      bound view
     */

    protected SpinnerCountryItemBinding(@Nullable final Object bindingComponent, @NonNull final View rootView, final int localFieldCount,
            final ImageView flagImage, @NonNull final TextView countryName
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.flagImage = flagImage;
        this.countryName = countryName;
    }// end constructor

}// end class
