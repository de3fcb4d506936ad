// Stand-in for androidx.databinding.DataBindingComponent (androidx.databinding:databinding-runtime, not served on
// Maven Central). The app declares no binding adapters of its own instances, so the component has no getters.
package androidx.databinding;

/** Supplies instances of binding adapters to generated bindings. */
public interface DataBindingComponent {
}
