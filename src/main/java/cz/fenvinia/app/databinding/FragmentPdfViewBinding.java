/*
 * Exposes the two parts of the PDF screen, the included app-bar binding and the PDFView, both set
 * once by the constructor. The inflate overloads build fragment_pdf_view through the data-binding
 * runtime and cast the result to this type.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class FragmentPdfViewBinding extends ViewDataBinding {
    /**
     * appBar holds the binding of an included layout rather than a view, so its views sit behind
     * that binding.
     */
    public final ViewAppbarLayoutBinding appBar;
    public final PDFView pdfView;

    protected FragmentPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewAppbarLayoutBinding appBar, PDFView pdfView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.pdfView = pdfView;
    }

    public static FragmentPdfViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPdfViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentPdfViewBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_pdf_view, root, attachToRoot, component);
    }
}
