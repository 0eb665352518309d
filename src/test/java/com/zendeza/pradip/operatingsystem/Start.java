/*
 * Launches the app as the manifest's launcher would and, in show, renders the screen it lands on
 * to a PNG. launch is shared with other tests: it builds the launcher activity, waits for its
 * splash thread so the intent it started has been recorded, then builds that next activity and
 * makes it visible. show sizes the decor view by hand, prints every visible text depth-first and
 * draws the view into a bitmap.
 */
package com.zendeza.pradip.operatingsystem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the host would: the launcher activity of the manifest, whose splash thread
 * starts Main; then prints Main's title and texts and draws it to target/main.png.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** Launches the manifest's launcher activity, waits for its splash thread and brings up what it started. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The cast requires the launcher to be Splashscreen; any other launcher fails here with a
        // ClassCastException.
        Splashscreen splash = (Splashscreen) Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        // Joining the thread makes sure its start request is recorded before
        // getNextStartedActivity reads it. Without the join the intent could still be null.
        splash.splashThread.join();
        Intent started = shadowOf(splash).getNextStartedActivity();
        // visible() attaches the window, so views can report isShown, which printTexts relies on.
        return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                .setup().visible().get();
    }

    @Test
    public void show() throws Exception {
        Activity main = launch();
        System.out.println("Screen: " + main.getClass().getSimpleName() + ", title: " + main.getTitle());
        View root = main.getWindow().getDecorView();
        // Measures and lays out at 720 by 1280 pixels, the same size as the bitmap below, because
        // a view that was never laid out has no size and draws nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // or opening the stream fails.
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main.png");
    }

    private static void printTexts(View view) {
        // Buttons are TextViews too and get printed; hidden views and empty texts are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
