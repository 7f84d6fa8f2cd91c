// Replacement for androidx.databinding's runtime (not served): the marker type of a binding component.
package androidx.databinding;

public interface DataBindingComponent {
}
