/*
 * Downloads a lab report PDF on a background thread and hands the local file path to an activity
 * callback. doInBackground either copies a bundled demo PDF (demo mode) or fetches the report by
 * uid and version over HTTP into the app's private files. It stores the outcome in pdfPath or in
 * an ApiError. onPostExecute then picks one of the three ActivityCallback methods from the boolean
 * result and that state. clone builds a fresh task from the same callback, collaborators and saved
 * params, since an AsyncTask instance can run only once.
 */
package com.ralrador.android.pdf;

import android.content.Context;
import android.os.Environment;

import com.flurry.android.FlurryAgent;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

import roboguice.util.Ln;

/**
 * Asynchronous task that downloads a pdf from the server and passes the path to the downloaded file to the callback.
 */
public class PdfDownloadTask extends CloneableTask<String, Void, Boolean> {

    /**
     * Callback interface that should be implemented by an activity that wishes to use this task.
     */
    public interface ActivityCallback {

        // Returns the path to the downloaded PDF file.
        public void onPdfDownloadTaskCompleted(String pathToLocalPdf);

        public void onPdfDownloadTaskFailed();

        /**
         * Called if any web api response indicates that the user needs to be authenticated.
         */
        public void onAuthenticationRequired(int resultCode);
    }

    /**
     * Directory under external storage, used only by the demo copy; the real download goes to the
     * app's internal files directory instead.
     */
    public static final String FILES_LOCATION = "/care360/";
    public static final String FILE_NAME = "LabReport.pdf";

    private ActivityCallback activityCallback;

    /**
     * Set only on a successful copy or download and null otherwise; the demo branch uses null as
     * its failure test, and onPostExecute passes this value to onPdfDownloadTaskCompleted.
     */
    private String pdfPath;

    public void setActivityCallback(ActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
    }

    /**
     * delegate, errorHandler, isDemoMode and the saved params are inherited from CloneableTask;
     * keeping savedParams here is what lets clone rebuild an identical task.
     */
    public PdfDownloadTask(ActivityCallback activityCallbackArg, Delegate delegateArg, ApiClientErrorHandler errorHandlerArg, boolean isDemoModeArg, String[] savedParams) {

        activityCallback = activityCallbackArg;
        delegate = delegateArg;
        errorHandler = errorHandlerArg;
        isDemoMode = isDemoModeArg;

        setSavedParams(savedParams);
    }

    @Override
    protected Boolean doInBackground(String... params) {

        // Storing the execute arguments keeps them for clone; the uid and version below are then
        // read from savedParams, so execute needs at least two strings.
        setSavedParams(params);

        // Demo mode makes no network call and reports success only if loadDemoData set a path.
        if (isDemoMode) {
            loadDemoData();
            return pdfPath != null;
        } else {
            // the params are the unique document identifier (uid) and the version of the document to fetch, in that order.
            String uid = savedParams[0];
            String version = savedParams[1];

            // For uid abc and version 2 this gives the server address followed by
            // /api/core/file/render/labReport/abc/2/.
            String urlMapping = delegate.getServer() + "/api/core/file/render/labReport/" + uid + "/" + version + "/";
            // openFileOutput writes into getFilesDir(), so this File names the same file written
            // below and supplies its absolute path.
            File appFile = new File(delegate.getApplication().getFilesDir(), FILE_NAME);
            try {
                HttpGet httpGet = new HttpGet(urlMapping);
                httpGet.setHeader("mobile_device", "android");
                HttpResponse httpResponse = delegate.getHttpClient().execute(httpGet);

                // Only status 200 counts as success; any other code, including other 2xx codes,
                // goes to the error branch.
                if (httpResponse.getStatusLine().getStatusCode() == 200)
                {
                    FileOutputStream fileOutputStream = delegate.getApplication().openFileOutput(PdfDownloadTask.FILE_NAME, Context.MODE_PRIVATE);

                    try {
                        httpResponse.getEntity().writeTo(fileOutputStream);
                    } finally {
                        // Closed in finally so a failed writeTo does not leave the stream open;
                        // the IOException still reaches the catch below and pdfPath stays unset.
                        fileOutputStream.close();
                    }
                    pdfPath = appFile.getAbsolutePath();
                    Ln.d("file downloaded: " + appFile.getPath());
                } else {
                    // The error body and status code are kept in apiError so onPostExecute can
                    // tell an authentication failure from other failures.
                    String errorResponse = EntityUtils.toString(httpResponse.getEntity());
                    apiError  = new ApiError(Integer.valueOf(httpResponse.getStatusLine().getStatusCode()), errorResponse);
                    return false;

                }
            } catch (ClientProtocolException clientProtocolException) {
                // ClientProtocolException and FileNotFoundException both extend IOException, so
                // they must be caught before it; each failure is logged, reported to Flurry and
                // yields false with apiError left unset.
                Ln.e(clientProtocolException.getMessage());
                FlurryAgent.onError("Exception", "ClientProtocolException occurred downloading pdf", clientProtocolException);
                return false;
            } catch (FileNotFoundException fileNotFoundException) {
                Ln.e(fileNotFoundException.getMessage());
                FlurryAgent.onError("Exception", "FileNotFoundException occurred downloading pdf", fileNotFoundException);
                return false;
            } catch (IOException ioException) {
                Ln.e(ioException.getMessage());
                FlurryAgent.onError("Exception", "IOException occurred downloading pdf", ioException);
                return false;
            }
        }
        // Reached only after a 200 response whose body was written to the file.
        return true;
    }

    private void loadDemoData() {

        // read PDF contents from the assets folder and save it into the files location.
        try {
            // The demo copy writes LabReport.pdf to external storage under /care360/, creating the
            // directories if needed.
            File fileDirectory = new File(Environment.getExternalStorageDirectory(), FILES_LOCATION);
            fileDirectory.mkdirs();
            String filePath = new File(fileDirectory, FILE_NAME).getAbsolutePath();
            OutputStream myOutput = new FileOutputStream(filePath);

            InputStream inputStream = delegate.getApplication().getAssets().open("lab.pdf");
            copyFile(inputStream, myOutput);

            inputStream.close();

            myOutput.flush();
            myOutput.close();

            // Set only after the copy and close succeed; an exception is caught below and leaves
            // pdfPath as it was, so doInBackground reports failure while it is still null.
            pdfPath = filePath;
        } catch (Exception e) {
        }
    }

    /**
     * Copies the contents of the input stream to the output stream.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {

        // Copies in 1024-byte chunks until read returns -1 at end of stream, writing only the
        // count actually read because the last chunk is usually partial.
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    @Override
    protected void onPostExecute(final Boolean success) {

        delegate.setLastExecutedTask(this);
        startTimerForClientTimeout(delegate.getApplication());


        // With no callback attached the result is dropped; setActivityCallback can attach one
        // before the task finishes.
        if (activityCallback != null) {
            if (success) {
                activityCallback.onPdfDownloadTaskCompleted(pdfPath);
            } else {

                // onAuthenticationRequired is chosen only for a failed HTTP status whose code
                // passes the inherited authenticationRequired check; exceptions and demo failures
                // leave apiError null and go to onPdfDownloadTaskFailed.
                if (apiError != null && apiError.getCode() != null && authenticationRequired(apiError.getCode()))  {
                    activityCallback.onAuthenticationRequired(1016);
                } else {
                    activityCallback.onPdfDownloadTaskFailed();
                }
            }
        }
    }

    @Override
    public CloneableTask<String, Void, Boolean> clone() {
        // Passes the same saved params, so the clone repeats the same download when executed.
        return new PdfDownloadTask(activityCallback, delegate, errorHandler, isDemoMode, savedParams);
    }
}
