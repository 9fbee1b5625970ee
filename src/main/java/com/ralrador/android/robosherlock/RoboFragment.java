package com.ralrador.android.robosherlock;

// Base fragment of the app: a RoboGuice support Fragment, so fields and views get injected.
public abstract class RoboFragment extends roboguice.fragment.RoboFragment {
}
