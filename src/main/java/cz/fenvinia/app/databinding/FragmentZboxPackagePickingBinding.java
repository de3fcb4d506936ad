/*
 * Holds typed references to the package picking screen's views plus the binding of its included
 * app bar, filled once through the constructor by a subclass. The constructor's parameter order is
 * the contract a subclass must follow when passing its mapped views.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentZboxPackagePickingBinding extends ViewDataBinding {

    /**
     * The app bar is kept as its own binding rather than as a view, so its views are reached
     * through it.
     */
    @NonNull
    public final ViewAppbarLayoutBinding appbarBinding;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final MaterialTextView firstTextView;
    @NonNull
    public final MaterialTextView secondTextView;
    /**
     * thirdTextView is a plain TextView while the fourth and fifth are MaterialTextView, so a
     * subclass casts each slot to the matching type.
     */
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final MaterialTextView fourthTextView;
    @NonNull
    public final MaterialTextView fifthTextView;


    protected FragmentZboxPackagePickingBinding(Object bindingComponent, View root, int localFieldCount
            , ViewAppbarLayoutBinding appbarBinding
            , MaterialButton firstButton
            , MaterialButton secondButton
            , ProgressBar progressBar
            , TextView textView
            , AppCompatImageView imageView
            , MaterialTextView firstTextView
            , MaterialTextView secondTextView
            , TextView thirdTextView
            , MaterialTextView fourthTextView
            , MaterialTextView fifthTextView
    ) {
        // All eleven references are stored exactly as given; no view is created or looked up here.
        super(bindingComponent, root, localFieldCount
        );
        this.appbarBinding = appbarBinding;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.progressBar = progressBar;
        this.textView = textView;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
    }
}
