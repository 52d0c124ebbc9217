/*
 * Validates registration form fields and returns a ProcessingResult whose message comes from
 * localized strings fetched through the given Context. The name checks share one shape: an
 * empty-input rule runs first, then each failed rule appends its message plus a newline, the final
 * newline is removed, and an empty buffer means success. The email, phone and password checks rely
 * on module-level compiled patterns. The phone check can collect several messages, while the email
 * and password checks each report one.
 */
package ru.talvorix.fixprice.application.registration

import android.content.Context
import android.text.TextUtils

import java.util.regex.Pattern

import ru.talvorix.fixprice.R

/**
 * find() on this pattern succeeds when the input holds any character other than a digit or '+'.
 */
val DIGITS_PATTERN         = Pattern.compile("[^0-9\\+]")
/**
 * In its main form this is a local part of allowed symbols with at most one dot between them, then
 * '@', one domain label of letters, digits or hyphens, a dot, and a top-level part of at least two
 * characters; matches() must cover the whole address.
 */
val EMAIL_PATTERN          = Pattern.compile("^([a-zA-Z0-9\\!#\\$%\\&'\\*\\+/=\\?\\^_`{\\|}~-]+[\\.]?[a-zA-Z0-9\\!#\\$%\\&'\\*\\+/=\\?\\^_`{\\|}~-]+|[[a-zA-Z0-9\\!#\\$%\\&'\\*\\+/=\\?\\^_`{\\|}~-]+])@[a-zA-Z0-9-]+\\.[A-z]{2,}$")
/**
 * Matches any character outside the Cyrillic А-я range, ё, Ё and space, so a find() hit means the
 * name holds a non-Russian character.
 */
val RUSSIAN_SYMBOLS_PATTERN= Pattern.compile("[^А-яёЁ ]")
val PASSWORD_PATTERN       =  Pattern.compile("^((?=.*\\d?)(?=.*[a-z]?)(?=.*[A-Z]).{9,100})$")

val PROHIBITED_PATTERN = Pattern.compile("[^A-z0-9]")
/**
 * find() only needs one digit anywhere in the input.
 */
val AT_LIST_ONE_DIGITAL_PATTERN = Pattern.compile("\\d+")
/**
 * With find() trying position 0 first, the two lookaheads pass when the string holds at least one
 * lowercase and one uppercase Latin letter, in any order.
 */
val LITERALY = Pattern.compile("(?=.*[a-z])(?=.*[A-Z])")


/**
 * Empty input fails with its own message. Otherwise, for example, "A" is both shorter than two
 * characters and not Cyrillic, so both messages come back joined by a single newline.
 */
fun isFirstNameValid(context: Context, firstName: String): ProcessingResult {
    if (TextUtils.isEmpty(firstName)) {
        return ProcessingResult(false, context.getString(R.string.cns_must_not_be_empty))
    }
    val message = StringBuffer("")
    if (firstName.length < 2) message.append(context.getString(R.string.cns_must_be_at_least_two_symbols)).append("\n")
    if (RUSSIAN_SYMBOLS_PATTERN.matcher(firstName).find()) message.append(context.getString(R.string.cns_must_be_russian)).append("\n")

    // Only the trailing newline is removed, so the messages stay newline-separated without a blank
    // line at the end.
    val lastN = message.lastIndexOf("\n")
    if  (lastN != -1) {
        message.deleteCharAt(lastN)
    }
    return if (message.toString().isEmpty()) ProcessingResult(true) else ProcessingResult(false, message.toString())
}

fun isSurnameValid(context: Context, lastName: String): ProcessingResult {
    if (TextUtils.isEmpty(lastName)) {
        return ProcessingResult(false, context.getString(R.string.cns_must_not_be_empty))
    }
    val message = StringBuffer("")
    if (lastName.length < 2) message.append(context.getString(R.string.cns_must_be_at_least_two_symbols)).append("\n")
    if (RUSSIAN_SYMBOLS_PATTERN.matcher(lastName).find()) message.append(context.getString(R.string.cns_must_be_russian)).append("\n")

    val lastN = message.lastIndexOf("\n")
    if  (lastN != -1) {
        message.deleteCharAt(lastN)
    }

    return if (message.toString().isEmpty()) ProcessingResult(true) else ProcessingResult(false, message.toString())
}


/**
 * Applies the same rules as the first-name check, except that an empty middle name passes.
 */
fun isMiddleNameValid(context: Context, middleName: String): ProcessingResult {
    if (TextUtils.isEmpty(middleName)) {
        return ProcessingResult(true)
    }
    val message = StringBuffer("")
    if (middleName.length < 2) message.append(context.getString(R.string.cns_must_be_at_least_two_symbols)).append("\n")
    if (RUSSIAN_SYMBOLS_PATTERN.matcher(middleName).find()) message.append(context.getString(R.string.cns_must_be_russian)).append("\n")

    val lastN = message.lastIndexOf("\n")
    if  (lastN != -1) {
        message.deleteCharAt(lastN)
    }
    return if (message.toString().isEmpty()) ProcessingResult(true) else ProcessingResult(false, message.toString())
}


fun isEmailValid(context: Context, email: String?): ProcessingResult {
    // isNullOrBlank also treats whitespace-only input as empty, unlike TextUtils.isEmpty in the
    // name checks.
    if (email.isNullOrBlank()) {
        return ProcessingResult(false, context.getString(R.string.cns_email_must_not_be_empty))
    }
    val match = EMAIL_PATTERN.matcher(email).matches()
    return if (match) {
            ProcessingResult(true)
        } else {
            ProcessingResult(false, context.getString(R.string.cns_email_is_not_valid))
        }
}


/**
 * Accepts only digits and '+' with a length of 10 to 12 characters. For example, "+79991234567"
 * has 12 and passes, while "12a" breaks both the character rule and the length rule, so both
 * messages are returned.
 */
fun isPhoneValid(context: Context, phone: String): ProcessingResult {

    if (TextUtils.isEmpty(phone)) {
        return ProcessingResult(false, context.getString(R.string.cns_phone_must_not_be_emty))
    }

    val message = StringBuffer()
    if (DIGITS_PATTERN.matcher(phone).find()) message.append(context.getString(R.string.cns_phone_must_not_has_letters)).append("\n")
    if (phone.length < 10)  message.append(context.getString(R.string.cns_phone_must_be_ten_digits)).append("\n")
    if (phone.length > 12)  message.append(context.getString(R.string.too_long_phone_number)).append("\n")

    return if (message.toString().isEmpty()) ProcessingResult(true) else ProcessingResult(false, message.toString())
}

fun isPasswordValid(context: Context, password: String): ProcessingResult {

    // All three rules must hold. For example, "Abcdefg1" passes with 8 characters, a digit and
    // both cases, while "abcdefg1" fails on case; every failure gets the same single message.
    val lenghResult = password.length >= 8
    val atDigitalResult = AT_LIST_ONE_DIGITAL_PATTERN.matcher(password).find()
    val literalyResult = LITERALY.matcher(password).find()

    return if (lenghResult && atDigitalResult && literalyResult) {
        return ProcessingResult(true)
    } else {
        ProcessingResult(false, context.getString(R.string.cns_password_is_not_valid))
    }
}
