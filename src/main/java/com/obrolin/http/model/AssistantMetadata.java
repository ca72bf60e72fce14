/*
 * Plain holder of three public string fields with no defaults, logic or validation.
 */
package com.obrolin.http.model;

public class AssistantMetadata {
     public String chrome;
     public String node;
     public String electron;
}
