// Stand-in for part of the data-binding runtime library (androidx.databinding:databinding-runtime),
// which no registry here serves. The data-binding compiler normally generates this interface per
// app, with one getter per class that holds instance (non-static) binding adapters. This app has
// none, so the interface is empty.
package androidx.databinding;

/**
 * Carries instances of binding-adapter classes into the generated bindings. Every generated
 * binding constructor takes one (usually null, see {@link DataBindingUtil#getDefaultComponent()}).
 */
public interface DataBindingComponent {
}
