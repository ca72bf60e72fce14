/*
 * Supplies the IDE name, IDE version, unique id and plugin version that Payload.setClient copies.
 */
package com.obrolin.http.model;

public interface ObrolinProject {
    String getIdeName();
    String getIdeVersion();
    String getUniqueId();
    String getPluginVersion();
}
