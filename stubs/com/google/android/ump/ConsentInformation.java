// Stand-in for the User Messaging Platform ConsentInformation: consent is never required here,
// so every update succeeds (posted) and ads may always be requested, unless a test sets
// updateError: then the update fails with it and ads may not be requested.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    public static FormError updateError;

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        // The activity and parameters are ignored; the UMP SDK uses them to fetch consent status
        // over the network.
        FormError error = updateError;
        new Handler(Looper.getMainLooper()).post(error == null ? onSuccess::onConsentInfoUpdateSuccess
                : () -> onFailure.onConsentInfoUpdateFailure(error));
    }

    public boolean canRequestAds() {
        return updateError == null;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
