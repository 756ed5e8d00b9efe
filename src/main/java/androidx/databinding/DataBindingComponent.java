package androidx.databinding;

/**
 * The application's data-binding component. Its binding adapters are all static, so it declares no
 * getters.
 */
public interface DataBindingComponent {
}
