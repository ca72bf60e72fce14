/*
 * Flattens a rectangle into x, y, width and height plus maximized and full-screen flags; because
 * the fields are primitives, Gson always writes all six.
 */
package com.obrolin.http.requests;

import java.awt.Rectangle;

public class ShapePayload extends Payload {
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean isMaximized;
    public boolean isFullScreen;

    public ShapePayload setShape(Rectangle shape) {
        this.x = shape.x;
        this.y = shape.y;
        this.width = shape.width;
        this.height = shape.height;
        return this;
    }

    public ShapePayload setFullScreen(boolean fullScreen) {
        this.isFullScreen = fullScreen;
        return this;
    }

    public ShapePayload setMaximized(boolean maximized) {
        this.isMaximized = maximized;
        return this;
    }
}
