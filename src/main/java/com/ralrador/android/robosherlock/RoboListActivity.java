package com.ralrador.android.robosherlock;

// Base list activity of the app: a RoboGuice ListActivity, so fields get injected.
public class RoboListActivity extends roboguice.activity.RoboListActivity {
}
