package androidx.databinding;

/** The app's binding component (the data-binding compiler would generate it); the app's binding adapters are static. */
public interface DataBindingComponent {
}
