/*
 * Adds three text-only items to an options menu, in the order Switch Org, Help, Logout, and
 * returns the same menu.
 */
package com.ralrador.android.utilities;

import android.view.Menu;
import android.view.MenuItem;

public class BaseOptionsMenuConfigurator {

	public static Menu configure(Menu menu) {
		MenuItem switchOrg = menu.add("Switch Org");
		MenuItem help = menu.add("Help");
		MenuItem logout = menu.add("Logout");
		
		switchOrg.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		help.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		logout.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		
		return menu;
	}
}
