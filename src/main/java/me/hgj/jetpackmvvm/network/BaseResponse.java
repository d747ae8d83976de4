package me.hgj.jetpackmvvm.network;

/**
 * The envelope every answer comes in: whether it succeeded, its code, message and data.
 */
public abstract class BaseResponse<T> {

    public abstract boolean isSucces();

    public abstract int getResponseCode();

    public abstract T getResponseData();

    public abstract String getResponseMsg();
}
