package com.cysanix.android.model.entity;

/**
 * Envelope of every backend reply: {"code": 200, "message": "...", "data": ...}. Callers compare
 * code with 200 (success) and 1002 (session invalid) and toast message otherwise.
 */
public class BaseEntity<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseEntity{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
