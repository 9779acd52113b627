// Stand-in for Google's User Messaging Platform SDK, which no registry here serves. No consent
// form is ever required here, so the tag changes nothing.
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        /**
         * The built object keeps no tag, while Google's offers isTagForUnderAgeOfConsent.
         */
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
