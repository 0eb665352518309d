/*
 * Reuses UsefulAppOneLink with app number 5, so its store id ends in 5.
 */
package app.moreapps;

import com.zendeza.pradip.operatingsystem.Main;

/**
 * Opens the store page of the "more apps" dialog's fifth app.
 */
public class UsefulAppFiveLink extends UsefulAppOneLink {

    public UsefulAppFiveLink(Main activity) {
        super(activity, 5);
    }
}
