// Stand-in for Google's User Messaging Platform SDK, which no registry here serves: an update
// always succeeds, and ads may be requested once one has.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {

    private boolean updated;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess,
            OnConsentInfoUpdateFailureListener onFailure) {
        // The activity, params and onFailure are ignored here, while Google's SDK updates
        // asynchronously and can fail.
        updated = true;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return updated;
    }
}
