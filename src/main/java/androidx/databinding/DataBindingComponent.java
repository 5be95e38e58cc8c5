package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler generates per app. No binding
 * of this app asks it for an adapter instance, so it declares no getter.
 */
public interface DataBindingComponent {
}
