// Stand-in for Firebase Authentication's FirebaseAuth: email/password accounts kept in memory for
// this process. Task results are posted to the main looper, as on a phone.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();

    private final Map<String, FirebaseUser> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        String key = email.trim().toLowerCase(Locale.US);
        if (users.containsKey(key)) {
            return finish(null, "The email address is already used by another account.");
        }
        if (password.length() < 6) {
            return finish(null, "The password must be at least 6 characters long.");
        }
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), email.trim());
        users.put(key, user);
        passwords.put(key, password);
        currentUser = user;
        return finish(new AuthResult(), null);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String key = email.trim().toLowerCase(Locale.US);
        if (!users.containsKey(key)) {
            return finish(null, "There is no account with this email address.");
        }
        if (!passwords.get(key).equals(password)) {
            return finish(null, "The password is wrong.");
        }
        currentUser = users.get(key);
        return finish(new AuthResult(), null);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    // No mail is sent; the task only tells whether the account exists.
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!users.containsKey(email.trim().toLowerCase(Locale.US))) {
            return finish(null, "There is no account with this email address.");
        }
        return finish(null, null);
    }

    private static <T> Task<T> finish(final T result, final String error) {
        final TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    source.setResult(result);
                } else {
                    // Every failure here is a plain FirebaseException with a message. Firebase
                    // Authentication instead raises its own subclasses, such as
                    // FirebaseAuthUserCollisionException for an email already in use, so a
                    // caller's instanceof checks on those never match here.
                    source.setException(new FirebaseException(error));
                }
            }
        });
        return source.getTask();
    }
}
