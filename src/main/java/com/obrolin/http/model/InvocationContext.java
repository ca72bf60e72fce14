/*
 * Mutable, all-nullable description of a method's surroundings: calls, fields, variables,
 * parameter names and types, and the enclosing class and method names. Fields are set through
 * with-methods after construction. When the object is sent inside a QueryPayload, Gson writes
 * every non-null field, private ones included, so unset fields are left out of the JSON.
 */
package com.obrolin.http.model;

import java.util.Collection;

import org.jetbrains.annotations.Nullable;

public class InvocationContext {
    @Nullable
    Collection<XRefItem> invocations;

    @Nullable
    Collection<XRefItem> fields;

    @Nullable
    Collection<XRefItem> variables;

    @Nullable
    Collection<String> methodParameterTypes;

    @Nullable
    Collection<String> methodParameterNames;

    @Nullable
    String className;

    @Nullable
    String methodName;

    /**
     * It has no getter, so serialization is the only shown way its value leaves the object.
     */
    @Nullable
    private Collection<XRefItem> classFields;


    public InvocationContext(@Nullable Collection<XRefItem> resolvedInvocations) {
        this.invocations = resolvedInvocations;
    }

    public InvocationContext() {
    }

    public InvocationContext withInvocations(Collection<XRefItem> invocations) {
        this.invocations = invocations;
        return this;
    }

    public InvocationContext withMethodName(String name) {
        this.methodName = name;
        return this;
    }

    public InvocationContext withClassName(String name) {
        this.className = name;
        return this;
    }

    public InvocationContext withParameterNames(Collection<String> names) {
        this.methodParameterNames = names;
        return this;
    }

    public InvocationContext withParameterTypes(Collection<String> typeNames) {
        this.methodParameterTypes = typeNames;
        return this;
    }

    @Nullable
    public Collection<XRefItem> getInvocations() {
        return invocations;
    }

    @Nullable
    public String getMethodName() {
        return methodName;
    }

    @Nullable
    public String getClassName() {
        return className;
    }

    /**
     * Unlike the other with-methods this returns void, so it cannot be chained; like them it
     * stores the collection reference without copying it.
     */
    public void withFields(Collection<XRefItem> resolvedFields) {
        this.fields = resolvedFields;
    }

    public void withVariables(Collection<XRefItem> vars) {
        this.variables = vars;
    }

    public void withClassFields(Collection<XRefItem> resolvedClassFields) {
        this.classFields = resolvedClassFields;
    }
}
