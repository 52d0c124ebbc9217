/*
 * Carries an error code and a display message, either built on the device by ErrorHandler or read
 * by Gson from a server error body into the code and message fields. Negative constants stand for
 * local conditions such as a lost connection or a timeout, while the non-negative ones match codes
 * a server body may carry. A static allowlist, filled once in the static initializer, decides
 * through checkCode whether a server's own message is kept. getCodeDescription supplies localized
 * fallback strings from the app resources.
 */
package ru.talvorix.fixprice.utils;

import android.content.Context;

import java.util.HashSet;

import ru.talvorix.fixprice.R;

public final class ErrorMessage {

    /**
     * Local codes; none of them are in mAllowedIds, so a server body carrying one of them gets its
     * message replaced.
     */
    public static final int NO_INTERNET = -3;
    public static final int TOKEN_NOT_EXISTS = -2;
    public static final int RETROFIT_EXCEPTION = -6;

    public static final int NETWORK_FREEZE = -4;
    public static final int GPS_NOT_AVAILABLE = -5;

    /**
     * Zero is also the code of every fallback built by ErrorHandler, and it is not in mAllowedIds.
     */
    public static final int UNKNOWN_ERROR = 0;

    /**
     * Every code from here to SET_SUBSCRIPTIONS_ERROR, plus the promocode and captcha codes below,
     * is added to mAllowedIds, so a server message with one of them is shown unchanged.
     */
    public static final int CONNECTION_IN_CNS_LIBRARY_ERROR = 5;
    public static final int TOO_MANY_REQUESTS_TO_CNS =6;
    public static final int WRONG_CNS_RESPONSE = 7;
    public static final int DATA_NOT_FOUND = 10;
    public static final int WRONG_OPERATIONS_ORDER = 11;
    public static final int VALIDATION_ERROR = 20;

    public static final int LOGIN_ERROR = 30;
    public static final int AUTHORIZATION_NO_TOKEN = 31;
    public static final int UID_NOT_RECEIVED = 32;

    public static final int LOGOUT_ERROR = 40;
    public static final int AUTHORIZE_NOT_FOUND = 41;

    public static final int RESTORE_PASSWORD_ERROR =50;

    public static final int REGISTRATION_ERROR = 60;
    public static final int REGISTRATION_PHONE_IS_CHANGED = 61;
    public static final int REGISTRATION_EMAIL_NOT_SUITABLE = 62;
    public static final int REGISTRATION_EMAIL_IS_CHANGED = 63;

    public static final int CHECK_CARD_ERROR = 70;
    public static final int CARD_NOT_FOUND = 71;

    public static final int REQUEST_PHONE_CODE_ERROR = 80;
    public static final int PHONE_CODE_NOT_RECIVED = 81;
    public static final int PHONE_CODE_REPEAT_TIME_NOT_EXPIRED = 82;
    public static final int CHECK_PHONE_CODE_ERROR = 90;
    public static final int PHONE_CODE_NOT_FOUND = 91;
    public static final int CHECK_PHONE_TRIES_EXEEDED = 92;
    public static final int WRONG_PHONE_CODE = 93;
    public static final int PHONE_CODE_EXPIRED = 94;
    public static final int CHECK_PHONE_CODE_WRONG_PHONE = 95;
    public static final int CHANGE_PHONE_ERROR = 100;

    public static final int REQUEST_EMAIL_CODE_ERROR = 110;
    public static final int EMAIL_CODE_NOT_RECIVED = 111;
    public static final int EMAIL_CODE_REPEAT_TIME_NOT_EXPIRED = 112;
    public static final int CHECK_EMAIL_CODE_ERROR = 120;
    public static final int EMAIL_CODE_NOT_FOUND = 121;
    public static final int CHECK_EMAIL_TRIES_EXEEDED = 122;
    public static final int WRONG_EMAIL_CODE = 123;
    public static final int EMAIL_CODE_EXPIRED = 124;
    public static final int CHECK_EMAIL_CODE_WRONG_EMAIL = 125;
    public static final int IS_EMAIL_CONFIRMED_ERROR = 126;
    public static final int EMAIL_NOT_CONFIRMED = 127;
    public static final int CHANGE_EMAIL_ERROR = 130;
    public static final int CHANGE_EMAIL_ALREADY_CONFIRMED =131;

    public static final int USER_INFO_ERROR = 140;
    public static final int USER_BALANCE_ERROR = 141;
    public static final int UID_NOT_FOUND = 142;

    public static final int SET_SUBSCRIPTIONS_ERROR =143;

    /**
     * Promocode codes run from 280 to 285; PROMOCODE_EXPIRED (284) is declared before 281, which
     * has no effect on set lookups.
     */
    public static final int MISSING_PROMOCODE = 280;
    public static final int PROMOCODE_EXPIRED = 284;
    public static final int SENDING_PROMOCODE_ERROR = 281;
    public static final int PROMOCODE_NOT_FOUND = 282;
    public static final int PROMOCODE_CANNOT_BE_USED = 283;
    public static final int PROMOCODE_TRIES_EXCEEDED = 285;

    public static final int RECAPTCHA_FAILED = 290;

    /**
     * Static and mutable, filled only by the static block below. An int code is boxed for each
     * lookup, and adding a code here is what lets its server message through.
     */
    private static HashSet<Integer> mAllowedIds = new HashSet<>();

    /**
     * Field names match the JSON keys Gson reads, code and message; a body without code leaves it
     * at 0, which is UNKNOWN_ERROR.
     */
    private int code;
    private String message;

    static {
        mAllowedIds.add(MISSING_PROMOCODE);
        mAllowedIds.add(PROMOCODE_EXPIRED);
        mAllowedIds.add(SENDING_PROMOCODE_ERROR);
        mAllowedIds.add(PROMOCODE_NOT_FOUND);
        mAllowedIds.add(PROMOCODE_CANNOT_BE_USED);
        mAllowedIds.add(PROMOCODE_TRIES_EXCEEDED);
        mAllowedIds.add(RECAPTCHA_FAILED);
        mAllowedIds.add(CONNECTION_IN_CNS_LIBRARY_ERROR);
        mAllowedIds.add(TOO_MANY_REQUESTS_TO_CNS);
        mAllowedIds.add(WRONG_CNS_RESPONSE);
        mAllowedIds.add(DATA_NOT_FOUND);
        mAllowedIds.add(WRONG_OPERATIONS_ORDER);
        mAllowedIds.add(VALIDATION_ERROR);
        mAllowedIds.add(LOGIN_ERROR);
        mAllowedIds.add(AUTHORIZATION_NO_TOKEN);
        mAllowedIds.add(UID_NOT_RECEIVED);
        mAllowedIds.add(LOGOUT_ERROR);
        mAllowedIds.add(AUTHORIZE_NOT_FOUND);
        mAllowedIds.add(RESTORE_PASSWORD_ERROR);
        mAllowedIds.add(REGISTRATION_ERROR);
        mAllowedIds.add(REGISTRATION_PHONE_IS_CHANGED);
        mAllowedIds.add(REGISTRATION_EMAIL_NOT_SUITABLE);
        mAllowedIds.add(REGISTRATION_EMAIL_IS_CHANGED);
        mAllowedIds.add(CHECK_CARD_ERROR);
        mAllowedIds.add(CARD_NOT_FOUND);
        mAllowedIds.add(REQUEST_PHONE_CODE_ERROR);
        mAllowedIds.add(PHONE_CODE_NOT_RECIVED);
        mAllowedIds.add(PHONE_CODE_REPEAT_TIME_NOT_EXPIRED);
        mAllowedIds.add(CHECK_PHONE_CODE_ERROR);
        mAllowedIds.add(PHONE_CODE_NOT_FOUND);
        mAllowedIds.add(CHECK_PHONE_TRIES_EXEEDED);
        mAllowedIds.add(WRONG_PHONE_CODE);
        mAllowedIds.add(PHONE_CODE_EXPIRED);
        mAllowedIds.add(CHECK_PHONE_CODE_WRONG_PHONE);
        mAllowedIds.add(CHANGE_PHONE_ERROR);
        mAllowedIds.add(REQUEST_EMAIL_CODE_ERROR);
        mAllowedIds.add(EMAIL_CODE_NOT_RECIVED);
        mAllowedIds.add(EMAIL_CODE_REPEAT_TIME_NOT_EXPIRED);
        mAllowedIds.add(CHECK_EMAIL_CODE_ERROR);
        mAllowedIds.add(EMAIL_CODE_NOT_FOUND);
        mAllowedIds.add(CHECK_EMAIL_TRIES_EXEEDED);
        mAllowedIds.add(WRONG_EMAIL_CODE);
        mAllowedIds.add(EMAIL_CODE_EXPIRED);
        mAllowedIds.add(CHECK_EMAIL_CODE_WRONG_EMAIL);
        mAllowedIds.add(IS_EMAIL_CONFIRMED_ERROR);
        mAllowedIds.add(EMAIL_NOT_CONFIRMED);
        mAllowedIds.add(CHANGE_EMAIL_ERROR);
        mAllowedIds.add(CHANGE_EMAIL_ALREADY_CONFIRMED);
        mAllowedIds.add(USER_INFO_ERROR);
        mAllowedIds.add(USER_BALANCE_ERROR);
        mAllowedIds.add(UID_NOT_FOUND);
        mAllowedIds.add(SET_SUBSCRIPTIONS_ERROR);
    }

    /**
     * True only for codes whose server text should be shown as is: 71 gives true, while -4 and 999
     * give false.
     */
    public static boolean checkCode(int code){
        return mAllowedIds.contains(code);
    }

    public ErrorMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Only the five negative local codes get specific strings, and RETROFIT_EXCEPTION shares the
     * no-internet text. Every other id, including all server codes, gets default_exception.
     */
    public static String getCodeDescription(Context context,int id){
        switch (id){
            case ErrorMessage.NO_INTERNET:
                return context.getResources().getString(R.string.no_internet);
            case ErrorMessage.TOKEN_NOT_EXISTS:
                return context.getResources().getString(R.string.token_not_exists);
            case ErrorMessage.NETWORK_FREEZE:
                return context.getResources().getString(R.string.network_freeze);
            case ErrorMessage.RETROFIT_EXCEPTION:
                return context.getResources().getString(R.string.no_internet);
            case ErrorMessage.GPS_NOT_AVAILABLE:
                return context.getResources().getString(R.string.gps_not_available);
            default:
                return context.getResources().getString(R.string.default_exception);
        }
    }

}
