/*
 * Query request body adding class and method names, a context and a passive flag to the client
 * fields; every setter returns this for chaining except setPassive.
 */
package com.obrolin.http.requests;

import com.obrolin.http.model.InvocationContext;

public class QueryPayload extends Payload {
    InvocationContext context;
    String className, qualifiedClassName, methodName;
    /**
     * Defaults to false and, being primitive, is always written to the JSON.
     */
    boolean passive;

    public InvocationContext getContext() {
        return context;
    }

    public QueryPayload setContext(InvocationContext context) {
        this.context = context;
        return this;
    }

    public String getClassName() {
        return className;
    }

    public QueryPayload setClassName(String className) {
        this.className = className;
        return this;
    }

    public String getQualifiedClassName() {
        return qualifiedClassName;
    }

    public QueryPayload setQualifiedClassName(String qualifiedClassName) {
        this.qualifiedClassName = qualifiedClassName;
        return this;
    }

    public String getMethodName() {
        return methodName;
    }

    public QueryPayload setMethodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public void setPassive(boolean passive) {
        this.passive = passive;
    }

    /**
     * The context is printed with its own toString, which InvocationContext does not override, so
     * it appears as an object identity rather than its contents.
     */
    @Override
    public String toString() {
        return "QueryPayload{" +
                "context=" + context +
                ", className='" + className + '\'' +
                ", qualifiedClassName='" + qualifiedClassName + '\'' +
                ", methodName='" + methodName + '\'' +
                ", passive=" + passive +
                '}';
    }
}
