/*
 * Holds typed references to the weight slider view group, filled once through the constructor by a
 * subclass in its parameter order. The group is made up of eight labels, a slider and a divider.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public abstract class ViewWeightSliderBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final TextView sixthLabel;
    @NonNull
    public final TextView seventhLabel;
    @NonNull
    public final Slider slider;
    /**
     * divider is typed as a plain View, so any view type can be passed for it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView eighthLabel;


    protected ViewWeightSliderBinding(Object bindingComponent, View root, int localFieldCount
            , TextView firstLabel
            , TextView secondLabel
            , TextView thirdLabel
            , TextView fourthLabel
            , TextView fifthLabel
            , TextView sixthLabel
            , TextView seventhLabel
            , Slider slider
            , View divider
            , TextView eighthLabel
    ) {
        // localFieldCount is handed to the base unchanged, and the ten references are stored as
        // given.
        super(bindingComponent, root, localFieldCount
        );
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.slider = slider;
        this.divider = divider;
        this.eighthLabel = eighthLabel;
    }
}
