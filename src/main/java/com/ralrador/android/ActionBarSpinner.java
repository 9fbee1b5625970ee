/*
 * Holds the navigation category constants and a SpinnerItem type that pairs a display name with a
 * logo resource id for one spinner entry.
 */
package com.ralrador.android;

public interface ActionBarSpinner
{
    /**
     * The navigation categories within the app
     */
    public static final int SPINNER_CATEGORY_INBOX = 0;
    public static final int SPINNER_CATEGORY_PATIENT = 1;


    /**
     * Has no setters, so the name and logo id stay as given to the constructor.
     */
    public class SpinnerItem
    {
        private String name;
        private int logoResourceId;

        public SpinnerItem( String name, int logoResourceId )
        {
            this.name = name;
            this.logoResourceId = logoResourceId;
        }

        public String getName()
        {
            return name;
        }

        public int getLogoResourceId()
        {
            return logoResourceId;
        }
    }

}
