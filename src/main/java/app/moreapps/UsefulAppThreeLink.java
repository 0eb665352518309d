/*
 * Reuses UsefulAppOneLink with app number 3, so its store id ends in 3.
 */
package app.moreapps;

import com.zendeza.pradip.operatingsystem.Main;

/**
 * Opens the store page of the "more apps" dialog's third app.
 */
public class UsefulAppThreeLink extends UsefulAppOneLink {

    public UsefulAppThreeLink(Main activity) {
        super(activity, 3);
    }
}
