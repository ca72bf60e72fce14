/*
 * Collects a payload and headers, then POSTs them with OkHttp to the URL fixed at construction.
 * Subclasses override initPayload so getOrCreatePayload creates their payload type, which their
 * with-methods cast to. Requests can be sent blocking (fireAsString, fireAsObject) or queued
 * (asStringAsync).
 */
package com.obrolin.http.requests;

import com.obrolin.http.model.ObrolinProject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class EventBuilder {
    /**
     * Without HTML escaping, characters such as < > & = are written literally instead of as
     * unicode escapes; null fields are omitted because serializeNulls is not enabled.
     */
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final OkHttpClient client;
    private Request.Builder myRequestBuilder;
    protected Payload payload;

    public EventBuilder(OkHttpClient client, String url) {
        myRequestBuilder = new Request.Builder().url(url);
        this.client = client;
    }

    /**
     * Gson serializes the payload's runtime class, so subclass fields are included; with no
     * payload, a POST with an empty form body is sent instead. The shared builder means each call
     * produces a request with the headers set so far.
     */
    private Request makeRequest() {
        if (payload != null) {
            String jsonBody = gson.toJson(payload);
            RequestBody body = RequestBody.create(JSON, jsonBody);
            return myRequestBuilder.post(body).build();
        }
        RequestBody body = new FormBody.Builder().build();
        return myRequestBuilder.post(body).build();
    }

    /**
     * Blocks and returns the body whatever the status code; try-with-resources closes the response
     * after the body is read.
     */
    public String fireAsString() throws IOException {
        Request request = makeRequest();
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }
    public <T> T fireAsObject(Class<T> classOfT) throws IOException {
        String response = fireAsString();
        return gson.fromJson(response, classOfT);
    }

    /**
     * Queues the call and discards the body; the finally block closes the response whether or not
     * the status was successful.
     */
    public void asStringAsync() {
        Request request = makeRequest();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response);
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    public void header(String key, String value) {
        myRequestBuilder.header(key, value);
    }

    public Payload getPayload() {
        return payload;
    }

    protected Payload initPayload() {
        return new Payload();
    }

    protected Payload getOrCreatePayload(){
        if (payload == null) payload = initPayload();
        return payload;
    }

    public EventBuilder withClient(@NotNull ObrolinProject project) {
        getOrCreatePayload().setClient(project);
        return this;
    }
}
