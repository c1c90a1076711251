/* Stand-in for iknow's SimpleCallback (iknow.android.utils): hands back a result. */
package iknow.android.utils.callback;

public interface SimpleCallback {
    void success(Object data);
}
