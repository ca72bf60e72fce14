/*
 * Adds message and cause to the base payload; Gson writes these private fields even without
 * getters.
 */
package com.obrolin.http.requests;

public class ErrorPayload extends Payload {
    private String message, cause;

    public ErrorPayload setMessage(String message) {
        this.message = message;
        return this;
    }

    public ErrorPayload setCause(String cause) {
        this.cause = cause;
        return this;
    }
}
