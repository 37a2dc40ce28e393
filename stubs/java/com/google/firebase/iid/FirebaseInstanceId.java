// Stand-in for Firebase Instance ID (com.google.firebase.iid), which is not served and needs an
// initialised FirebaseApp: only the members this app calls. There is no push service behind it:
// the token is a random UUID made once per process.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /**
     * Never null here; the real call can give null until a token exists.
     */
    public String getToken() {
        return token;
    }
}
