/*
 * Acts as the menu callback behind a NavigationView. A selection is handled only when the view's
 * listener is set, and that listener must be a Main. The item id picks one branch: an explicit
 * intent with extras, a share or e-mail chooser, a restyled toast followed by finish, or an
 * AlertDialog built on an inflated layout. Every handled path then closes the drawer and reports
 * the selection as consumed. The close toast reads main.typeface, which only Main's own setup
 * assigns.
 */
package com.google.android.material.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.drawerlayout.widget.DrawerLayout;

import app.moreapps.BlogConnectivityClickListener;
import app.moreapps.UsefulAppFiveLink;
import app.moreapps.UsefulAppFourLink;
import app.moreapps.UsefulAppOneLink;
import app.moreapps.UsefulAppThreeLink;
import app.moreapps.UsefulAppTwoLink;

import com.zendeza.pradip.operatingsystem.Concept;
import com.zendeza.pradip.operatingsystem.Content;
import com.zendeza.pradip.operatingsystem.Main;
import com.zendeza.pradip.operatingsystem.R;
import com.zendeza.pradip.operatingsystem.Theorysubcategory;
import com.zendeza.pradip.operatingsystem.blogbits;
import com.zendeza.pradip.operatingsystem.settings;

/**
 * Handles navigation menu selections. Each recognised item id starts a screen, a chooser or a
 * dialog, and then the drawer call below runs.
 */
public class NavigationItemCallback implements MenuBuilder.Callback {

    /**
     * This listener field is read afresh on every selection, so a listener set after construction
     * is still used.
     */
    public final NavigationView navigationView;

    public NavigationItemCallback(NavigationView view) {
        this.navigationView = view;
    }

    /**
     * Mode changes need no response here.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // When navigationView.listener is null, nothing runs and the method returns false.
        if (navigationView.listener != null) {
            // The cast requires the listener to be a Main. Any other type throws ClassCastException here.
            Main main = (Main) navigationView.listener;
            if (main == null) {
                throw null;
            }
            // The ids are compared in an if/else chain, and only the first matching branch runs.
            int id = item.getItemId();
            // This is only reassigned for the two e-mail items, where it becomes the chooser
            // title.
            String string = "";
            if (id == R.id.nav_home) {
                // Home only closes the drawer.
            } else if (id == R.id.nav_manage) {
                // The settings screen opens with no extras.
                Intent i4 = new Intent(main, settings.class);
                main.startActivity(i4);
            } else if (id == R.id.alltutorial) {
                // This item and the next open Theorysubcategory and differ only in the value of
                // the Cats extra.
                Intent i = new Intent(main, Theorysubcategory.class);
                i.putExtra("Cats", "all");
                main.startActivity(i);
            } else if (id == R.id.tutorial_booked) {
                Intent i = new Intent(main, Theorysubcategory.class);
                i.putExtra("Cats", "bookmark");
                main.startActivity(i);
            } else if (id == R.id.computerblog) {
                // getActiveNetworkInfo returns null when there is no default network, so the blog
                // opens whenever any network is active, even one without internet access.
                ConnectivityManager cm = (ConnectivityManager) main.getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info != null) {
                    Intent i3 = new Intent(main, blogbits.class);
                    main.startActivity(i3);
                } else {
                    // The toast uses the application context, so it does not depend on the
                    // activity's window.
                    Toast.makeText(main.getApplicationContext(), "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            } else if (id == R.id.fivestar) {
                // This stays null unless the web link finds no handler.
                Intent rateIntent = null;
                try {

                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.operatingsystem");
                    main.startActivity(new Intent(Intent.ACTION_VIEW, uri));


                } catch (ActivityNotFoundException e) {
                    // With no app for the web link, the store app's own link is tried.
                    rateIntent = new Intent(Intent.ACTION_VIEW,
                            Uri
                                    .parse("market://details?id=com.example.operatingsystem"));
                    main.startActivity(rateIntent);
                }
            } else if (id == R.id.tutorialcat) {
                Intent i2 = new Intent(main, Concept.class);
                // Concept receives its screen title through the Title extra.
                i2.putExtra("Title", "Operating System");
                main.startActivity(i2);
            } else if (id == R.id.nav_share) {

                // This is a plain-text ACTION_SEND wrapped in a chooser, so the user picks the
                // target app each time.
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String message = "Hey this operating system app is very nice to learn all concept" +
                        " \n Click here to download: https://play.google.com/store/apps/details?id=com.example.operatingsystem";
                shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                Intent ShareIntent = Intent.createChooser(shareIntent, "Share using");
                main.startActivity(ShareIntent);
            } else if (id == R.id.nav_send) {
                // This title is passed to createChooser below.
                string = "Contact by E-mail...";
                // setData clears the type set just above, so the intent resolves on the mailto:
                // scheme alone. Swapping the two calls would drop the data instead.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setType("message/rfc822");
                intent.setData(Uri.parse("mailto:"));
                // EXTRA_EMAIL takes a String array, even for a single recipient.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "OS :");
                intent.putExtra(Intent.EXTRA_TEXT, "Write your message");
                // If no app can take the intent, the user gets a toast instead of a crash.
                try {
                    main.startActivity(Intent.createChooser(intent,
                            string));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(main.getBaseContext(),
                            "There isn't any email clients installed.",
                            Toast.LENGTH_SHORT).show();
                }
            } else if (id == R.id.nav_bug) {
                // Only the chooser title, subject and body text differ from the contact item.
                string = "Report Error by E-mail...";
                // This builds the same intent as nav_send, so the setType/setData ordering rule
                // above applies here too.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setType("message/rfc822");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "OS Error:");
                intent.putExtra(Intent.EXTRA_TEXT, "Write more about error:");
                try {
                    main.startActivity(Intent.createChooser(intent,
                            string));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(main.getBaseContext(),
                            "There isn't any email clients installed.",
                            Toast.LENGTH_SHORT).show();
                }
            } else if (id == R.id.nav_close) {

                // main is the toast's context, and it is still valid here because finish() comes
                // later.
                Toast tosty = Toast.makeText(main,
                        "Never back down,Come back and Just keep learning!", Toast.LENGTH_SHORT);
                // The default toast view is restyled in place, and its message TextView must be
                // found before show().
                View toastView = tosty.getView(); // This'll return the default View of theToast.
                TextView toastMessage = toastView.findViewById(android.R.id.message);
                toastMessage.setTextSize(20);
                toastMessage.setTypeface(main.typeface);
                toastMessage.setTextColor(Color.WHITE);
                toastMessage.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.logo, 0, 0, 0);
                toastMessage.setGravity(Gravity.CENTER);
                toastMessage.setCompoundDrawablePadding(16);
                toastMessage.setPadding(5, 3, 3, 3);
                toastView.setBackgroundResource(R.drawable.corner_layout);
                // show() comes before finish() so the message is already queued when the activity
                // ends.
                tosty.show();
                main.finish();
                main.finish();
            } else if (id == R.id.nav_notice) {
                // The builder sets no title and no buttons, so the dialog shows only the inflated
                // layout.
                AlertDialog.Builder builder = new AlertDialog.Builder(main);
                LayoutInflater inflater = main.getLayoutInflater();
                // Inflate and set the layout for the dialog
                // Pass null as the parent view because its going in the dialog layout
                View nag = inflater.inflate(R.layout.notice, null);

                // The text comes from a string resource, so the layout's own placeholder text
                // never shows.
                TextView notice_tv = nag.findViewById(R.id.notice);
                notice_tv.setText(R.string.Notice);
                // These three assignments set the same state as setView(nag): the view is used as
                // it is, no layout id is inflated, and no custom spacing applies.
                builder.P.mView = nag;
                builder.P.mViewLayoutResId = 0;
                builder.P.mViewSpacingSpecified = false;

                // The dialog must be created from the builder before show().
                AlertDialog dialog = builder.create();
                dialog.show();
            } else if (id == R.id.nav_aboutdev) {
                Intent i = new Intent(main, Content.class);
                i.putExtra("chapter", 999);
                main.startActivity(i);

            } else if (id == R.id.nav_moreapp) {
                // The more-apps dialog is built the same way as the notice dialog, with the
                // usefulapp layout as its only content.
                AlertDialog.Builder builder = new AlertDialog.Builder(main);
                LayoutInflater inflater = main.getLayoutInflater();
                // Inflate and set the layout for the dialog
                // Pass null as the parent view because its going in the dialog layout
                final View nag = inflater.inflate(R.layout.usefulapp, null);
                // Several ids differ from the variable names (ap3, app5, app66, app77). If an id
                // is renamed in the layout it must also be renamed here, or findViewById returns
                // null and setOnClickListener throws.
                Button app1 = nag.findViewById(R.id.app1);
                Button app2 = nag.findViewById(R.id.app2);
                Button app3 = nag.findViewById(R.id.ap3);
                Button app4 = nag.findViewById(R.id.app5);
                Button app66 = nag.findViewById(R.id.app66);
                Button app77 = nag.findViewById(R.id.app77);
                // Every listener gets main, so all links open from this activity.
                app1.setOnClickListener(new UsefulAppOneLink(main));
                app2.setOnClickListener(new UsefulAppTwoLink(main));
                app3.setOnClickListener(new UsefulAppThreeLink(main));
                app4.setOnClickListener(new UsefulAppFourLink(main));
                app66.setOnClickListener(new UsefulAppFiveLink(main));
                // The sixth button gets BlogConnectivityClickListener instead of a store link.
                app77.setOnClickListener(new BlogConnectivityClickListener(main));

                // As in the notice dialog, this matches setView(nag).
                builder.P.mView = nag;
                builder.P.mViewLayoutResId = 0;
                builder.P.mViewSpacingSpecified = false;

                AlertDialog dialog = builder.create();
                dialog.show();

            }
            ((DrawerLayout) main.findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
            // Once the listener is set, the method returns true even for unrecognised ids.
            return true;
        }
        // Returning false tells the menu that the selection went unhandled.
        return false;
    }
}
