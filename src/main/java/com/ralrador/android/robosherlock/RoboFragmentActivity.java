package com.ralrador.android.robosherlock;

// Base fragment activity of the app: a RoboGuice support FragmentActivity, so fields get injected.
public class RoboFragmentActivity extends roboguice.activity.RoboFragmentActivity {
}
