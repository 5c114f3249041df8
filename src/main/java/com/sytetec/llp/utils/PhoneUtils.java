/*
 * A second name for the inherited phone number check; both names always give the same answer.
 */
package com.sytetec.llp.utils;

/** app.util.PhoneUtils under the new-car bank screen's name: isMobileNumber = isPhoneNumber (11 digits from 1). */
public class PhoneUtils extends app.util.PhoneUtils {
    public static boolean isMobileNumber(String phoneNumber) {
        return isPhoneNumber(phoneNumber);
    }
}
