package com.CyreZa.listener;

/**
 * What a collage reports to the screen that hosts it.
 */
public interface CollageCallback {
    void onItemClick();

    /**
     * PhotoEditorActivity applies this alpha to the currently selected piece.
     */
    void onAlphaChange(float alpha);

    void onSelectionChange();

    void onAddStateChange(boolean isAdd);
}
