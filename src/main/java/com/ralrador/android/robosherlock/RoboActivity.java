package com.ralrador.android.robosherlock;

// Base activity of the app: a RoboGuice activity, so fields get injected.
public class RoboActivity extends roboguice.activity.RoboActivity {
}
