// Stand-in for the image request manager, written from its callers: load(String) and load(Uri) start a request.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String source) {
        return new RequestBuilder(context, source);
    }

    public RequestBuilder load(Uri source) {
        return new RequestBuilder(context, source);
    }
}
