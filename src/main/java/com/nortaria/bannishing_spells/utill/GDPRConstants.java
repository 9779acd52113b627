package com.nortaria.bannishing_spells.utill;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds consent state for the app. mConsentInformation stays null until gdprMessageInit runs and
 * is replaced on each call.
 */
public class GDPRConstants {

    public static ConsentInformation mConsentInformation;
    private static final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    /**
     * Initializes GDPR consent information and mobile ads SDK.
     *
     * This method sets up the GDPR consent request parameters, requests consent information
     * updates, and handles the consent form display. It also initializes the mobile ads SDK
     * when ad requests are permitted.
     *
     * @param activity The current activity context used for consent operations.
     */
    public static void gdprMessageInit(Activity activity) {
        // Create the consent request parameters with the specified setting.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        // Initialize the consent information instance.
        mConsentInformation = UserMessagingPlatform.getConsentInformation(activity);

        // Request consent information update, show the consent form if necessary, and handle errors.
        mConsentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> {
                    // Load and show the consent form if required.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            activity,
                            loadAndShowError -> {
                                // Log any error from loading and showing the consent form.
                                if (loadAndShowError != null) {
                                    Log.e("AddRequested>>>", loadAndShowError.getMessage());
                                }

                                // Attempt to initialize the mobile ads SDK if ads can be requested.
                                if (mConsentInformation.canRequestAds()) {
                                    // Runs after the form is dismissed, or straight away when no
                                    // form is needed. A form error is only logged, so ads still
                                    // start if consent allows.
                                    initializeMobileAdsSdk(activity);
                                }
                            }
                    );
                },
                requestConsentError -> {
                    // Handle errors during consent information update if needed.
                    // This block is currently empty and can be implemented as per the app's requirements.
                }
        );

        // Check if ads can be requested and initialize the SDK if needed.
        if (mConsentInformation.canRequestAds()) {
            // canRequestAds reflects consent saved in an earlier session, so ads can start before
            // the update returns. When the update fails, this is the only place they start.
            initializeMobileAdsSdk(activity);
        }
    }

    /**
     * Initializes the Mobile Ads SDK
     *
     * This method sets up the initial configuration for the Mobile Ads SDK, including specifying
     * whether ads should be tailored for users under the age of consent. It also initializes the
     * SDK if it hasn't been initialized already.
     *
     * @param activity The current activity context used for the initialization.
     */
    private static void initializeMobileAdsSdk(Activity activity) {
        // Set the request configuration to handle tags for treatment and age of consent.
        MobileAds.setRequestConfiguration(
                MobileAds.getRequestConfiguration()
                        .toBuilder()
                        .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE)
                        .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE)
                        .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_T)
                        .build()
        );

        // Check if the Mobile Ads SDK has already been initialized.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            // The request configuration above is reapplied on every call. Only
            // MobileAds.initialize is limited to once per process, even when both paths reach
            // here.
            return; // If already initialized, exit the method.
        }

        // Initialize the Mobile Ads SDK with an empty initialization status listener.
        MobileAds.initialize(activity, initializationStatus -> {
            // Add any necessary post-initialization code if needed.
            // This block is currently empty and can be filled based on specific requirements.
        });
    }
}
