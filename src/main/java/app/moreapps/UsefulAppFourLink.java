/*
 * Reuses UsefulAppOneLink with app number 4, so its store id ends in 4.
 */
package app.moreapps;

import com.zendeza.pradip.operatingsystem.Main;

/**
 * Opens the store page of the "more apps" dialog's fourth app.
 */
public class UsefulAppFourLink extends UsefulAppOneLink {

    public UsefulAppFourLink(Main activity) {
        super(activity, 4);
    }
}
