// Stand-in for Firebase (firebase-common), whose servers and this project's Firebase config are not to be had: an app object holding the context.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
