/*
 * Sets up a lab ordering session for one patient in two chained requests: a GET that returns the
 * session description, then a POST to the lab client URL named in that session, which returns the
 * patient's grids. doInBackground performs both requests, or in demo mode reads the same two
 * objects from bundled JSON assets. onPostExecute attaches the grids to the session and stores the
 * session on the delegate, where the other tasks read their URLs from, before notifying the
 * callback. A first response that looks like HTML instead of JSON becomes an ApiError handed to
 * the callback.
 */
package com.ralrador.android.labs.labordering.dao;

import android.content.res.AssetManager;

import com.flurry.android.FlurryAgent;
import com.ralrador.android.common.CloneableTask;
import com.ralrador.android.delegate.Delegate;
import com.ralrador.android.labs.labordering.dtos.LORGridsRequestDTO;
import com.ralrador.android.labs.labordering.dtos.LORSessionDTO;
import com.ralrador.android.labs.labordering.dtos.PatientGridsDTO;
import com.ralrador.android.patient.Patient;
import com.ralrador.android.utilities.DateUtil;
import com.ralrador.webapi.errors.ApiError;
import com.ralrador.webapi.util.ApiClientErrorHandler;
import com.ralrador.webapi.util.HttpClientUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import roboguice.util.Ln;

public class LORSetupTask extends CloneableTask<String, Void, Boolean> {

    public interface ActivityCallback {
        void onLORSetupTaskCompleted();

        void onLORSetupTaskFailed(ApiError apiError);
    }

    private ActivityCallback activityCallback;
    /**
     * Parsed from the first response; its lab and client values feed the grids request, so it must
     * be set before getLorGridsRequestDTO runs.
     */
    private LORSessionDTO lorSession;
    private PatientGridsDTO grids;
    private Patient patient;

    public LORSetupTask(ActivityCallback activityCallback, Delegate delegate, Patient patient,
                        ApiClientErrorHandler errorHandler, String[] savedParams) {
        this.activityCallback = activityCallback;
        this.delegate = delegate;
        this.patient = patient;
        this.errorHandler = errorHandler;
        this.isDemoMode = delegate.isDemoMode();
        setSavedParams(savedParams);
    }

    /**
     * Lets a caller replace or clear the callback; onPostExecute reports nothing while it is null.
     */
    public void setActivityCallback(ActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        setSavedParams(params);
        // Starts as true so demo mode reports success; only the network branch sets it to false or
        // returns false.
        Boolean result = true;

        if (isDemoMode) {
            loadDemoData();
        }
        else {

            try {
                HttpGet lorSessionRequest = new HttpGet(getRequestUrl());
                HttpClientUtil.setJsonContentType(lorSessionRequest);
                HttpClientUtil.setJsonAccept(lorSessionRequest);

                HttpResponse lorSessionResponse = delegate.getLorHttpClient().execute(lorSessionRequest);
                // BufferedHttpEntity makes the body repeatable, so it can be read as a string
                // twice, for the log and for the HTML check, and still be read again by the
                // mapper.
                HttpEntity lorSessionResponseEntity = new BufferedHttpEntity(lorSessionResponse.getEntity());

                Ln.d(EntityUtils.toString(lorSessionResponseEntity));

                //test to be sure we are receiving JSON back.  Will throw a mapping error
                if (isStringHtml(EntityUtils.toString(lorSessionResponseEntity))) {

                    // Kept in apiError so onPostExecute can pass it to onLORSetupTaskFailed;
                    // returning here skips parsing and the grids request.
                    ApiError apiError = new ApiError();
                    apiError.setCode(803);
                    apiError.setError("Invalid LOR User");
                    this.apiError = apiError;

                    return false;
                }

                lorSession = delegate.getMapper().readValue(lorSessionResponseEntity.getContent(), LORSessionDTO.class);

                // The second request goes to a URL supplied by the session response rather than a
                // fixed address.
                HttpPost gridsRequest = new HttpPost(lorSession.getLoadLabClientUrl());
                HttpClientUtil.setJsonContentType(gridsRequest);
                HttpClientUtil.setJsonAccept(gridsRequest);

                LORGridsRequestDTO gridsRequestBody = getLorGridsRequestDTO();
                String requestBodyString = delegate.getMapper().writeValueAsString(gridsRequestBody);
                gridsRequest.setEntity(new StringEntity(requestBodyString, "UTF-8"));

                Ln.d(requestBodyString);

                HttpResponse gridsResponse = delegate.getLorHttpClient().execute(gridsRequest);
                HttpEntity gridsResponseEntity = new BufferedHttpEntity(gridsResponse.getEntity());

                Ln.d(EntityUtils.toString(gridsResponseEntity));

                grids = delegate.getMapper().readValue(gridsResponseEntity.getContent(), PatientGridsDTO.class);

            } catch (Exception e) {
                Ln.e("Something bad happened making the request");
                Ln.e(e.getMessage());
                FlurryAgent.onError("Exception", "Occurred while calling LOR Setup", e);
                result = false;
            }

        }

        return result;
    }

    private boolean isStringHtml(String response) {
        // Treats the body as HTML if it contains the text of an HTML content type header, or both
        // "HTML" and "Server is currently unavailable"; a body containing only "HTML" does not
        // match. The checks are case-sensitive.
        return response.contains("Content-type: text/html") || (response.contains("HTML") && response.contains("Server is currently unavailable"));
    }

    private void loadDemoData() {
        // Reads the session and grids from the assets lorsetup.json and lorgrids.json; an
        // exception is logged and reported but not rethrown, and the success log below still runs.
        try {
            AssetManager manager = delegate.getApplication().getAssets();
            InputStream jsonInputStream = manager.open("lorsetup.json");
            lorSession = delegate.getMapper().readValue(jsonInputStream, LORSessionDTO.class);

            jsonInputStream.close();
            jsonInputStream = manager.open("lorgrids.json");
            grids = delegate.getMapper().readValue(jsonInputStream, PatientGridsDTO.class);

            jsonInputStream.close();

        } catch (Exception e) {
            Ln.e("Exception loading Demo Data");
            FlurryAgent.onError("Exception", "Exception while setting up LOR", e);
            e.printStackTrace();
        }
        Ln.d("Demo data loaded for LORSessionDTO and PatientGridsDTO");
    }

    private LORGridsRequestDTO getLorGridsRequestDTO() {
        LORGridsRequestDTO gridsRequestBody = new LORGridsRequestDTO();
        // The lab and client come from the session, and the identifying fields come from the
        // patient.
        gridsRequestBody.setPs(lorSession.getLab());
        gridsRequestBody.setPid(patient.getMedRecNumber());
        gridsRequestBody.setLastName(patient.getLastName());
        gridsRequestBody.setDob(DateUtil.formatDate(patient.getBirthDate(), "MM/dd/yyyy"));
        gridsRequestBody.setFirstName(patient.getFirstName());
        gridsRequestBody.setClient(lorSession.getClient());
        gridsRequestBody.setSsn(patient.getSsn());

        return gridsRequestBody;
    }

    private String getRequestUrl() {

        // Builds the session URL from the delegate's base URL and credentials, plus the first
        // saved parameter as loginPS, which defaults to an empty string when there are no saved
        // parameters.
        String userName = delegate.getUsername();
        String auth = delegate.getTorolAuthKey();
        String uuid = delegate.getTorolSSOId();
        String url = delegate.getTorolBaseUrl();
        String labPs = "";
        if (savedParams != null) {
            labPs = savedParams[0];
        }

        List<NameValuePair> queryParams = new ArrayList<NameValuePair>();
        queryParams.add(new BasicNameValuePair("UserName", userName));
        queryParams.add(new BasicNameValuePair("Auth", auth));
        queryParams.add(new BasicNameValuePair("eMaxxUserId", uuid));
        queryParams.add(new BasicNameValuePair("loginPS", labPs));
        queryParams.add(new BasicNameValuePair("mobility", "3"));
        queryParams.add(new BasicNameValuePair("C360HD", delegate.getApplicationVersion()));

        // Only "&" is appended, never "?", so the pairs join whatever query the base URL already
        // has; values are form-encoded, so a user name "a b" becomes UserName=a+b.
        url += "&";
        url += URLEncodedUtils.format(queryParams, "UTF-8");

        return url;
    }

    @Override
    protected void onPostExecute(Boolean succeeded) {

        delegate.setLastExecutedTask(this);
        startTimerForClientTimeout(delegate.getApplication());

        // With no callback, the session is not stored on the delegate either.
        if (activityCallback != null) {
            if (succeeded) {
                // Attaching the grids before storing the session lets later readers of the
                // delegate's session reach the patient's grids through it.
                lorSession.setPatientGrids(grids);
                delegate.setLorSession(lorSession);
                activityCallback.onLORSetupTaskCompleted();
            } 
            else if (apiError != null) {
                activityCallback.onLORSetupTaskFailed(apiError);
            } 
            else {
                activityCallback.onLORSetupTaskFailed(null);
            }
        }
    }

    @Override
    public CloneableTask<String, Void, Boolean> clone() {
        // Copies the current callback, which may be null, and the same parameters into a new
        // instance so the setup can be run again.
        return new LORSetupTask(activityCallback, delegate, patient, errorHandler, savedParams);
    }
}
