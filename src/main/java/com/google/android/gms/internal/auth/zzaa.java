/*
 * Bridges a callback to a TaskCompletionSource: zzb forwards each Status and Bundle it receives,
 * together with the stored source, to a static helper on zzab.
 */
package com.google.android.gms.internal.auth;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzaa extends zzj {
    final TaskCompletionSource zza;

    /**
     * The outer argument is not kept; only the completion source is stored.
     */
    zzaa(zzab outer, TaskCompletionSource taskCompletionSource) {
        this.zza = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, Bundle bundle) {
        zzab.access$23200(status, bundle, this.zza);
    }
}
