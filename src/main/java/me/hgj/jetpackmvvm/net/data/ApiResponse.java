/*
 * Maps the backend's state, message and data onto BaseResponse, so shared request code can check
 * success and read results without knowing these field names.
 */
package me.hgj.jetpackmvvm.net.data;

import me.hgj.jetpackmvvm.network.BaseResponse;

/**
 * The backend's envelope {state, message, data}; state 1 is success.
 */
public class ApiResponse<T> extends BaseResponse<T> {

    private int state;

    private String message;

    private T data;

    public ApiResponse(int state, String message, T data) {
        this.state = state;
        this.message = message;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean isSucces() {
        // Any state other than 1, including 0, counts as failure; getResponseCode passes the raw
        // state on.
        return state == 1;
    }

    @Override
    public int getResponseCode() {
        return state;
    }

    @Override
    public T getResponseData() {
        return data;
    }

    @Override
    public String getResponseMsg() {
        return message;
    }
}
