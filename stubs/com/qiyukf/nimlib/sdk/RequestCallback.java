// Stand-in for Qiyu/NIM's RequestCallback (com.qiyukf.nimlib.sdk): result of an SDK request.
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
