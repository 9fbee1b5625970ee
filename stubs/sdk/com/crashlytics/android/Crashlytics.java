// Stand-in for the outside Crashlytics SDK: start(Context) does nothing and sends nothing.
package com.crashlytics.android;

import android.content.Context;

public final class Crashlytics {

	private Crashlytics() {
	}

	public static void start(Context context) {
	}
}
