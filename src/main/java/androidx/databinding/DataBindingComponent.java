package androidx.databinding;

/**
 * The runtime names this type but does not ship it. There are no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
