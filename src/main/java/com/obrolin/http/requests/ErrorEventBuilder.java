/*
 * Builds error reports: initPayload makes the lazily created payload an ErrorPayload, so the casts
 * in withMessage and withCause hold.
 */
package com.obrolin.http.requests;

import com.obrolin.http.model.ObrolinProject;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

public class ErrorEventBuilder extends EventBuilder {

    public ErrorEventBuilder(OkHttpClient client, String url) {
        super(client, url);
    }

    @Override
    protected ErrorPayload initPayload() {
        return new ErrorPayload();
    }

    /**
     * Narrows the return type for chaining; the cast holds because the inherited method returns
     * this.
     */
    @Override
    public ErrorEventBuilder withClient(@NotNull ObrolinProject project) {
        return (ErrorEventBuilder) super.withClient(project);
    }

    public ErrorEventBuilder withMessage(@NotNull String message) {
        ((ErrorPayload)getOrCreatePayload()).setMessage(message);
        return this;
    }

    public ErrorEventBuilder withCause(String cause) {
        ((ErrorPayload)getOrCreatePayload()).setCause(cause);
        return this;
    }
}
