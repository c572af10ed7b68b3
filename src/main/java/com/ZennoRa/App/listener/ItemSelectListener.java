package com.ZennoRa.App.listener;

/**
 * A picked item of a list, by its number.
 */
public interface ItemSelectListener {
    /**
     * Receives the item's number in its list, not the item itself.
     */
    void onItemSelected(int index);
}
