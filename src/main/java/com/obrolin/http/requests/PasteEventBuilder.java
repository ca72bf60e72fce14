/*
 * Builds paste events: initPayload supplies a PastePayload, so withPastedText can cast the lazily
 * created payload and store the text, which is sent as the pastedText JSON field.
 */
package com.obrolin.http.requests;

import com.obrolin.http.model.ObrolinProject;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

public class PasteEventBuilder extends EventBuilder {
    public PasteEventBuilder(OkHttpClient client, String url) {
        super(client, url);
    }

    @Override
    public PasteEventBuilder withClient(@NotNull ObrolinProject project) {
        return (PasteEventBuilder) super.withClient(project);
    }

    @Override
    protected PastePayload initPayload() {
        return new PastePayload();
    }

    public PasteEventBuilder withPastedText(String pastedText){
        ((PastePayload)getOrCreatePayload()).setPastedText(pastedText);
        return this;
    }
}
