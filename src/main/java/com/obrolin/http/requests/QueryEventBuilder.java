/*
 * Builds query requests on a QueryPayload created by initPayload: the with-methods fill in class
 * and method names, an invocation context and a passive flag. Several methods write the same
 * fields, so whichever is called last decides the value sent.
 */
package com.obrolin.http.requests;

import com.obrolin.http.model.ObrolinProject;
import com.obrolin.http.model.InvocationContext;
import com.obrolin.http.model.XRefItem;
import com.obrolin.http.utils.NameUtils;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

public class QueryEventBuilder extends EventBuilder {
    public QueryEventBuilder(OkHttpClient client, String url) {
        super(client, url);
    }

    @Override
    protected QueryPayload initPayload() {
        return new QueryPayload();
    }

    @Override
    public QueryEventBuilder withClient(@NotNull ObrolinProject project) {
        return (QueryEventBuilder) super.withClient(project);
    }

    /**
     * Copies the short and qualified class names and the method name from the item, overwriting
     * any set earlier.
     */
    public QueryEventBuilder withCrossRefParameters(XRefItem xref) {
        ((QueryPayload) getOrCreatePayload()).
                setClassName(xref.getClassName()).
                setQualifiedClassName(xref.getQualifiedClassName()).
                setMethodName(xref.getMethodName());
        return this;
    }

    /**
     * Stores the reference, so changes made to the context before the request is fired are still
     * sent.
     */
    public QueryEventBuilder withInvocationContext(InvocationContext context) {
        ((QueryPayload) getOrCreatePayload()).setContext(context);
        return this;
    }

    public QueryEventBuilder isPassive() {
        ((QueryPayload) getOrCreatePayload()).setPassive(true);
        return this;
    }

    /**
     * Sets both class fields: the short name from NameUtils.unqualifyDottedName, the qualified
     * name as given.
     */
    public QueryEventBuilder withFullyQualifiedClass(String qualifiedClassName) {
        ((QueryPayload) getOrCreatePayload()).setClassName(NameUtils.unqualifyDottedName(qualifiedClassName)).
                setQualifiedClassName(qualifiedClassName);
       return this;
    }

    public QueryEventBuilder withClass(String className) {
        ((QueryPayload) getOrCreatePayload()).setClassName(className);
        return this;
    }

    public QueryEventBuilder withMethod(String methodName) {
        ((QueryPayload) getOrCreatePayload()).setMethodName(methodName);
        return this;
    }
}
