package androidx.databinding;

/**
 * The component that the bindings are handed; the app declares no binding adapters of its own.
 */
public interface DataBindingComponent {
}
