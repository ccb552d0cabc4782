// Stand-in for Firebase Auth's GoogleAuthProvider (com.google.firebase:firebase-auth is not served here).
package com.google.firebase.auth;

/** Makes credentials from a Google sign-in. */
public class GoogleAuthProvider {
    /** The access token is not needed: the ID token names the user. */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
