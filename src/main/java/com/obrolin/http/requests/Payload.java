/*
 * Base request body carrying client identity; setClient copies four strings from the project,
 * which must be non-null, and Gson serializes these package-private fields.
 */
package com.obrolin.http.requests;

import com.obrolin.http.model.ObrolinProject;

public class Payload {
    String clientId, clientName, clientVersion, pluginVersion;

    public String getClient() {
        return clientId;
    }

    public Payload setClient(ObrolinProject client) {
        this.clientId = client.getUniqueId();
        this.clientName = client.getIdeName();
        this.clientVersion = client.getIdeVersion();
        this.pluginVersion = client.getPluginVersion();
        return this;
    }
}
