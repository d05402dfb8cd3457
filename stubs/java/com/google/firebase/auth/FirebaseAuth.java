// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served here). Phone
// sign-in sends no SMS: the one accepted code is "123456" (system property bambo.auth.code
// overrides). The signed-in phone user's uid is its E.164 number and its ID token
// "phone:<number>"; an anonymous user is "anon-<n>" with token "anon:<uid>".
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    /** Verification id -> the phone number a code was "sent" to. */
    private final Map<String, String> verifications = new ConcurrentHashMap<>();
    private final AtomicInteger anonymous = new AtomicInteger();
    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {}

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        FirebaseUser user = currentUser;
        if (user == null || user.getPhoneNumber() != null) {
            String uid = "anon-" + anonymous.incrementAndGet();
            user = new FirebaseUser(uid, null, "anon:" + uid);
        }
        return signIn(user);
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String phone = verifications.get(credential.verificationId);
        if (phone == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_ID", "The verification ID used to create the phone auth credential is invalid."));
        }
        if (!System.getProperty("bambo.auth.code", "123456").equals(credential.smsCode)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_CODE", "The sms verification code used to create the phone auth credential is invalid."));
        }
        return signIn(new FirebaseUser(phone, phone, "phone:" + phone));
    }

    public void signOut() {
        currentUser = null;
    }

    /** Records a phone number a code was sent to and returns the verification id naming it. */
    String startVerification(String phoneNumber) {
        String id = UUID.randomUUID().toString();
        verifications.put(id, phoneNumber);
        return id;
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        currentUser = user;
        // The task is already complete when returned, unlike the real SDK, whose sign-in tasks
        // finish later after a server round trip.
        return Tasks.forResult(() -> user);
    }
}
