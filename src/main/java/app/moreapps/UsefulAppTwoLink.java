/*
 * Reuses UsefulAppOneLink with app number 2, so its store id ends in 2.
 */
package app.moreapps;

import com.zendeza.pradip.operatingsystem.Main;

/**
 * Opens the store page of the "more apps" dialog's second app.
 */
public class UsefulAppTwoLink extends UsefulAppOneLink {

    public UsefulAppTwoLink(Main activity) {
        super(activity, 2);
    }
}
