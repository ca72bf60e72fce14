/*
 * Runs each event type once against an assistant URL, the way a plug-in would, and prints each
 * reply. One anonymous project and one shared HTTP client feed every builder. Each chain sets its
 * fields and ends with a fire call that posts the request and blocks for the answer. The query
 * reply is parsed into a QueryPayload, the last event is sent without waiting, and the client's
 * dispatcher is shut down at the end so the program can exit.
 */
import com.obrolin.http.model.InvocationContext;
import com.obrolin.http.model.ObrolinProject;
import com.obrolin.http.model.XRefItem;
import com.obrolin.http.requests.ErrorEventBuilder;
import com.obrolin.http.requests.EventBuilder;
import com.obrolin.http.requests.PasteEventBuilder;
import com.obrolin.http.requests.QueryEventBuilder;
import com.obrolin.http.requests.QueryPayload;
import com.obrolin.http.requests.ShapeEventBuilder;
import com.obrolin.http.utils.NameUtils;

import java.awt.Rectangle;
import java.util.Arrays;

import okhttp3.OkHttpClient;

// Does the plug-in's part: hands in an ObrolinProject and fires each event at the assistant's URL.
public class Example {
    public static void main(String[] args) throws Exception {
        String url = args.length > 0 ? args[0] : "http://127.0.0.1:8765";
        // These four getters supply the client fields that withClient copies into each event body;
        // the tests see them as clientName, clientVersion, clientId and pluginVersion.
        ObrolinProject project = new ObrolinProject() {
            public String getIdeName() { return "IntelliJ IDEA"; }
            public String getIdeVersion() { return "2024.1"; }
            public String getUniqueId() { return "example-client"; }
            public String getPluginVersion() { return "1.0"; }
        };
        OkHttpClient client = new OkHttpClient();

        System.out.println("error: " + new ErrorEventBuilder(client, url).withClient(project)
                .withMessage("Cannot resolve symbol").withCause("NullPointerException").fireAsString());
        System.out.println("paste: " + new PasteEventBuilder(client, url).withClient(project)
                .withPastedText("if (a < b && b > c) {}").fireAsString());
        InvocationContext context = new InvocationContext(Arrays.asList(
                new XRefItem("HashMap", "java.util.HashMap", "put"),
                new XRefItem("List", "java.util.List", "add")))
                .withClassName("Cache").withMethodName("store");
        // fireAsObject parses the reply body as JSON into the given class instead of returning the
        // raw text.
        QueryPayload query = new QueryEventBuilder(client, url).withClient(project)
                .withFullyQualifiedClass("java.util.HashMap").withMethod("get")
                .withInvocationContext(context).isPassive().fireAsObject(QueryPayload.class);
        System.out.println("query: " + query);
        System.out.println("shape: " + new ShapeEventBuilder(client, url).withClient(project)
                .withShape(new Rectangle(0, 0, 1280, 800)).withMaximized(true).withFullScreen(false).fireAsString());

        // A bare EventBuilder posts an empty form body, so the custom header is the only thing
        // that marks what this event is.
        EventBuilder hello = new EventBuilder(client, url).withClient(project);
        hello.header("X-Obrolin-Event", "hello");
        // Returns at once, without waiting for the reply and without printing it.
        hello.asStringAsync();

        // Prints "HashMap Map.Entry List", the same results the name tests expect.
        System.out.println(NameUtils.unqualifyName("java/util/HashMap") + " "
                + NameUtils.unqualifyDottedName("java.util.Map.Entry") + " "
                + NameUtils.eraseGenerics("List<String>"));
        // shutdown lets queued calls such as the async hello finish, then stops the dispatcher's
        // threads, which would otherwise keep the JVM running for a while.
        client.dispatcher().executorService().shutdown();
    }
}
