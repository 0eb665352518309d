/*
 * Builds a store link once, at construction, from an app number and opens it on each click. The
 * public constructor uses number 1. Subclasses pass their own number through the protected
 * constructor.
 */
package app.moreapps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zendeza.pradip.operatingsystem.Main;

/**
 * Opens the store page of one of the "more apps" with ACTION_VIEW, as the drawer's Rate item does.
 * The other UsefulApp*Link buttons reuse it with their own page.
 */
public class UsefulAppOneLink implements View.OnClickListener {

    public final Main activity;
    public final String storeUrl;

    public UsefulAppOneLink(Main activity) {
        this(activity, 1);
    }

    protected UsefulAppOneLink(Main activity, int app) {
        this.activity = activity;
        // The number is appended to the package id with no separator, so app 3 gives an id ending
        // in "usefulapp3".
        this.storeUrl = "https://play.google.com/store/apps/details?id=com.example.usefulapp" + app;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
    }
}
