// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (play-services-auth needs
// Google Play services): the sign-in intent is a plain intent that no activity answers; a test
// completes it with GoogleSignIn.accountPicked (see there).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

  private final Context context;
  private final GoogleSignInOptions options;

  GoogleSignInClient(Context context, GoogleSignInOptions options) {
    this.context = context;
    this.options = options;
  }

  /** Carries which tokens the options ask for, so the picked account holds just those. */
  public Intent getSignInIntent() {
    return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
        .setPackage(context.getPackageName())
        .putExtra(GoogleSignIn.EXTRA_ID_TOKEN, options.isIdTokenRequested())
        .putExtra(GoogleSignIn.EXTRA_AUTH_CODE, options.isServerAuthCodeRequested());
  }

  public Task<Void> signOut() {
    GoogleSignIn.prefs(context).edit().clear().apply();
    return Tasks.forResult(null);
  }
}
