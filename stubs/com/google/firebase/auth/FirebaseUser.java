// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase:firebase-auth is not served here).
package com.google.firebase.auth;

import android.net.Uri;

/** A signed-in user, as the Google ID token's claims name it. */
public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;
    private final Uri photoUrl;
    private final String phoneNumber;

    FirebaseUser(String uid, String email, String displayName, Uri photoUrl, String phoneNumber) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
