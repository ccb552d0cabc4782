// Stand-in for Firebase Auth's AuthCredential (com.google.firebase:firebase-auth is not served here).
package com.google.firebase.auth;

/** A Google sign-in credential: the account's ID token. */
public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
