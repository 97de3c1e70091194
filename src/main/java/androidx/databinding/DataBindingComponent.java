package androidx.databinding;

/**
 * The component interface the data-binding compiler writes; the app's layouts use no binding
 * adapters that need one, so it declares nothing.
 */
public interface DataBindingComponent {
}
