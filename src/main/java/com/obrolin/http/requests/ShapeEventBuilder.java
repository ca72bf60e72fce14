/*
 * Builds shape events: initPayload supplies a ShapePayload so the with-methods can cast the lazily
 * created payload and set its bounds and its maximized and full-screen flags.
 */
package com.obrolin.http.requests;

import com.obrolin.http.model.ObrolinProject;

import java.awt.Rectangle;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

public class ShapeEventBuilder extends EventBuilder{
    public ShapeEventBuilder(OkHttpClient client, String url) {
        super(client, url);
    }

    /**
     * The rectangle must be non-null; its four values are copied, so later changes to it are not
     * sent.
     */
    public ShapeEventBuilder withShape(Rectangle shape) {
        ((ShapePayload) getOrCreatePayload()).setShape(shape);
        return this;
    }

    public ShapeEventBuilder withFullScreen(boolean fullScreen) {
        ((ShapePayload) getOrCreatePayload()).setFullScreen(fullScreen);
        return this;
    }

    public ShapeEventBuilder withMaximized(boolean maximized) {
        ((ShapePayload) getOrCreatePayload()).setMaximized(maximized);
        return this;
    }

    @Override
    protected ShapePayload initPayload() {
        return new ShapePayload();
    }

    @Override
    public ShapeEventBuilder withClient(@NotNull ObrolinProject project) {
        return (ShapeEventBuilder) super.withClient(project);
    }
}
