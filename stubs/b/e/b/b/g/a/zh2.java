// Stand-in for the native-ad loader builder (obfuscated), written from its callers; no ad service, so listeners are dropped.
package b.e.b.b.g.a;

import android.os.RemoteException;

public class zh2 {
    public void n2(z4 listener) throws RemoteException {
    }

    public void r6(mg2 listener) throws RemoteException {
    }

    public zh2 b2() throws RemoteException {
        return this;
    }
}
