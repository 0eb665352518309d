// Stand-in for the native-ad media view, written from its callers: an empty view, since no ad media exists.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the content, which the library would display.
     */
    public void setMediaContent(Object content) {
    }
}
