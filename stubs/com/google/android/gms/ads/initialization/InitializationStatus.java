// Stand-in for the ads initialization status, written from its callers.
package com.google.android.gms.ads.initialization;

import b.e.b.b.a.w.b_2;

public class InitializationStatus extends b_2 {
}
