/*
 * Turns failures from network calls into ErrorMessage objects that carry a code and a user-facing
 * string. The Throwable overload checks the shared NetworkManager.INTERNET_CONNECTION flag first,
 * then sorts the error by type and by HTTP status. For 400 and 500 it hands the response's error
 * body to the ResponseBody overload, which reads the body as text and lets getHandleErrorString
 * parse it with Gson into an ErrorMessage. Any failure along that path ends in an UNKNOWN_ERROR
 * message instead of an exception.
 */
package ru.talvorix.fixprice.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import ru.talvorix.fixprice.R;
import ru.talvorix.fixprice.common.mvp.NetworkManager;

public final class ErrorHandler {
    public static final int BAD_REQUEST = 400;
    public static final int PAGE_NOT_FOUND = 404;
    public static final int INTERNAL_SERVER_ERROR = 500;
    public static final int GATEWAY_TIMEOUT = 504;

    public static ErrorMessage getHandleError(Context context, Throwable error) {
        // Checked before the error type, so while the flag is false every error, even an HTTP one,
        // is reported as NO_INTERNET.
        if (!NetworkManager.INTERNET_CONNECTION){
           return new ErrorMessage(ErrorMessage.NO_INTERNET,context.getResources().getString(R.string.no_internet));
        }else {
            if (error instanceof HttpException) {

                HttpException exception = (HttpException) error;

                // Only 400 and 500 read the server's error body; 404 and 504 keep their HTTP
                // status as the code with the generic text, and any other status becomes
                // UNKNOWN_ERROR.
                switch (exception.code()){

                    case BAD_REQUEST:
                        return getHandleError(context,exception.response().errorBody());

                    case PAGE_NOT_FOUND:
                        return new ErrorMessage(PAGE_NOT_FOUND,context.getResources().getString(R.string.default_exception));

                    case INTERNAL_SERVER_ERROR:
                        return getHandleError(context,exception.response().errorBody());

                    case GATEWAY_TIMEOUT:
                        return new ErrorMessage(GATEWAY_TIMEOUT,context.getResources().getString(R.string.default_exception));

                    default:
                        return new ErrorMessage(ErrorMessage.UNKNOWN_ERROR,ErrorMessage.getCodeDescription(context,ErrorMessage.UNKNOWN_ERROR));
                }

            } else if (error instanceof SocketTimeoutException) {
               // SocketTimeoutException is itself an IOException, so both branches yield
               // NETWORK_FREEZE; the GPSException test comes after them.
               return new ErrorMessage(ErrorMessage.NETWORK_FREEZE,ErrorMessage.getCodeDescription(context,ErrorMessage.NETWORK_FREEZE));
            } else if (error instanceof IOException) {
                return new ErrorMessage(ErrorMessage.NETWORK_FREEZE,ErrorMessage.getCodeDescription(context,ErrorMessage.NETWORK_FREEZE));
            }else if (error instanceof GPSException){
                return new ErrorMessage(ErrorMessage.GPS_NOT_AVAILABLE,ErrorMessage.getCodeDescription(context,ErrorMessage.GPS_NOT_AVAILABLE));
            }else {
                return new ErrorMessage(ErrorMessage.UNKNOWN_ERROR,ErrorMessage.getCodeDescription(context,ErrorMessage.UNKNOWN_ERROR));
            }
        }
    }

    /**
     * A null body ends in the caught NullPointerException and a read failure in IOException; both
     * fall through to UNKNOWN_ERROR. string() reads the whole body, which OkHttp allows only once.
     */
    public static ErrorMessage getHandleError(Context context, ResponseBody body){
        try {
            String stringBody = body.string();
            return getHandleErrorString(context,stringBody);
        } catch (IOException | NullPointerException e) {
        }
        return new ErrorMessage(ErrorMessage.UNKNOWN_ERROR,ErrorMessage.getCodeDescription(context,ErrorMessage.UNKNOWN_ERROR));
    }

    private static ErrorMessage getHandleErrorString(Context context, String body){
        ErrorMessage mErrorMessage;
        try {
            // An empty body makes Gson return null, so getCode throws inside the try and the
            // fallback applies. A code in the allowed set keeps the server's message; any other
            // code keeps its value but gets a local message, so a body with code 999 shows the
            // default_exception text.
            mErrorMessage = new Gson().fromJson(body,ErrorMessage.class);
            if (!ErrorMessage.checkCode(mErrorMessage.getCode())){
                mErrorMessage.setMessage(ErrorMessage.getCodeDescription(context,mErrorMessage.getCode()));
            }
        }catch (Exception e){
            mErrorMessage = new ErrorMessage(ErrorMessage.UNKNOWN_ERROR,ErrorMessage.getCodeDescription(context,ErrorMessage.UNKNOWN_ERROR));
        }
        return mErrorMessage;
    }

    /**
     * The code only chooses the description; the returned code is always UNKNOWN_ERROR.
     */
    public static ErrorMessage getHandleError(Context context, int code){
        return new ErrorMessage(ErrorMessage.UNKNOWN_ERROR,ErrorMessage.getCodeDescription(context,code));
    }
}
