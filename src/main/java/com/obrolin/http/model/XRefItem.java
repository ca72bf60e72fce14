/*
 * Holds one cross-reference, made of a simple class name, its qualified name and a method name. It
 * is set once and read only through the getters. The query builder turns these values into event
 * fields.
 */
package com.obrolin.http.model;

public class XRefItem {
    String className, qualifiedClassName, methodName;

    public XRefItem(String className, String qualifiedClassName, String methodName) {
        this.className = className;
        this.qualifiedClassName = qualifiedClassName;
        this.methodName = methodName;
    }

    public String getClassName() {
        return className;
    }

    public String getQualifiedClassName() {
        return qualifiedClassName;
    }

    public String getMethodName() {
        return methodName;
    }
}
