// Stand-in for the User Messaging Platform ConsentForm: only hosts the dismissed-listener interface.
package com.google.android.ump;

public final class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
