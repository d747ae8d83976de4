/*
 * Holds one call outcome: either a value with its ResultHandler.Callback, or an ErrorInfo. Each
 * constructor nulls the other side. done starts false and is the only field that can change.
 */
package app.login;

public class CallResult {
    public final Object value;
    public final ResultHandler.Callback handler;
    public final ErrorInfo error;
    public boolean done = false;

    public CallResult(Object result, ResultHandler.Callback callback) {
        this.value = result;
        this.handler = callback;
        this.error = null;
    }

    public CallResult(ErrorInfo e) {
        this.value = null;
        this.handler = null;
        this.error = e;
    }


    public interface SuccessCallback {
        void onSuccess(Object result);
    }

    public interface ErrorCallback {
        void onError(ErrorInfo error);
    }
}
