/*
 * Drives the login screen: it collects credentials, runs a background LoginTask and reacts to its
 * callbacks, then chains a TerminologyTask and, when the on-device Multum database is missing or
 * out of date, a MultumTask before opening the lab inbox and finishing. Interruptions reported by
 * the task (organization choice, password change, challenge questions) open other activities for a
 * result, and onActivityResult then runs authenticate again with the fields still filled in. The
 * dialog field is shared across these steps: enterLoginPhase creates it, the callbacks cancel it,
 * and onTerminologyTaskCompleted replaces it before a Multum sync. onCreate also starts an
 * SqlLiteTask, wires the input listeners and may bounce the share button at most once a week.
 */
package com.ralrador.android.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.inject.Inject;
import com.ralrador.android.Care360Activity;
import com.ralrador.android.R;
import com.ralrador.android.common.AlertDialogBuilder;
import com.ralrador.android.delegate.Care360Delegate;
import com.ralrador.android.labs.inbox.LabInboxActivity;
import com.ralrador.android.multum.MultumAdapter;
import com.ralrador.android.multum.MultumTask;
import com.ralrador.android.org.ChooseOrgActivity;
import com.ralrador.care360.web.common.api.core.challengequestion.ChallengeQuestionDTO;
import com.ralrador.care360.web.common.api.core.shared.NameUidPairDTO;
import com.ralrador.webapi.util.ApiClientErrorHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;
import roboguice.util.Ln;

@ContentView(R.layout.activity_login)
public class LoginActivity extends Care360Activity implements LoginTask.ActivityCallback, MultumTask.ActivityCallback,
    TerminologyTask.ActivityCallback {

    /**
     * Value sent under the "intentSource" extra so ChooseOrgActivity can tell it was opened from
     * this screen.
     */
    public static final String LOGIN_ACTIVTY = "isFromLogin";

    private final String MESSAGE_UPGRADE_REQUIRED = "For compatibility reasons, you'll need to upgrade the Care360 app using Google Play";
    private final String MESSAGE_USER_PASS_REQUIRED = "Username and password required";
    private final String MESSAGE_FIELD_REQUIRED = "Required";
    private final String PLAY_STORE_LOCATION = "https://play.google.com/store/apps/details?id="
                                                       + "com.ralrador.android";
    private final String SHARE_APP_SUBJECT = "Take a look at Care360 Mobile App";
    private final String SHARE_APP_TEXT = "I have been using the Care360 Mobile App for Android and thought you might find it useful."
                                          + " It allows you to view lab results and review patient information from your Android phone.  You can"
                                          + " download it by following this link: " + PLAY_STORE_LOCATION;

    @InjectView(R.id.username)
    EditText username;

    @InjectView(R.id.password)
    EditText password;

    @InjectView(R.id.care360_logo)
    ImageView logoImageView;

    @InjectView(R.id.version)
    TextView version;

    @InjectView(R.id.errorMsg)
    TextView errorMsg;

    @InjectView(R.id.share_button)
    Button shareButton;

    @Inject
    ApiClientErrorHandler errorHandler;

    private ProgressDialog dialog;
    private MultumTask multumTask;
    private TerminologyTask terminologyTask;
    private SqlLiteTask sqlLiteTask;
    private LoginTask loginTask;
    private SharedPreferences preferences;
    /**
     * Counts taps on the logo; the seventh tap resets it to zero and opens the configuration
     * screen.
     */
    private int logoClickCount;

    /**
     * Set by the layout listener once the bounce has played so later layout passes don't replay
     * it; only animateEmailView clears it.
     */
    private boolean hasAnimationBeenShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupActionBar();
        // preferences must be assigned before animateEmailView runs, because
        // shouldAnimationBeShown writes the animation timestamp through it.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        addActionListenerToPassword();
        addTextChangeListenerToHideErrorMessage();
        addLogoListener();
        setApplicationVersion();
        loadSqlLiteDatabase();
        animateEmailView();

        FlurryAgent.onPageView();

    }


    private void animateEmailView()
    {
        if (shouldAnimationBeShown())
        {
            // Clearing the flag before registering the listener lets the bounce play on the first
            // layout pass that shows a keyboard.
            hasAnimationBeenShown = false;
            lauchEmailAnimationWhenKeyboardIsVisible();

        }
    }

    /**
     * On the first run no timestamp is stored (default 0), so it stores the current time and
     * returns true. Later runs return false while the stored time is within the last week; once it
     * is older, the time is refreshed and it returns true. Example: a timestamp from ten days ago
     * is before the one-week mark, so the bounce shows and the clock restarts.
     */
    private boolean shouldAnimationBeShown()
    {
        long defaultValue = 0;
        boolean shouldShow = true;

        if (PreferenceManager.getDefaultSharedPreferences(this).getLong("care360EmailAnimation", defaultValue) == 0L)
        {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("care360EmailAnimation", (new Date()).getTime());
            editor.commit();
        }
        else
        {
            long lastAnimationEmailDate = PreferenceManager.getDefaultSharedPreferences(this).getLong("care360EmailAnimation", defaultValue);
            Calendar lastAnimation = Calendar.getInstance();
            lastAnimation.setTimeInMillis(lastAnimationEmailDate);

            Calendar dateWeekAgo = Calendar.getInstance();
            // Moving back one week from now gives the cutoff: a last showing at or after this
            // moment is still recent.
            dateWeekAgo.add(Calendar.WEEK_OF_MONTH, -1);

            if (!lastAnimation.before(dateWeekAgo))
            {
                shouldShow = false;
            }
            else
            {
                preferences.edit().putLong("care360EmailAnimation", (new Date()).getTime()).commit();
            }
        }

        return shouldShow;
    }

    /**
     * Watches the root view's layout changes and treats a large gap between the root height and
     * the visible window frame as an on-screen keyboard, the moment the share button is bounced
     * into view.
     */
    private void lauchEmailAnimationWhenKeyboardIsVisible() {
        final View activityRootView = findViewById(R.id.activityRoot);
        ViewTreeObserver viewTreeObserver = activityRootView.getViewTreeObserver();


        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {


            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                activityRootView.getWindowVisibleDisplayFrame(r);

                // Example: a root 1920 px tall with a visible frame from 75 to 1100 gives 1920 -
                // 1025 = 895, above the 100 px threshold, so a keyboard is assumed; with no
                // keyboard the gap is about the status bar height and stays below it.
                int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
                if (heightDiff > 100)
                { // if more than 100 pixels, its possibly a keyboard...
                    if (!hasAnimationBeenShown)
                    {

                        hasAnimationBeenShown = true;
                        // Moves the button from 250 px above its place down to its normal
                        // position, with the bounce interpolator over one second.
                        TranslateAnimation anim = new TranslateAnimation(0,0,-250,0);
                        anim.setInterpolator(new BounceInterpolator());
                        anim.setDuration(1000);

                        shareButton.startAnimation(anim);
                        shareButton.invalidate();
                    }
                }
                else
                {
                    // With no keyboard, this listener unregisters itself and a fresh one is
                    // registered; hasAnimationBeenShown is a field, so it keeps the bounce from
                    // replaying.
                    activityRootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    lauchEmailAnimationWhenKeyboardIsVisible();
                }
            }

        });

    }

    private void loadSqlLiteDatabase() {
        sqlLiteTask = new SqlLiteTask(this);
        sqlLiteTask.execute("");
    }

    /**
     * Any edit to either field hides an error message previously shown by displayErrorMessage, so
     * a stale failure message never sits next to new input.
     */
    private void addTextChangeListenerToHideErrorMessage() {
        username.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No implementation needed.
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (errorMsg.getVisibility() == View.VISIBLE) {
                    errorMsg.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // No implementation needed.
            }
        });

        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No implementation needed.
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (errorMsg.getVisibility() == View.VISIBLE) {
                    errorMsg.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // No implementation needed.
            }
        });
    }

    /**
     * Only the keyboard's Go action submits. With both fields non-empty it authenticates and
     * consumes the event; otherwise it marks each empty field as required and returns false, so
     * the event is not consumed.
     */
    private void addActionListenerToPassword() {
        password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                if (actionId == EditorInfo.IME_ACTION_GO) {
                    if (password.getText().length() > 0 && username.getText().length() > 0) {
                        authenticate();
                        handled = true;
                    } else {
                        if (username.getText().length() == 0) {
                            username.setError(MESSAGE_FIELD_REQUIRED);
                        }
                        if (password.getText().length() == 0) {
                            password.setError(MESSAGE_FIELD_REQUIRED);
                        }
                    }
                }

                return handled;
            }
        });
    }

    private void addLogoListener() {
        logoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logoClickCount++;

                if (logoClickCount == 7) {
                    logoClickCount = 0;
                    launchConfigurationChanges();
                }
            }
        });
    }

    /**
     * Offers a chooser for sending a share message whose text ends with the Play Store link.
     * Request 1017 has no RESULT_OK branch in onActivityResult, but a cancelled chooser returns
     * RESULT_CANCELED, which clears both fields.
     */
    public void emailFriend(View view) {
        Ln.d("User choose to share with friend");
        FlurryAgent.logEvent("Recommend App To Friend");

        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/html");
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, SHARE_APP_SUBJECT);
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, SHARE_APP_TEXT);

        startActivityForResult(Intent.createChooser(emailIntent, "Email:"), 1017);
    }


    /**
     * Routes by the typed values: one fixed username and password pair opens the configuration
     * screen without logging in, the username "demo" turns on demo mode first, and anything else
     * logs in normally. onActivityResult also calls this to retry after a login interruption.
     */
    private void authenticate() {
        if (username.getText().toString().equals("showmemore") && password.getText().toString().equals("shazam")) {
            launchConfigurationChanges();
        } else if (username.getText().toString().equals("demo")) {
            setupDemoMode();
        } else {
            enterLoginPhase();
        }
    }

    private void enterLoginPhase() {
        // The dialog must exist before the task starts, because every LoginTask callback that
        // leads away from here cancels it.
        dialog = ProgressDialog.show(this, "", "Logging in...", true);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

        // Demo mode is read from the delegate here, so setupDemoMode must set it before this call
        // for LoginTask to load bundled data instead of contacting the server.
        loginTask = new LoginTask(this, delegate, errorHandler, delegate.isDemoMode(), null);
        loginTask.execute(username.getText().toString(), password.getText().toString());
    }

    private void setupDemoMode() {
        delegate.setDemoMode(true);
        enterLoginPhase();
    }

    private void setApplicationVersion() {
        version.setText(delegate.getApplicationVersion());
    }

    /**
     * Request code 1018: a RESULT_OK return from the configuration screen clears the login fields.
     */
    public void launchConfigurationChanges() {
        Intent intent = new Intent(this, ConfigurationActivity.class);
        startActivityForResult(intent, 1018);
        overridePendingTransition(R.anim.slide_up_from_bottom, R.anim.hold);
    }

    @Override
    public void onChooseOrg(ArrayList<NameUidPairDTO> orgList) {
        // Closes the login progress dialog before handing the organization list to
        // ChooseOrgActivity; request 1001 returning RESULT_OK runs authenticate again.
        dialog.cancel();

        Intent intent = new Intent(this, ChooseOrgActivity.class);
        intent.putExtra("intentSource", LOGIN_ACTIVTY);
        intent.putExtra("orgList", orgList);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onChangePassword(String reason) {
        // Request 1002: after a successful password change onActivityResult runs authenticate
        // again.
        dialog.cancel();

        Intent intent = new Intent(this, ChangePasswordActivity.class);
        startActivityForResult(intent, 1002);
    }

    private void hideSoftKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    public void setupActionBar() {
    }

    public void showDisclaimer(View view) {
        Intent intent = new Intent(this, DisclaimerActivity.class);
        startActivity(intent);
    }



    /**
     * Branches on the result code first, then the request code. Example: ChooseOrgActivity
     * returning RESULT_OK under 1001 retries authenticate with the still-filled fields, while any
     * RESULT_CANCELED, from any request, clears both fields and returns focus to the username.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 1001) {
                    // Come back from choose org.
                    authenticate(); // auth with choosen org.
                } else if (requestCode == 1002) {
                    Ln.d("password changed.");
                    authenticate(); // Retry the authentication when password has changed.
                } else if (requestCode == 1003) {
                    Ln.d("challenge question added.");
                    authenticate();
                } else if (requestCode == 1018) {
                    resetLoginPage();
                }
                break;
            case Activity.RESULT_CANCELED:
                resetLoginPage();
                break;
            default:
                break;
        }
    }

    /**
     * Clears the password before the username and leaves focus on the username, so the user starts
     * over from the first field.
     */
    private void resetLoginPage() {
        password.setText("");
        username.setText("");
        username.requestFocus();
    }

    private void resetPasswordText() {
        password.setText("");
    }

    /**
     * Keeps the username and clears only the password, so the user can retype it after a failed
     * attempt.
     */
    @Override
    public void onLoginFailed() {
        dialog.cancel();
        resetPasswordText();
    }

    @Override
    public void onLoginCompleted() {
        // The login progress dialog stays on screen through the terminology fetch;
        // onTerminologyTaskCompleted or onTerminologyTaskFailed cancels it.
        terminologyTask = new TerminologyTask(this, delegate, Care360Delegate.TERMINOLOGY_CATEGORIES);
        terminologyTask.execute(Care360Delegate.TERMINOLOGY_CATEGORIES);
    }

    /**
     * Compares the current version of multum on server against the version on the device to determine if the
     * upgrade is necessary.
     *
     * @return True if the versions are the same, false if they are different.
     */
    private boolean isExistingMultumCurrentVersion() {
        // Stays false when no Multum database file is available, which makes the caller download
        // one.
        boolean result = false;
        boolean isVersionCurrent = false;
        int versionColumn = 0;

        MultumAdapter dbAdapter = new MultumAdapter(this, delegate.getMultumDbPath());
        if (dbAdapter.isMultumDatabaseAvailable()) {
            dbAdapter.open();

            try {
                String currentVersionOnDevice = dbAdapter.getDatabaseInfo().getString(versionColumn);
                Ln.d("Multum Version On Device: " + currentVersionOnDevice);

                Ln.d("Multum Version On Server: " + delegate.getMultumVersion());
                // The check passes when the device version string appears anywhere inside the
                // version string reported by the server.
                if (delegate.getMultumVersion().contains(currentVersionOnDevice)) {
                    isVersionCurrent = true;
                }
            } catch (SQLException exception) {
                // A missing database_info table counts as not current, so a download follows; any
                // other SQL error is rethrown after the finally block closes the adapter.
                if (exception.getMessage().contains("no such table: database_info")) {
                    Ln.e("Multum database does not exist on device");
                } else {
                    Ln.e("Unexpected exception occurred while getting database info");
                    throw exception;
                }
            } finally {
                dbAdapter.close();
            }

            result = isVersionCurrent;
        }
        return result;
    }

    /**
     * Cleans up old Multum databases and downloads a new database from the server.
     */
    private void syncMultumDb() {
        MultumAdapter dbHelper = new MultumAdapter(this, delegate.getMultumDbPath());
        dbHelper.cleanupDatabases();
        dbHelper.close();

        // MultumTask reports through onMultumComplete or onMultumFailed, and both cancel the
        // dialog opened in onTerminologyTaskCompleted before moving on.
        multumTask = new MultumTask(this, delegate, errorHandler, null);
        multumTask.execute();
    }

    @Override
    public void onMultumComplete() {
        dialog.cancel();
        goToLabInbox();
    }

    @Override
    public void onMultumFailed() {
        dialog.cancel();
        // Failing to download multum doesn't stop the login, so we continue along.
        Toast.makeText(this, "Failed to Download Multum DB", Toast.LENGTH_SHORT).show();
        goToLabInbox();
    }

    @Override
    public void onTerminologyTaskCompleted() {
        hideSoftKeyboard();
        dialog.cancel();

        // A current on-device database skips the download; otherwise a new progress dialog
        // replaces the cancelled one for the duration of the sync.
        if (isExistingMultumCurrentVersion()) {
            Ln.d("Version of multum on device is current. You may proceed into the neverland.");
            goToLabInbox();
        } else
        {
            Ln.d("Version of multum on device does not exist or is out of date. Go directly to jail. Do not pass Go. Do not waive to a friend. Go to jail.");
            dialog = ProgressDialog.show(this, "", getResources().getString(R.string.loading_multum), true);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

            syncMultumDb();
        }
    }

    @Override
    public void onTerminologyTaskFailed() {
        hideSoftKeyboard();
        dialog.cancel();
        // A terminology failure is only reported with a short notice; the Multum check is skipped
        // and the user still reaches the lab inbox.
        Toast.makeText(this, "Failed to get terminology items", Toast.LENGTH_SHORT).show();
        goToLabInbox();
    }

    /**
     * Go to the lab inbox page.
     */
    private void goToLabInbox() {
        Intent intent = new Intent(this, LabInboxActivity.class);
        // The extra tells the inbox to disable its up action; reorder-to-front brings an existing
        // inbox instance forward, and finish removes this screen from the back stack.
        intent.putExtra("disableUpAction", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    @Override
    public void onChallengeQuestion(ChallengeQuestionDTO challengeQuestionDto) {
        dialog.cancel();

        Intent intent = new Intent(this, ChallengeAnswerActivity.class);
        intent.putExtra("numberOfQuestionsRequiredToAnswer", challengeQuestionDto.getNumberOfQuestionsRequired());
        intent.putExtra("questionsAlreadyAnswered", challengeQuestionDto.getQuestionsAnswered());
        // Uses request code 1002 as well, so a RESULT_OK return runs authenticate again through
        // the same branch as a password change.
        startActivityForResult(intent, 1002);
    }

    @Override
    public void onClientValidationFailed() {
        // The server's minimum client version is higher than this app's, so login stops here with
        // a dialog whose UPDATE button opens the store listing.
        dialog.cancel();
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
        AlertDialog alertDialog = dialogBuilder.build(null, MESSAGE_UPGRADE_REQUIRED, "UPDATE",
                                                      getUpdateClickListener());

        alertDialog.show();
    }

    public DialogInterface.OnClickListener getUpdateClickListener() {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Builds a market: URI from the running application's package name and opens it
                // with a plain view intent.
                Uri marketUri = Uri.parse("market://details?id=" + delegate.getApplication().getPackageName());
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                startActivity(marketIntent);
            }
        };

        return onClickListener;
    }

    @Override
    public void displayErrorMessage(String message) {
        // The message stays visible until the next edit of either field hides it again.
        errorMsg.setText(message);
        errorMsg.setVisibility(View.VISIBLE);
    }
}
