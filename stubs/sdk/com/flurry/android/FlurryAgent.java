// Stand-in for the outside Flurry analytics SDK: same static calls, does nothing and sends nothing.
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {

	private FlurryAgent() {
	}

	public static void onStartSession(Context context, String apiKey) {
	}

	public static void onEndSession(Context context) {
	}

	public static void logEvent(String eventId) {
	}

	public static void onPageView() {
	}

	public static void onError(String errorId, String message, Throwable exception) {
	}
}
