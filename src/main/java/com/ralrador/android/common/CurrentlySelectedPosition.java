package com.ralrador.android.common;

/**
 * Exposes the current selection index.
 */
public interface CurrentlySelectedPosition {
    public int getSelectedPosition();
}
