/*
 * Extends the base payload with the pasted text, serialized as pastedText.
 */
package com.obrolin.http.requests;

public class PastePayload extends Payload{
    String pastedText;

    public PastePayload setPastedText(String pastedText) {
        this.pastedText = pastedText;
        return this;
    }
}
