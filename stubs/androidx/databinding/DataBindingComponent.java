// Local stand-in for androidx.databinding (DataBindingComponent of the data-binding runtime); not served by a reachable registry.
package androidx.databinding;

/** Holder of binding adapters passed to bindings; the app declares none, so it has no members. */
public interface DataBindingComponent {
}
