/*
 * Checks the shared rules behind sign-in: phone and password validation, the error text chosen for
 * each kind of error, and ClickThrottle's dropping of repeated taps.
 */
package com.sensetime.aid.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.analytics.ClickThrottle;
import app.api.ApiHelper;
import app.util2.ValidateUtils;
import m4.ApiErrorException;
import m4.ApiErrorResponse;
import m4.IoErrorException;
import m4.IoErrorResponse;
import m4.LoginExpiredException;

/** The rules the sign-in screens rest on: phone and password checks, error texts, tap throttling. */
@RunWith(RobolectricTestRunner.class)
public class SignInRulesTest {

    @Test
    public void phoneNumbersAreElevenDigitsStartingWithOne() {
        // Eleven digits starting with 1 pass; ten or twelve digits, a leading 2, or an empty
        // string fail.
        assertTrue(ValidateUtils.isPhoneNumber("13900000000"));
        assertFalse(ValidateUtils.isPhoneNumber("1390000000"));
        assertFalse(ValidateUtils.isPhoneNumber("139000000000"));
        assertFalse(ValidateUtils.isPhoneNumber("23900000000"));
        assertFalse(ValidateUtils.isPhoneNumber(""));
    }

    @Test
    public void strongPasswordsNeedLengthDigitLowerAndUpper() {
        // Length must be 8 to 16 inclusive: 8 and 16 characters pass, 7 and 17 fail; a lower-case
        // letter, an upper-case letter and a digit are all needed, and null gives false.
        assertTrue(ValidateUtils.isStrongPassword("Abcd1234"));
        assertTrue(ValidateUtils.isStrongPassword("Abcdefgh12345678"));
        assertFalse(ValidateUtils.isStrongPassword("Abcd123"));
        assertFalse(ValidateUtils.isStrongPassword("Abcdefgh123456789"));
        assertFalse(ValidateUtils.isStrongPassword("abcd1234"));
        assertFalse(ValidateUtils.isStrongPassword("ABCD1234"));
        assertFalse(ValidateUtils.isStrongPassword("Abcdefgh"));
        assertFalse(ValidateUtils.isStrongPassword(null));
    }

    @Test
    public void errorTextsFollowTheErrorKind() {
        // IO codes -1001 to -1004 each have their own text, and any other IO code, such as -9,
        // gets the generic one. An API error shows the server's own message, and an unknown
        // exception type gives an empty string.
        assertEquals("无法连接，请检查网络或地址是否正确", ApiHelper.errorMessage(io(-1001)));
        assertEquals("连接超时，请检查网络或地址是否正确", ApiHelper.errorMessage(io(-1002)));
        assertEquals("网络请求失败，请检查网络或者稍后重试", ApiHelper.errorMessage(io(-1003)));
        assertEquals("数据解析异常", ApiHelper.errorMessage(io(-1004)));
        assertEquals("请求异常，请重试", ApiHelper.errorMessage(io(-9)));
        assertEquals("账号或密码错误", ApiHelper.errorMessage(new ApiErrorException(new ApiErrorResponse(5101, "账号或密码错误"))));
        assertEquals("登录失效,请重新登录", ApiHelper.errorMessage(new LoginExpiredException()));
        assertEquals("", ApiHelper.errorMessage(new IllegalStateException("x")));
    }

    @Test
    public void repeatedTapsOnOneViewAreDroppedOthersPass() {
        // The throttle keeps its last key and time in static fields, so the key is reset first.
        // Key 1 passes, then is dropped; key 2 passes; and moving the last time back by one
        // interval lets key 2 pass again.
        ClickThrottle.lastKey = 0;
        assertFalse(ClickThrottle.isThrottledFor(1));
        assertTrue(ClickThrottle.isThrottledFor(1));
        assertFalse(ClickThrottle.isThrottledFor(2));
        ClickThrottle.lastTimeMs -= ClickThrottle.intervalMs;
        assertFalse(ClickThrottle.isThrottledFor(2));
    }

    private static IoErrorException io(int code) {
        return new IoErrorException(new IoErrorResponse(code, "io"), null);
    }
}
