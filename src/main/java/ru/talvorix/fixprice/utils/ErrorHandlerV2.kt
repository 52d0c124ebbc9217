package ru.talvorix.fixprice.utils

import android.content.Context

import com.google.gson.Gson

import java.io.IOException
import java.net.SocketTimeoutException

import okhttp3.ResponseBody

import retrofit2.HttpException

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.common.mvp.NetworkManager
import ru.talvorix.fixprice.ext.asStringWithoutClosingTheBuffer

/**
 * Maps failed calls to an ErrorMessageV3 with a numeric code and a user-facing string; negative
 * codes are client-side conditions, small positive and 1000+ codes come from the server body,
 * 4xx/5xx are HTTP statuses.
 */
class ErrorHandlerV2 {
    companion object {
        const val UNKNOWN_ERROR = -1
        const val WRONG_RESPONSE = 1

        /**
         * Ошибка не найдено объекта
         */
        const val DATA_NOT_FOUND = 2

        /**
         * Количество попыток исчерпано
         */
        const val TOO_MANY_REQUESTS = 3

        /**
         * неверный порядок операций
         */
        const val WRONG_OPERATIONS_ORDER = 4

        const val VALIDATION_ERROR = 5

        /**
         * Ошибка аутентификации ошибка при получении токена
         */
        const val AUTHENTICATION_ERROR = 6

        /**
         * Ошибка авторизации, неактивный, неверный токен
         */
        const val AUTHORIZATION_ERROR = 7

        /**
         * Проблемы при отправки почты
         */
        const val EMAIL_ERROR = 8

        /**
         * Ошибка при сохранении данных
         */
        const val CANT_SAVE_DATA = 9

        /**
         * Неверный тип данных
         */
        const val INVALID_TYPE = 10

        /**
         * Пользователь не найден
         */
        const val USER_NOT_FOUND = 11

        /**
         * Неверный пароль СМС-код
         */
        const val INVALID_PASSWORD = 12

        /**
         * Обязательные поля отсутствуют
         */
        const val REQUIRED_DATA = 13

        /**
         * Обязательные поля не валидны
         */
        const val REQUIRED_DATA_INVALID = 14

        /**
         * Неудалось удалить данные
         */
        const val CANT_DELETE_DATA = 15

        /**
         * Ошибка при запросе БД
         */
        const val DB_REQUEST_ERROR = 16

        /**
         * Требуется авторизация
         */
        const val AUTHORIZATION_REQUIRED = 17

        /**
         * Обязательное поле пустое
         */
        const val REQUIRED_FIELD = 18

        /**
         * Обязательный объект пустой
         */
        const val REQUIRED_OBJECT = 19

        /**
         * Обязательный компонент не передан
         */
        const val REQUIRED_COMPONENT = 20

        /**
         * Неверно указана категория
         */
        const val INVALID_CATEGORY = 21

        /**
         * Неверные данные
         */
        const val INVALID_DATA = 22

        /**
         * Пользователь с указанным номером телефона уже существует
         */
        const val PHONE_IS_REGISTRED = 110


        /**
         * Номер телефона не подтвержден
         */
        const val PHONE_CODE_NOT_RECEIVED = 101

        /**
         * Неверно указан номер телефона
         */
        const val PHONE_WRONG = 102

        /**
         * Попытки подтверждения номера телефона исчерпаны - > попробуйте позже
         */
        const val PHONE_TRIES_EXEEDED = 103

        /**
         * Время (код) подтверждения номера телефона истекло +++
         */
        const val PHONE_CODE_EXPIRED = 104

        /**
         * Неверный код подтверждения телефона +++
         */
        const val PHONE_CODE_WRONG = 105

        /**
         * Время следующего подтверждения номера телефона еще не истекло +++
         */
        const val PHONE_CODE_REPEAT_TIME_NOT_EXPIRED = 106

        /**
         * Количество ежедневных попыток подтверждения исчерпано +++
         */
        const val PHONE_TRIES_DAILY_EXCEEDED = 107

        /**
         * Номер телефона уже подтвержден +++
         */
        const val PHONE_CONFRIMED = 108

        /**
         * Email не подтвержден +++
         */
        const val EMAIL_CODE_NOT_RECEIVED = 111

        /**
         * Время подтверждения адреса Email истекло +++
         */
        const val EMAIL_CODE_EXPIRED = 112

        /**
         * Неверный код подтверждения Email +++
         */
        const val EMAIL_CODE_WRONG = 113

        /**
         * Время следующего подтверждения email еще не истекло +++
         */
        const val EMAIL_CODE_REPEAT_TIME_NOT_EXPIRED = 114

        /**
         * Данные пользователя подтверждены (не изменяемы)
         */
        const val USER_DATA_ALREADY_CONFIRMED = 24

        const val INVALID_USER_NAME = 144

        /**
         * Used for both SocketTimeoutException and any other IOException, and shares the
         * network_freeze string with GATEWAY_TIMEOUT.
         */
        const val NETWORK_FREEZE = -4

        const val ALREADY_ADDRESS_OF_ADDED = 1016

        const val UNAVAILABILILY_CNS =   1013
        const val BUYER_PRODUCT_SELL_LIMIT_EXCEEDED =   1007
        const val BUYER_CART_PACKET_LIMIT = 1006
        const val BUYER_ORDER_LIMIT_MAX =   1005
        const val BUYER_ORDER_LIMIT_MIN =  1004
        const val BUYER_NO_ORDERS = 1003
        const val BUYER_LOW_STOCK_BALANCE =  1002
        const val BUYER_INVALID_DELIVERY =  1001
        const val BUYER_PRODUCT_NOT_FOUND =1000


        /**
         * Equal to NOT_IMPLEMENTED, and the CRM, delivery and MP codes equal BAD_GATEWAY, 503 and
         * GATEWAY_TIMEOUT, so a code alone cannot tell a body code from an HTTP status.
         */
        const val INVALID_DATA_RESPONSE_FIAS = 501

        /**
         * Не удалось получить данные от CRM
         */
        const val INVALID_DATA_RESPONSE_CRM = 502

        const val INVALID_DATA_RESPONSE_DELIVERY = 503

        const val INVALID_DATA_RESPONSE_MP = 504


        /**
         * Code not found
         * The resource could not be found at this time. It is possible that it was deleted.
         */
        const val  PAGE_NOT_FOUND = 404


        /**
         * Code Description
         * Internal Server Error
         * A generic error message, given when an unexpected condition was encountered and no more specific message is suitable.
         * A generic error message, given when no more specific message is suitable.
         */
        const val  INTERNAL_SERVER_ERROR = 500

        /**
         * Code Description
         * Not Implemented
         * The server either does not recognise the request method, or it lacks the ability to fulfil the request.
         * Usually this implies future availability (e.g. a new feature of a web-service API).
         */
        const val  NOT_IMPLEMENTED = 501

        /**
         * Code Description
         * Bad Gateway
         * The server was acting as a gateway or proxy and received an invalid response from the upstream server.
         */
        const val  BAD_GATEWAY = 502

        /**
         * Code Description
         * Gateway Timeout
         * The server was acting as a gateway or proxy and did not receive a timely response from the upstream server.
         * Sorry, your request timed out. Please try again later.
         */
        const val  GATEWAY_TIMEOUT = 504


        /**
         * Code Description
         * Bad Request
         * The request cannot be fulfilled due to bad syntax.
         */
        const val  BAD_REQUEST = 400


        /**
         * Code Description
         * Forbidden
         * Access is forbidden to the requested page.
         */
        const val  FORBIDDEN = 403

        const val  HTTP_VERSION_NOT_SUPPORTED = 505


        /**
         * Same value as BUYER_NO_ORDERS, so the two names are interchangeable in comparisons and
         * in KNOWN_ERRORS.
         */
        const val  EMPTY_ORDER_LIST = 1003


        const val GPS_NOT_AVAILABLE = -5
        const val NO_INTERNET = -3


        /**
         * Code 999 from the body has its server message replaced with the generic unknown_error
         * text in handleJson.
         */
        const val SERVER_UNKNOWN_ERROR = 999

        const val SELLER_PRODUCT_NOT_FOUND = 2000

        /**
         * The delivery type and weight of the order are incompatible in any of the selected destinations.
         * 503001;Delivery type: .typeName, Weight restriction: .miWeightLeft, weight requested .miWeightReal
         */
        const val DELIVERY_INVALID_WEIGHT = 503001

        /**
         * В позиции заказа указанное направление не поддерживается.
         *  Код ошибки 503002.
         */
        const val DELIVERY_UNSUPPORTED_DESTINATION = 503002



        const val ALREADY_LOGIN = 34

        /**
         * Временно закрыто
         */
        const val TEMPORARILY_CLOSED = 33


        /**
         * Codes the UI treats as recognised via ErrorMessageV3.getKnownError. Duplicated entries
         * collapse in the set; PAGE_NOT_FOUND, FORBIDDEN, INTERNAL_SERVER_ERROR, NETWORK_FREEZE,
         * NO_INTERNET and GPS_NOT_AVAILABLE are not members.
         */
        val KNOWN_ERRORS = hashSetOf(
            EMPTY_ORDER_LIST,
            GATEWAY_TIMEOUT,
            WRONG_RESPONSE,
            DATA_NOT_FOUND,
            TOO_MANY_REQUESTS,
            WRONG_OPERATIONS_ORDER,
            VALIDATION_ERROR,
            AUTHENTICATION_ERROR,
            AUTHORIZATION_ERROR,
            EMAIL_ERROR,
            CANT_SAVE_DATA,
            INVALID_TYPE,
            USER_NOT_FOUND,
            INVALID_PASSWORD,
            REQUIRED_DATA,
            REQUIRED_DATA_INVALID,
            CANT_DELETE_DATA,
            DB_REQUEST_ERROR,
            AUTHORIZATION_REQUIRED,
            REQUIRED_FIELD,
            REQUIRED_OBJECT,
            REQUIRED_COMPONENT,
            INVALID_CATEGORY,
            INVALID_DATA,
            PHONE_CODE_NOT_RECEIVED,
            INVALID_DATA_RESPONSE_FIAS,
            INVALID_DATA_RESPONSE_CRM,
            INVALID_DATA_RESPONSE_DELIVERY,
            PHONE_WRONG,
            PHONE_TRIES_EXEEDED,
            PHONE_CODE_EXPIRED,
            PHONE_CODE_WRONG,
            PHONE_CODE_REPEAT_TIME_NOT_EXPIRED,
            PHONE_TRIES_DAILY_EXCEEDED,
            PHONE_CONFRIMED,
            EMAIL_CODE_NOT_RECEIVED,
            EMAIL_CODE_EXPIRED,
            EMAIL_CODE_WRONG,
            EMAIL_CODE_REPEAT_TIME_NOT_EXPIRED,
            UNKNOWN_ERROR,
            BUYER_PRODUCT_NOT_FOUND,
            BUYER_INVALID_DELIVERY,
            BUYER_LOW_STOCK_BALANCE,
            BUYER_NO_ORDERS,
            BUYER_ORDER_LIMIT_MIN,
            BUYER_ORDER_LIMIT_MAX,
            BUYER_CART_PACKET_LIMIT,
            BUYER_PRODUCT_SELL_LIMIT_EXCEEDED,
            SELLER_PRODUCT_NOT_FOUND,
            DELIVERY_INVALID_WEIGHT,
            DELIVERY_UNSUPPORTED_DESTINATION,
            USER_DATA_ALREADY_CONFIRMED,
            INVALID_USER_NAME,
            INVALID_DATA_RESPONSE_FIAS,
            INVALID_DATA_RESPONSE_CRM,
            INVALID_DATA_RESPONSE_DELIVERY,
            INVALID_DATA_RESPONSE_MP,
            SERVER_UNKNOWN_ERROR,
            BUYER_PRODUCT_NOT_FOUND,
            BUYER_INVALID_DELIVERY,
            BUYER_LOW_STOCK_BALANCE,
            BUYER_NO_ORDERS,
            BUYER_ORDER_LIMIT_MIN,
            BUYER_ORDER_LIMIT_MAX,
            BUYER_CART_PACKET_LIMIT,
            BUYER_PRODUCT_SELL_LIMIT_EXCEEDED,
            SELLER_PRODUCT_NOT_FOUND,
            DELIVERY_INVALID_WEIGHT,
            DELIVERY_UNSUPPORTED_DESTINATION,
            EMPTY_ORDER_LIST,
            PHONE_IS_REGISTRED,
            ALREADY_LOGIN,
            ALREADY_ADDRESS_OF_ADDED
        )



        /**
         * The offline check comes first, so with no connection every throwable, including null,
         * yields NO_INTERNET.
         */
        fun getHandleError(context: Context, throwable: Throwable?): ErrorMessageV3 {
            return when {
                !NetworkManager.INTERNET_CONNECTION -> {
                    val errorMessage = ErrorMessageV3()
                    errorMessage.code = NO_INTERNET
                    errorMessage.message = context.getString(R.string.no_internet)
                    return errorMessage
                }


                // Only 404, 403, 500 and 504 get a fixed local message; every other HTTP status is
                // resolved from the error body.
                throwable is HttpException -> {

                    when (throwable.code()) {
                        PAGE_NOT_FOUND -> {
                            val errorMessage = ErrorMessageV3()
                            errorMessage.code = PAGE_NOT_FOUND
                            errorMessage.message =  getCodeDescription(context, errorMessage.code)
                            return errorMessage
                        }
                        FORBIDDEN -> {
                            val errorMessage = ErrorMessageV3()
                            errorMessage.code = FORBIDDEN
                            errorMessage.message =  getCodeDescription(context, errorMessage.code)
                            return errorMessage
                        }
                        INTERNAL_SERVER_ERROR -> {
                            val errorMessage = ErrorMessageV3()
                            errorMessage.code = INTERNAL_SERVER_ERROR
                            errorMessage.message =  getCodeDescription(context, errorMessage.code)
                            return errorMessage
                        }
                        GATEWAY_TIMEOUT -> {
                            val errorMessage = ErrorMessageV3()
                            errorMessage.code = GATEWAY_TIMEOUT
                            errorMessage.message =  getCodeDescription(context, errorMessage.code)
                            return errorMessage
                        }
                        else -> {
                            getHandleError(context, throwable.code(), throwable.response()?.errorBody())
                        }
                    }
                }
                // Must stay before the IOException branch only if it is ever given a different
                // code; today both give NETWORK_FREEZE.
                throwable is SocketTimeoutException -> {
                    val errorMessage = ErrorMessageV3()
                    errorMessage.code = NETWORK_FREEZE
                    errorMessage.message =  getCodeDescription(context, errorMessage.code)
                    return errorMessage
                }
                throwable is IOException -> {
                    val errorMessage = ErrorMessageV3()
                    errorMessage.code = NETWORK_FREEZE
                    errorMessage.message =  getCodeDescription(context, errorMessage.code)
                    return errorMessage
                }
                throwable is GPSException -> {
                    val errorMessage = ErrorMessageV3()
                    errorMessage.code = GPS_NOT_AVAILABLE
                    errorMessage.message =  getCodeDescription(context, errorMessage.code)
                    return errorMessage
                }
                else -> {
                    val errorMessage = ErrorMessageV3()
                    errorMessage.code = UNKNOWN_ERROR
                    errorMessage.message =  getCodeDescription(context, errorMessage.code)
                    return errorMessage
                }


            }
        }

        /**
         * A null body or a body that is not a JSON object gives the HTTP status as code with the
         * unknown_error text.
         */
        fun getHandleError(context: Context, throwableCode: Int, responseBody: ResponseBody?): ErrorMessageV3 {
            return when (responseBody) {
                null -> {
                    val errorMessage = ErrorMessageV3()
                    errorMessage.code = throwableCode
                    errorMessage.message =
                        String.format(context.resources.getString(R.string.unknown_error), errorMessage.code)
                    errorMessage
                }
                else -> {

                    // Reads the body without closing its buffer, so it can still be read elsewhere
                    // afterwards.
                    val string = responseBody.asStringWithoutClosingTheBuffer()
                    try {
                        val map: Map<String, Any> = HashMap()
                        // Gson maps JSON numbers to Double in an untyped Map, which is why
                        // handleJson casts the code to Double.
                        val errorMap: Map<String, Any> = Gson().fromJson(string, map.javaClass)

                        handleJson(context, errorMap)
                    } catch (e: Exception) {
                        val errorMessage = ErrorMessageV3()
                        errorMessage.code = throwableCode
                        errorMessage.message = String.format(
                            context.resources.getString(
                                R.string.unknown_error
                            ),
                            errorMessage.code
                        )
                        return errorMessage
                    }

                }
            }
        }

        /**
         * Code stays null when "code" is missing or not a number; message is null when "message"
         * is missing or not a string.
         */
        private fun handleJson(context: Context, errorMap: Map<String, Any>): ErrorMessageV3 {
            val errorMessage = ErrorMessageV3()

            val hasCode = errorMap.containsKey(CODE_TAG)
            if (hasCode) {
                (errorMap[CODE_TAG] as? Double)?.let {
                    errorMessage.code = it.toInt()
                }
            }

            if (errorMap.containsKey(MESSAGE_TAG)) errorMessage.message = errorMap[MESSAGE_TAG] as? String

            if (errorMap.containsKey(COMMENT_TAG)){
                val comment = errorMap[COMMENT_TAG] as? String
                if (comment != null && comment != "") {
                    // If message is null this yields "null. comment", because String? +=
                    // concatenates the null.
                    errorMessage.message += ". $comment"
                }
            }

            // Example: a body with code 503 or 999 shows unknown_error formatted with that code,
            // discarding the server text.
            if (errorMessage.code == SERVER_UNKNOWN_ERROR
                || errorMessage.code in 501..599) {
                errorMessage.message = String.format(context.resources.getString(R.string.unknown_error), errorMessage.code)
            } else if (errorMessage.code == VALIDATION_ERROR) {
                if (errorMap.containsKey(EXTRA_TAG)){
                    try {
                        // Unchecked cast: only the outer Map type is verified here, so a wrong
                        // inner type surfaces later as a ClassCastException where the lists are
                        // read.
                        errorMessage.additionalMessages = errorMap[EXTRA_TAG] as Map<String, List<String>>

                    } catch (e: ClassCastException){
                        errorMessage.message = String.format(context.resources.getString(R.string.unknown_error), errorMessage.code)
                    }
                } else {
                    errorMessage.message = String.format(context.resources.getString(R.string.unknown_error), errorMessage.code)
                }
            }
            return errorMessage
        }



        /**
         * Null or unlisted codes fall to unknown_error formatted with the code; -2 and -6 have no
         * named constant.
         */
        fun getCodeDescription(context: Context, code: Int?): String =
            when(code){
                GATEWAY_TIMEOUT -> {
                    context.resources.getString(R.string.network_freeze)
                }
                NO_INTERNET -> {
                    context.resources.getString(R.string.no_internet)
                }
                NETWORK_FREEZE -> {
                    context.resources.getString(R.string.network_freeze)
                }
                GPS_NOT_AVAILABLE ->{
                    context.resources.getString(R.string.gps_not_available)
                }
                PAGE_NOT_FOUND -> {
                    context.resources.getString(R.string.page_not_found)
                }
                FORBIDDEN -> {
                    context.getString(R.string.firewall_alert)
                }
                INTERNAL_SERVER_ERROR -> {
                    context.resources.getString(R.string.internal_server_error)
                }
                -2 -> {
                    context.resources.getString(R.string.token_not_exists)
                }
                -6 -> {
                    context.resources.getString(R.string.no_internet)
                }
                else -> {
                    String.format(context.resources.getString(R.string.unknown_error), code)
                }
            }

    }
}
