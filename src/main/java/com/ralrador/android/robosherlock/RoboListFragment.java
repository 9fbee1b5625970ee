package com.ralrador.android.robosherlock;

// Base list fragment of the app: a RoboGuice support ListFragment, so fields and views get injected.
public abstract class RoboListFragment extends roboguice.fragment.RoboListFragment {
}
