/*
 * Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime. Holds the
 * instance binding adapters; this app's adapters are all static, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
