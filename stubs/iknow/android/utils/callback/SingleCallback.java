/* Stand-in for iknow's SingleCallback (iknow.android.utils): hands back a result with a second value. */
package iknow.android.utils.callback;

public interface SingleCallback<T, V> {
    void onSingleCallback(T t, V v);
}
