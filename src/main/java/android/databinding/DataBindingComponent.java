package android.databinding;

/**
 * The component the data binding compiler generates into the app; with no binding adapters in this
 * app it declares nothing.
 */
public interface DataBindingComponent {
}
