/*
 * Fetches a lab test's DoS HTML document off the UI thread and hands it to an activity through the
 * ActivityCallback interface. The constructor captures the callback, delegate and error handler,
 * reads the demo flag once, and stores the request parameters. doInBackground then either loads
 * the built-in sample document or posts a JSON body built from the saved parameters and strips the
 * JSON wrapper and two link labels and one heading from the reply. It stores the result in
 * htmlStringResponse for onPostExecute to pass on. clone builds a fresh task with the same
 * collaborators and parameters, so a copy can repeat the same request.
 */
package com.ralrador.android.labs.labordering.dao;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.flurry.android.FlurryAgent;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.labs.labordering.dtos.DosRequestDTO;
import com.ralrador.webapi.util.ApiClientErrorHandler;
import com.ralrador.webapi.util.HttpClientUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

import roboguice.util.Ln;

/**
 * Async task that executes a HTTP call to get a DOS document and parses it.
 *
 */
public class DosTask extends CloneableTask<String, Void, Boolean> {

    // Callback used to pass the retrieved DoS content back to the calling activity.
    public interface ActivityCallback {
        /**
         * Receives the processed HTML, or the demo document in demo mode, only when doInBackground
         * returned true.
         */
        void onDosTaskCompleted(String response);

        /**
         * Called for a non-2xx status and for every exception caught in doInBackground, with no
         * detail about the cause.
         */
        void onDosTaskFailed();
    }

    private ActivityCallback activityCallback;
    /**
     * Written only on the success paths of doInBackground and read in onPostExecute; it stays null
     * until one of those paths runs.
     */
    private String htmlStringResponse;

    /**
     * Removed outright by massageDosJsonToGetString, wherever it appears in the response.
     */
    final String BAD_ST_1 = "General Collection Information";
    /**
     * This label and the next are replaced with REPLACE_BAD_ST, which keeps the tag's closing
     * bracket and end tag, so the anchor survives with empty text rather than being deleted.
     */
    final String BAD_ST_2 = ">Collection Tubes</a>";
    final String BAD_ST_3 = ">Proper Order of Draw</a>";
    final String REPLACE_BAD_ST = "></a>";

    // sample DoS document shown in demo mode
    final String DEMO_DATA = "<html><head><style type='text/css'>.doshdr1care360 {font-family: Arial;font-weight: bold;font-size: 14px;	color: #000000;}.doshdrgreencare360 {font-family: Arial;font-weight: bold;font-size: 13px;color:#00824a;}.doshdrblackcare360 {font-family: Arial;font-weight: bold;font-size: 13px;color:#000000;}  .dostextcare360 {font-family: Arial;font-size: 13px;color:#000000;font-weight: 500;} .doshdrgreencare360 a {color:#00824a;font-family:Arial;font-weight: bold;font-size: 13px;} .dostextcare360 TABLE {color: #000000;font-size: 13px;font-family: Arial;}.dosdiscare360 {font: normal 11px Arial, Helvetica, sans-serif;} TD.dosdiscare360{font: normal 11px Arial, Helvetica, sans-serif;}</style><style type=text/css>TD.doshdr1care360 {padding-left:5px; padding-right:5px; padding-top:5px; font: bold 20px Arial, Helvetica, sans-serif;} TD.doshdrgreencare360 {padding-left:4px; font: bold 13px Arial, Helvetica, sans-serif; color: #00842A;} TD.doshdrblackcare360 {padding-left:4px; font: bold 13px Arial, Helvetica, sans-serif; color: #000000;} TD.dostextcare360 { padding-left:4px; font: normal 13px Arial, Helvetica, sans-serif;} TD.dosdiscare360 {padding-left:4px; padding-right:2px; font: normal 11px Arial, Helvetica, sans-serif;}</style></head><body class='' topmargin=0 leftmargin=1 rightmargin=1><table style=\"width=100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n\n<tr><td class='doshdr1care360' ><a name=\"dosTestName\">Urinalysis, Complete\n</td>\n\n<td valign=\"bottom\" align=\"right\" class='doshdr1care360' ><a name=\"dosBookTestNumber\">5463\n</a></td></tr>\n\n"+
            "	<tr>\n\n		<td colspan=\"2\"><hr align=\"center\" size=\"4\" color=\"#00824a\"></td>\n\n	</tr>\n\n<tr><td colspan=\"2\" class='doshdrblackcare360' ><a name=\"dosCptCodes\">CPT&nbsp;Code(s):</a>&nbsp;81001\n</td></tr>\n\n<tr><td colspan=\"2\" class='doshdrblackcare360' ><a name=\"dosIncludes\">Includes</a></td></tr>\n\n<tr><td colspan=\"2\" class='dostextcare360'>Macroscopic and Microscopic Examinations\n</td></tr>\n\n"+
            "<tr><td colspan=\"2\" class='doshdrgreencare360' ><a name=\"dosPreferredSpecimen\">Preferred&nbsp;Specimen(s)</a></td></tr>\n\n<tr><td colspan=\"2\" class='dostextcare360'><p>10 mL urine - Urinalysis transport tube (yellow-top, blue fill line, preservative tube)</p>\n</td></tr>\n\n<tr><td colspan=\"2\" class='doshdrgreencare360' ><a name=\"dosMinimumVolume\">Minimum&nbsp;Volume</a></td></tr>\n\n<tr><td colspan=\"2\" class='dostextcare360'>5 mL\n</td></tr>\n\n"+
            "<tr><td colspan=\"2\" class='doshdrgreencare360' ><a name=\"dosOtherAcceptSpecimen\">Alternate&nbsp;Specimen(s)</a></td></tr>\n\n<tr><td colspan=\"2\" class='dostextcare360'>Refrigerated unpreserved pediatric sample &#8226; Yellow/red swirl-topped conical transport tube with preservative\n</td></tr>\n\n<tr><td colspan=\"2\" class='doshdrgreencare360' ><a name=\"dosInstructions\">Instructions</a></td></tr>\n\n<tr><td colspan=\"2\" class='dostextcare360'><p>Encourage clean catch mid stream samples to minimize contamination and improve accuracy. Label the sample appropriately and store at room temperature until pick-up.\n<br />\n<br />\n<strong>Note</strong>:&#160; The Yellow-top, blue line tube cannot be used for collection and transport of specimens for urine culture.\n<br />**This order code does not include reflex to culture**\n<br />If reflex to culture is desired, please order &quot;Urinalysis, Complete, with Reflex to Culture&quot;.\n<br />If culture is being ordered separately, submit separate specimen (10 mL gray-top tube).</p>\n</td></tr>\n\n"+
            "<tr><td colspan=\"2\" class='doshdrgreencare360' ><a name=\"dosTransportContainer\">Transport&nbsp;Container</a></td></tr>\n\n<tr><td colspan=\"2\" class='dostextcare360'>Yellow-top, blue fill line urinalysis transport tube\n</td></tr>\n\n<tr><td colspan=\"2\" class='doshdrgreencare360' ><a name=\"dosTransportTemperature\">Transport&nbsp;Temperature</a></td></tr>\n\n<tr><td colspan=\"2\" class='dostextcare360'><p>\n<strong>Preserved:</strong> Room temperature\n<br />\n<strong>Pediatric Unpreserved:</strong> Refrigerated (cold packs)</p>\n</td></tr>\n\n"+
            "<tr><td colspan=\"2\" class='doshdrgreencare360' ><a name=\"dosSpecimenStability\">Specimen&nbsp;Stability</a></td></tr>\n\n<tr><td colspan=\"2\" class='dostextcare360'>Room temperature: 3 days preserved specimen\n<br />Refrigerated: 1 day unpreserved pediatric specimen\n</td></tr>\n\n<tr><td colspan=\"2\" class='doshdrgreencare360' ><a name=\"dosRejectCriteria\">Reject&nbsp;Criteria</a></td></tr>\n\n<tr><td colspan=\"2\" class='dostextcare360'>Unpreserved specimen (adults)\n</td></tr>\n\n"+
            "<tr><td colspan=\"2\" class='doshdrgreencare360' ><a name=\"dosMethodology\">Methodology</a></td></tr>\n\n<tr><td colspan=\"2\" class='dostextcare360'>Reagent Impregnated Strips/Tablets/Microscopic Examination\n</td></tr>\n\n<tr><td colspan=\"2\" class='doshdrgreencare360' ><a name=\"dosPerformingLab\">Performing&nbsp;Laboratory</a></td></tr>\n\n<tr><td colspan=\"2\" class='dostextcare360'><table>\n<tr>\n<td>Sample Reference Lab-Lakeside</td>\n</tr>\n<tr>\n<td>100 Example Avenue</td>\n</tr>\n<tr>\n<td>Lakeside, ST 00000-0000</td>\n</tr>\n</table>\n</td></tr>\n\n"+
            "<tr><td colspan=\"2\" class='doshdrgreencare360' ><a name=\"dosSetupSchedule\">Setup&nbsp;Schedule</a></td></tr>\n\n<tr><td colspan=\"2\" class='dostextcare360'>Set up: Mon-Sat\n</td></tr>\n\n<tr><td colspan=\"2\" class='doshdrgreencare360' ><a name=\"dosReferenceRange\">Reference&nbsp;Range(s)</a></td></tr>\n\n<tr><td colspan=\"2\" class='dostextcare360'>See Medical Report\n</td></tr>\n\n<tr><td colspan=\"2\" class='doshdrgreencare360' ><a name=\"dosClinicalSignificance\">Clinical&nbsp;Significance</a></td></tr>\n\n"+
            "<tr><td colspan=\"2\" class='dostextcare360'>Dipstick urinalysis is important in accessing the chemical constituents in the urine and the relationship to various disease states. Microscopic examination helps to detect the presence of abnormal urine cells and formed elements.\n</td></tr>\n\n"+
            "<tr><td colspan='2' class='dosdiscare360' style='padding-top:10px; padding-bottom:10px' >(The CPT codes provided are based on AMA guidelines and are for informational purposes only. CPT coding is the sole responsibility of the billing party. Please direct any questions regarding coding to the payer being billed.)<br><br>"+
            "<span class='dosdiscare360' style=\"padding-top:10px; padding-bottom:10px\">[DOS Source: QTIM]</span><br/><br/>"+
            "<span class='doshdrgreencare360'></span><br/>"+
            "<span class='dostextcare360'>" +
            "<a href='/dosdocs/Specimen_Collection_Tubes.pdf' target='_new'></a><br/>"+
            "<a href='/dosdocs/Order_of_Draw.pdf' target='_new'></a></span>"+
            "</td></tr></table>\n\n</body>";

    /**
     * The demo flag is read from the delegate here rather than in doInBackground, so a task keeps
     * the mode it was built with even if the delegate's flag changes later.
     */
    public DosTask(ActivityCallback activity, Delegate delegate, ApiClientErrorHandler errorHandler, String[] savedParams) {
        super();

        this.activityCallback = activity;
        this.delegate = delegate;
        this.errorHandler = errorHandler;
        this.isDemoMode = delegate.isDemoMode();

        // Stores the parameters now so clone can copy them before any run; doInBackground replaces
        // them with the arguments actually passed to the run.
        setSavedParams(savedParams);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // save the passed parameters
        setSavedParams(params);

        // Demo mode returns before any network or JSON work, so saved parameters are never read
        // and no request is built.
        if (isDemoMode) {
            loadDemoData();
            return true;
        }

        // Every failure inside this block leads to a false result, and onPostExecute turns that
        // into onDosTaskFailed.
        try {
            // initialize the DoS request
            HttpPost dosRequest = new HttpPost(delegate.getLorSession().getLoadDosUrl());
            // we want the response to be JSON formatted.
            HttpClientUtil.setJsonContentType(dosRequest);
            // Both headers are set so the server receives the body as JSON and returns JSON, which
            // massageDosJsonToGetString expects to unwrap.
            HttpClientUtil.setJsonAccept(dosRequest);

            Ln.d("URL: " + delegate.getLorSession().getLoadDosUrl());

            // get the request body
            DosRequestDTO dosRequestBody = getDosRequestDTO();
            // Serialization failures raise JsonProcessingException, which is caught below.
            String dosRequestBodyString = delegate.getMapper().writeValueAsString(dosRequestBody);
            // The named charset makes the StringEntity constructor declare
            // UnsupportedEncodingException, hence the matching catch.
            dosRequest.setEntity(new StringEntity(dosRequestBodyString, "UTF-8"));

            Ln.d("Request Body: " + dosRequestBodyString);

            // make the DoS request
            HttpResponse dosResponse = delegate.getLorHttpClient().execute(dosRequest);
            // only a 2xx status carries DoS content
            int dosStatusCode = dosResponse.getStatusLine().getStatusCode();
            // Any status outside 200 to 299, such as 404 or 500, fails the task before the body is
            // read.
            if (dosStatusCode < 200 || dosStatusCode >= 300) {
                Ln.e("DoS request returned status " + dosStatusCode);
                return false;
            }
            // Buffering the entity lets it be read twice, once for the debug log and once for
            // parsing; a plain streamed entity would leave nothing for the second read.
            HttpEntity dosResponseEntity = new BufferedHttpEntity(dosResponse.getEntity());

            Ln.d(EntityUtils.toString(dosResponseEntity));
            // get the DoS response as a string and extract the HTML from it
            String jsonResponse = EntityUtils.toString(dosResponseEntity);
            // A response shorter than 20 characters makes substring throw
            // StringIndexOutOfBoundsException, which only the final generic catch handles.
            htmlStringResponse = massageDosJsonToGetString(jsonResponse);

        } catch (ClientProtocolException cpe) {
            // The more specific catches must come before the IOException catch, because
            // ClientProtocolException, UnsupportedEncodingException and JsonProcessingException
            // all extend IOException. Each catch logs locally and also reports the exception to
            // Flurry.
            Ln.e("ClientProtocolException making DoS request and parsing the data");
            FlurryAgent.onError("Exception", "ClientProtocolException making DoS request and parsing the data", cpe);
            // exception during the connection to the client.
            Ln.e(cpe.getMessage());
            return false;
        } catch (UnsupportedEncodingException uee) {
            Ln.e("UnsupportedEncodingException making DoS request and parsing the data");
            FlurryAgent.onError("Exception", "UnsupportedEncodingException making DoS request and parsing the data", uee);
            // exception during the encoding of the string entity for the HttpPost.
            Ln.e(uee.getMessage());
            return false;
        } catch (JsonProcessingException jpe) {
            Ln.e("JsonProcessingException making DoS request and parsing the data");
            FlurryAgent.onError("Exception", "JsonProcessingException making DoS request and parsing the data", jpe);
            // exception during the serialization of the DTO
            Ln.e(jpe.getMessage());
            return false;
        } catch (IOException ioe) {
            Ln.e("IOException making DoS request and parsing the data");
            FlurryAgent.onError("Exception", "IOException making DoS request and parsing the data", ioe);
            // exception during the request or the entity retrieval
            Ln.e(ioe.getMessage());
            return false;
        } catch (Exception e) {
            Ln.e("Exception making DoS request and parsing data");
            FlurryAgent.onError("Exception", "Exception making DoS request and parsing data", e);
            // unknown exception occurred
            Ln.e(e.getMessage());
            return false;
        }
        return true;
    }

    private void loadDemoData(){
        // The sample is used as is; it is not passed through massageDosJsonToGetString.
        htmlStringResponse = DEMO_DATA;
        Ln.d("Demo data loaded for DoS");
    }

    /**
     * This method is called once DoS data is available.  The calling activity then has access to it and
     * can render the html.
     *
     * @param succeeded
     *            The result passed by doInBackground.
     */
    @Override
    protected void onPostExecute(Boolean succeeded) {
        // The task registers itself and starts the client timeout timer before either callback
        // runs, on both success and failure.
        delegate.setLastExecutedTask(this);
        startTimerForClientTimeout(delegate.getApplication());

        Ln.d("Finished fetching DoS.");
        // The Boolean is unboxed here; doInBackground only ever returns true or false, so it is
        // never null.
        if (succeeded)
            activityCallback.onDosTaskCompleted(htmlStringResponse);
        else
            activityCallback.onDosTaskFailed();
    }

    /**
     * Creates the request body for the web API request.
     */
    private DosRequestDTO getDosRequestDTO() {
        // Reads savedParams positionally: index 0 is the client, 1 is the ps value and 2 is the
        // test code. Fewer than three elements throws ArrayIndexOutOfBoundsException inside
        // doInBackground's try block.
        DosRequestDTO request = new DosRequestDTO();
        // set the parameters accordingly (see execute)
        request.setClient(savedParams[0]);
        request.setPs(savedParams[1]);
        request.setTestCode(savedParams[2]);

        return request;
    }

    // strips the JSON wrapper and removes the unwanted link texts from the DoS HTML
    private String massageDosJsonToGetString(String jsonResponse) {
        // Drops the first 9 and last 11 characters of the JSON text, then applies the three
        // replacements in order. For example, a 120-character response keeps indices 9 through
        // 108, 100 characters, before any label is removed. A 20-character response yields an
        // empty string.
        return jsonResponse.substring(9, jsonResponse.length() - 11)
                .replace(BAD_ST_1, "")
                .replace(BAD_ST_2, REPLACE_BAD_ST)
                .replace(BAD_ST_3, REPLACE_BAD_ST);
    }

    @Override
    public CloneableTask<String, Void, Boolean> clone() {
        // The copy shares the same callback, delegate and parameter array. It reads the demo flag
        // again from the delegate, so it follows the delegate's current mode.
        return new DosTask(activityCallback, delegate, errorHandler, savedParams);
    }
}
