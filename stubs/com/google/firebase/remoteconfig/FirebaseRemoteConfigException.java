// Stand-in for Firebase Remote Config, whose servers and this project's Firebase config are not to be had: it answers from the defaults the app set, or nothing ("", 0, false); a fetch completes with nothing new.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
