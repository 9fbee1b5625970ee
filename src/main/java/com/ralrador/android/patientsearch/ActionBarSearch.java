/*
 * Interface for callers that need to ask whether a search view is showing and to hide it.
 */
package com.ralrador.android.patientsearch;

public interface ActionBarSearch {

	public boolean isSearchVisible ();
	
	public void hideSearchView ();
}
