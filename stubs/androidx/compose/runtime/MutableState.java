// Stands in for Jetpack Compose runtime's MutableState (Compose is not served here): a value that
// can be read and set.
package androidx.compose.runtime;

public interface MutableState<T> {
    T getValue();

    void setValue(T value);
}
