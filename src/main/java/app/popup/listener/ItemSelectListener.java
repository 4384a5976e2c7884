/*
 * Callback reporting a chosen item's position and its text.
 */
package app.popup.listener;

public interface ItemSelectListener {

    void onSelect(int position, String item);
}
