/*
 * Downloads a gzip-compressed database file from the delegate's Multum URL, unpacks it in memory
 * and writes it to the delegate's Multum database path, then reports to an ActivityCallback.
 * doInBackground runs these steps in order. uncompressMultumData leaves the unpacked bytes in
 * multumData for writeMultumDataToFile. The first step that fails ends the run with false. Demo
 * mode skips the download and reports success. clone builds a new task with the same callback,
 * delegate, error handler and saved parameters.
 */
package com.ralrador.android.multum;

import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.utilities.StringUtil;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;
import com.ralrador.webapi.util.HttpClientUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.util.EntityUtils;

import roboguice.util.Ln;

public class MultumTask extends CloneableTask<String, Void, Boolean> {
	public interface ActivityCallback {
		public void onMultumComplete();

		public void onMultumFailed();
	}

	private ActivityCallback activityCallback;
	/**
	 * Set only by uncompressMultumData on success; the whole unpacked file is held in memory until
	 * it is written.
	 */
	private byte[] multumData;

	public MultumTask(ActivityCallback activity, Delegate delegate,
			ApiClientErrorHandler errorHandler, String[] savedParams) {
		this.activityCallback = activity;
		this.delegate = delegate;
		this.errorHandler = errorHandler;
		this.isDemoMode = delegate.isDemoMode();
		this.setSavedParams(savedParams);
	}

	@Override
	protected Boolean doInBackground(String... params) {
		setSavedParams(params);

		if (isDemoMode) {
			return true;
		}
		try {
			Ln.d("Downloading Multum From: " + delegate.getMultumDBUrl());
			HttpGet multumRequest = new HttpGet(delegate.getMultumDBUrl());
			HttpClientUtil.setJsonContentType(multumRequest);
			HttpClientUtil.setJsonAccept(multumRequest);

			HttpResponse multumResponse = delegate.getLorHttpClient()
					.execute(multumRequest);
			// Buffering lets the whole body be read into a byte array even when the response
			// stream can be consumed only once.
			HttpEntity multumResponseEntity = new BufferedHttpEntity(
					multumResponse.getEntity());

			// The body is taken as gzip data whatever the status code; a body that is not gzip
			// makes uncompressMultumData return false.
			if (!uncompressMultumData(EntityUtils
					.toByteArray(multumResponseEntity))) {
				return false;
			}

			if (!writeMultumDataToFile(multumData)) {
				return false;
			}

			return true;

		} catch (UnknownHostException uhe) {
			Ln.d(uhe, "UnknownHostException occurred");
			// As in the other tasks here, host lookup and connection failures use code 801, and
			// anything else uses code 0 with the stack trace.
			apiError = new ApiError(801,
					"UnknownHostException network error");
			return false;
		} catch (HttpHostConnectException hhce) {
			Ln.d(hhce, "HttpHostConnectionException occurred");
			apiError = new ApiError(801,
					"HttpHostConnectionException network error");
			return false;
		} catch (Exception e) {
			Ln.d(e,
					"EXCEPTION while calling ClientInitializationApiClient.getMobilizationData()");
			apiError = new ApiError(0, "Unexpected exception occurred: "
					+ StringUtil.stackTraceToString(e));
			return false;
		}
	}

	@Override
	protected void onPostExecute(final Boolean success) {
		if (success) {
			activityCallback.onMultumComplete();
		} else {
			activityCallback.onMultumFailed();
		}
	}

	@Override
	public CloneableTask<String, Void, Boolean> clone() {
		return new MultumTask(activityCallback, delegate, errorHandler,
				savedParams);
	}

	private boolean uncompressMultumData(byte[] compressedMultumDB)
			throws IOException {

		Ln.d("Starting to uncompress multum data");

		ByteArrayOutputStream myOutputStream = new ByteArrayOutputStream();
		try {
			InputStream is = new ByteArrayInputStream(compressedMultumDB);

			GZIPInputStream mygzip = new GZIPInputStream(is);

			int value = 0;
			// Bytes are copied one at a time until read returns -1 at the end of the stream.
			while (value != -1) {
				value = mygzip.read();

				if (value != -1) {
					myOutputStream.write(value);
				}
			}

			mygzip.close();
			myOutputStream.close();

		} catch (IOException e) {
			Ln.e(e.getMessage());
			Ln.e("Error uncompressing data");
			return false;
		}

		Ln.d("Finished uncompressing multum data");

		// The field is assigned only after the stream ended cleanly, so a failure leaves
		// multumData as it was.
		this.multumData = myOutputStream.toByteArray();

		return true;

	}

	private boolean writeMultumDataToFile(byte[] multumByteStream) {
		OutputStream out = null;
		try {
			InputStream is = new ByteArrayInputStream(multumByteStream);
			// FileOutputStream truncates any existing file at the path, so the new data replaces
			// it completely.
			out = new FileOutputStream(
					delegate.getMultumDbPath());

			// Copies in 1024-byte chunks until read returns -1; an empty array leaves an empty
			// file at the path.
			byte[] buf = new byte[1024];
			int len;
			while ((len = is.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			out.flush();
			out.close();
			Ln.d("Finished creating database.");
			return true;

		} catch (Exception e) {
			Ln.e("FAIL FAIL FAIL" + e.getMessage());
			return false;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

}
