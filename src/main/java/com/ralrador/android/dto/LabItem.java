/*
 * Marks each lab list entry as either a section header or a test row.
 */
package com.ralrador.android.dto;

public interface LabItem {

	public boolean isSection();
}
