/*
 * Gson fills code, message and data from the JSON; success is judged by IBaseResponse's own
 * default rule, not here.
 */
package com.norvezo.net.response;

import com.google.gson.annotations.SerializedName;
import com.norvezo.user.data.model.IBaseResponse;

/**
 * The server's envelope {code, msg, data}. Written in Java so that Kotlin callers can read
 * success both as the property {@code isSuccess} and as the function {@code isSuccess()}.
 */
public class BaseResponse<T> implements IBaseResponse {
    private int code;
    /**
     * Either JSON key fills message on reading; "msg" is the name used when writing.
     */
    @SerializedName(value = "msg", alternate = {"message"})
    private String message;
    private T data;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        // Kotlin keeps an interface's default bodies in DefaultImpls, so a Java implementer
        // forwards there to reuse that rule.
        return IBaseResponse.DefaultImpls.isSuccess(this);
    }
}
