/*
 * Serves the patient summary pager's fragments from an array filled once in the constructor, in
 * the same order as the activity's page positions: five pages with ePre, three without. Page
 * titles come from a static array that each new adapter replaces, and they are upper-cased for the
 * tab strip.
 */
package com.ralrador.android.patient;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralrador.android.patient.allergies.AllergiesFragment;
import com.ralrador.android.patient.comments.CommentsFragment;
import com.ralrador.android.patient.labs.LabsFragment;
import com.ralrador.android.patient.medications.MedicationsFragment;
import com.ralrador.android.patient.problems.ProblemsFragment;

import java.util.Locale;

import roboguice.util.Ln;

public class PatientSummaryAdapter extends FragmentPagerAdapter {

    /**
     * Static, so it holds the titles of the most recently constructed adapter for every instance.
     */
    protected static String[] CONTENT;

    public static final String PROBLEMS = "Problems";
    public static final String ALLERGIES = "Allergies";
    public static final String MEDICATIONS = "Medications";
    public static final String LABS = "Labs";
    public static final String COMMENTS = "Comments";

    private int mCount;
    private Fragment[] summaryFragments;

    /**
     * setContent must run first, since it allocates the array and sets the count. It has just
     * allocated a fresh array, so every slot is null and each fragment is newly created.
     */
    public PatientSummaryAdapter(FragmentManager fm, boolean canViewEpre) {
        super(fm);
        setContent(canViewEpre);
        if (canViewEpre) {
            if (summaryFragments[0] == null) {
                summaryFragments[0] = new ProblemsFragment();
            }
            if (summaryFragments[1] == null) {
                summaryFragments[1] = new AllergiesFragment();
            }
            if (summaryFragments[2] == null) {
                summaryFragments[2] = new MedicationsFragment();
            }
            if (summaryFragments[3] == null) {
                summaryFragments[3] = new LabsFragment();
            }
            if (summaryFragments[4] == null) {
                summaryFragments[4] = new CommentsFragment();
            }
        }
        else {
            if (summaryFragments[0] == null) {
                summaryFragments[0] = new ProblemsFragment();
            }
            if (summaryFragments[1] == null) {
                summaryFragments[1] = new LabsFragment();
            }
            if (summaryFragments[2] == null) {
                summaryFragments[2] = new CommentsFragment();
            }
        }
    }

    /**
     * Sets the titles, the count and an empty fragment array of the same length, so the three
     * always agree.
     */
    private void setContent(boolean canViewEpre) {
        if (canViewEpre) {
            CONTENT = new String[] { PROBLEMS, ALLERGIES, MEDICATIONS, LABS, COMMENTS };
            mCount = CONTENT.length;
            summaryFragments = new Fragment[mCount];
        }
        else {
            CONTENT = new String[] { PROBLEMS, LABS, COMMENTS };
            mCount = CONTENT.length;
            summaryFragments = new Fragment[mCount];
        }
    }

    /**
     * Returns the prebuilt instance; FragmentPagerAdapter calls this only when no fragment with
     * the position's tag exists yet.
     */
    @Override
    public Fragment getItem(int position) {
        Ln.d("getItem()");
        return summaryFragments[position];
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index inside CONTENT, e.g. position 3 with ePre gives "LABS".
        return CONTENT[position % CONTENT.length].toUpperCase(Locale.ENGLISH);
    }

}
