// Stand-in for Google's User Messaging Platform SDK, which no registry here serves.
package com.google.android.ump;

/**
 * Has no getErrorCode, which Google's FormError class offers.
 */
public interface FormError {
    String getMessage();
}
