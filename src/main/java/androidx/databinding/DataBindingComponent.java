package androidx.databinding;

/**
 * The component that bindings receive; the app declares no instance binding adapters, so it has
 * no members.
 */
public interface DataBindingComponent {
}
