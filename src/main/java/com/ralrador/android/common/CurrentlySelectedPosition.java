/*
 * Reports a list selection index, where minus one means nothing is selected.
 */
package com.ralrador.android.common;

public interface CurrentlySelectedPosition {
    int NO_SELECTION = -1;
    public int getSelectedPosition();
}
