// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase:firebase-auth is not served here, and there is
// no Google to check a token with): signs in the user that the Google ID token's claims name, unverified.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

/** The app's sign-in state: one user at a time. */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, null before any sign-in. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Reads the ID token (a JWT: header.payload.signature, base64url) and signs in the user of its claims
     * sub, email, name, picture and phone_number; an unreadable token gives a failed task.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            String payload = credential.idToken.split("\\.")[1];
            JSONObject claims = new JSONObject(new String(Base64.decode(payload, Base64.URL_SAFE), "UTF-8"));
            String picture = claims.optString("picture", null);
            currentUser = new FirebaseUser(claims.getString("sub"), claims.optString("email", null),
                    claims.optString("name", null), picture == null ? null : Uri.parse(picture),
                    claims.optString("phone_number", null));
            return Tasks.forResult(new AuthResult(currentUser));
        } catch (Exception e) {
            return Tasks.forException(new IllegalArgumentException("unreadable Google ID token", e));
        }
    }
}
