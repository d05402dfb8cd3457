// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (play-services-auth needs Google
// Play services, so the served library is left out; GoogleSignInOptions and GoogleSignInAccount stay
// the real ones of play-services-base). No account picker: the picked account is the configured one
// (system property bambo.google.email, else tester@example.com), named Tester, with id token
// "google:<email>" and server auth code "code:<email>" when the options ask for them. It stays
// signed in (SharedPreferences) until signOut.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcel;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;

public final class GoogleSignIn {

  static final String EXTRA_ID_TOKEN = "idToken";
  static final String EXTRA_AUTH_CODE = "serverAuthCode";
  private static final String EXTRA_EMAIL = "email";
  /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED. */
  private static final int SIGN_IN_CANCELLED = 12501;

  /** Where a finished sign-in is kept; set by getClient, which the code calls before signing in. */
  private static Context appContext;

  private GoogleSignIn() {}

  public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
    appContext = activity.getApplicationContext();
    return new GoogleSignInClient(appContext, options);
  }

  public static GoogleSignInAccount getLastSignedInAccount(Context context) {
    SharedPreferences prefs = prefs(context);
    String email = prefs.getString(EXTRA_EMAIL, null);
    return email == null ? null : account(email,
        prefs.getBoolean(EXTRA_ID_TOKEN, false), prefs.getBoolean(EXTRA_AUTH_CODE, false));
  }

  /** Fails with SIGN_IN_CANCELLED when no account was picked (no data, as on Back). */
  public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
    String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
    if (email == null) return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
    boolean idToken = data.getBooleanExtra(EXTRA_ID_TOKEN, false);
    boolean authCode = data.getBooleanExtra(EXTRA_AUTH_CODE, false);
    // Without an earlier getClient this stub keeps nothing, so getLastSignedInAccount still gives
    // null after the pick; the library stores a successful sign-in for later calls.
    if (appContext != null) {
      prefs(appContext).edit().putString(EXTRA_EMAIL, email).putBoolean(EXTRA_ID_TOKEN, idToken)
          .putBoolean(EXTRA_AUTH_CODE, authCode).apply();
    }
    return Tasks.forResult(account(email, idToken, authCode));
  }

  /**
   * Stand-in only, for tests: the result data the account picker returns for the given sign-in
   * intent, i.e. the configured account picked. Deliver it with
   * shadowOf(activity).receiveResult(signInIntent, Activity.RESULT_OK, accountPicked(signInIntent)).
   */
  public static Intent accountPicked(Intent signInIntent) {
    return new Intent().putExtras(signInIntent)
        .putExtra(EXTRA_EMAIL, System.getProperty("bambo.google.email", "tester@example.com"));
  }

  static SharedPreferences prefs(Context context) {
    return context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
  }

  /** The real account class, read from its parcel form (the only public way to fill its tokens). */
  private static GoogleSignInAccount account(String email, boolean idToken, boolean authCode) {
    Parcel parcel = Parcel.obtain();
    try {
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeInt(parcel, 1, 3);
      SafeParcelWriter.writeString(parcel, 2, email, false);
      SafeParcelWriter.writeString(parcel, 3, idToken ? "google:" + email : null, false);
      SafeParcelWriter.writeString(parcel, 4, email, false);
      SafeParcelWriter.writeString(parcel, 5, "Tester", false);
      SafeParcelWriter.writeString(parcel, 7, authCode ? "code:" + email : null, false);
      SafeParcelWriter.writeString(parcel, 9, email, false);
      SafeParcelWriter.writeTypedList(parcel, 10, new ArrayList<Scope>(), false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
      parcel.setDataPosition(0);
      return GoogleSignInAccount.CREATOR.createFromParcel(parcel);
    } finally {
      parcel.recycle();
    }
  }
}
