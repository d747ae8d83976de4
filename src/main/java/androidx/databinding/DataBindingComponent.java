package androidx.databinding;

/**
 * The component the data-binding compiler generates for the app; no binding adapter of this app is an instance
 * method, so it declares nothing.
 */
public interface DataBindingComponent {
}
