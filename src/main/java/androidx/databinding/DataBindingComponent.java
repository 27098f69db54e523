package androidx.databinding;

/**
 * The component that binding classes take for binding adapters; the app declares no instance
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
