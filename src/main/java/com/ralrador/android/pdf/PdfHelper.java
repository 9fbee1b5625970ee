package com.ralrador.android.pdf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class PdfHelper {

	/**
	 * True when some installed app can open a PDF: an ACTION_VIEW intent shaped like the one that
	 * opens the downloaded report (a content URI of type "application/pdf") resolves to at least
	 * one activity.
	 */
	public static boolean canDisplayPdf(Context context) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse("content://com.ralrador.android.fileprovider/LabReport.pdf"), "application/pdf");
		return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
	}
}
