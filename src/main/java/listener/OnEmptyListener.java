/*
 * Callback with a single no-argument method, onConfirmEmpty.
 */
package listener;

public interface OnEmptyListener {
    void onConfirmEmpty();
}
