// Stand-in for the native-ad video controller, written from its callers (only a type).
package com.google.android.gms.ads;

public class VideoController {
}
