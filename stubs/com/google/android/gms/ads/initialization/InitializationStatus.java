// Stand-in for the ads initialization status, written from its callers.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
