/*
 * Resolves a fixed host name and returns its InetAddress, or null when the lookup throws
 * UnknownHostException. Other exceptions are not caught.
 */
package app.main;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

public final class ConnectivityChecker implements Callable {

    @Override
    public final Object call() {
        try {
            return InetAddress.getByName("google.com");
        } catch (UnknownHostException unused) {
            return null;
        }
    }
}
