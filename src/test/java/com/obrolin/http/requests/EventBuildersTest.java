/*
 * Drives each event builder against a MockWebServer on loopback and checks both sides: the value
 * the builder returns and the request the server recorded. Each test queues a response before it
 * fires, because the mock server answers requests in queue order and blocks a call when the queue
 * is empty. take and takeJson then fetch the recorded request and assert its method, path and
 * content type before the body is read.
 */
package com.obrolin.http.requests;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrolin.http.model.AssistantMetadata;
import com.obrolin.http.model.InvocationContext;
import com.obrolin.http.model.ObrolinProject;
import com.obrolin.http.model.XRefItem;

import java.awt.Rectangle;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class EventBuildersTest {
    /**
     * One client serves every test; tearDown stops its dispatcher threads.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final MockWebServer server = new MockWebServer();
    private String url;

    /**
     * Fixed client values let the first test match exact strings such as client-1 and 0.9.
     */
    private static final ObrolinProject PROJECT = new ObrolinProject() {
        public String getIdeName() { return "IntelliJ IDEA"; }
        public String getIdeVersion() { return "2024.1"; }
        public String getUniqueId() { return "client-1"; }
        public String getPluginVersion() { return "0.9"; }
    };

    @Before
    public void setUp() throws Exception {
        // Port 0 makes the system pick a free port, so the tests never collide with anything
        // already listening.
        server.start(InetAddress.getLoopbackAddress(), 0);
        // The URL carries the /event path, so takeJson can check that the builders post to the URL
        // they were given and not to a path of their own.
        url = server.url("/event").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        client.dispatcher().executorService().shutdown();
    }

    private RecordedRequest take() throws InterruptedException {
        // Waits at most five seconds and returns null on timeout, so a request that never arrives
        // fails the assertion instead of hanging the test.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("no request reached the server", request);
        return request;
    }

    private JsonObject takeJson() throws InterruptedException {
        RecordedRequest request = take();
        assertEquals("POST", request.getMethod());
        assertEquals("/event", request.getPath());
        // startsWith allows a suffix such as "; charset=utf-8" after the media type.
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        return JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
    }

    @Test
    public void errorReportPostsClientMessageAndCauseAndReturnsReply() throws Exception {
        // The queued body becomes the string that fireAsString returns.
        server.enqueue(new MockResponse().setBody("got it"));
        String reply = new ErrorEventBuilder(client, url).withClient(PROJECT)
                .withMessage("boom").withCause("NullPointerException").fireAsString();
        assertEquals("got it", reply);
        JsonObject body = takeJson();
        assertEquals("boom", body.get("message").getAsString());
        assertEquals("NullPointerException", body.get("cause").getAsString());
        assertEquals("client-1", body.get("clientId").getAsString());
        assertEquals("IntelliJ IDEA", body.get("clientName").getAsString());
        assertEquals("2024.1", body.get("clientVersion").getAsString());
        assertEquals("0.9", body.get("pluginVersion").getAsString());
    }

    @Test
    public void pastedTextIsSentWithoutHtmlEscaping() throws Exception {
        server.enqueue(new MockResponse());
        // withClient is skipped here, so only the pasted text matters to this test.
        new PasteEventBuilder(client, url).withPastedText("a < b && c > d").fireAsString();
        RecordedRequest request = take();
        String raw = request.getBody().readUtf8();
        assertTrue(raw, raw.contains("\"pastedText\":\"a < b && c > d\""));
    }

    @Test
    public void queryCarriesNamesCrossRefContextAndPassive() throws Exception {
        server.enqueue(new MockResponse());
        XRefItem put = new XRefItem("Map", "java.util.Map", "put");
        InvocationContext context = new InvocationContext(Arrays.asList(put))
                .withClassName("Cache").withMethodName("store");
        new QueryEventBuilder(client, url).withClient(PROJECT).withFullyQualifiedClass("java.util.HashMap")
                .withInvocationContext(context).isPassive().fireAsString();
        JsonObject body = takeJson();
        // The simple name is derived from the qualified one: "java.util.HashMap" becomes
        // "HashMap".
        assertEquals("HashMap", body.get("className").getAsString());
        assertEquals("java.util.HashMap", body.get("qualifiedClassName").getAsString());
        assertTrue(body.get("passive").getAsBoolean());
        JsonObject sentContext = body.getAsJsonObject("context");
        assertEquals("Cache", sentContext.get("className").getAsString());
        assertEquals("store", sentContext.get("methodName").getAsString());
        JsonObject invocation = sentContext.getAsJsonArray("invocations").get(0).getAsJsonObject();
        assertEquals("java.util.Map", invocation.get("qualifiedClassName").getAsString());
        assertEquals("put", invocation.get("methodName").getAsString());

        server.enqueue(new MockResponse());
        // A second query is built from the XRefItem alone, without isPassive, to check that a
        // cross-reference fills all three name fields.
        new QueryEventBuilder(client, url).withCrossRefParameters(put).fireAsString();
        body = takeJson();
        assertEquals("Map", body.get("className").getAsString());
        assertEquals("java.util.Map", body.get("qualifiedClassName").getAsString());
        assertEquals("put", body.get("methodName").getAsString());
        // passive is still sent, as false, when isPassive was never called.
        assertEquals(false, body.get("passive").getAsBoolean());
    }

    @Test
    public void windowShapeIsSentWithItsStates() throws Exception {
        server.enqueue(new MockResponse());
        new ShapeEventBuilder(client, url).withShape(new Rectangle(10, 20, 800, 600))
                .withMaximized(true).withFullScreen(false).fireAsString();
        JsonObject body = takeJson();
        assertEquals(10, body.get("x").getAsInt());
        assertEquals(20, body.get("y").getAsInt());
        assertEquals(800, body.get("width").getAsInt());
        assertEquals(600, body.get("height").getAsInt());
        assertTrue(body.get("isMaximized").getAsBoolean());
        assertEquals(false, body.get("isFullScreen").getAsBoolean());
    }

    @Test
    public void plainEventPostsEmptyFormWithHeaderAndParsesReply() throws Exception {
        // The JSON reply is mapped onto AssistantMetadata's chrome, node and electron fields by
        // name.
        server.enqueue(new MockResponse().setBody("{\"chrome\":\"120\",\"node\":\"20.1\",\"electron\":\"28\"}"));
        EventBuilder event = new EventBuilder(client, url);
        event.header("X-Obrolin", "meta");
        AssistantMetadata metadata = event.fireAsObject(AssistantMetadata.class);
        assertEquals("120", metadata.chrome);
        assertEquals("20.1", metadata.node);
        assertEquals("28", metadata.electron);
        RecordedRequest request = take();
        assertEquals("POST", request.getMethod());
        assertEquals("meta", request.getHeader("X-Obrolin"));
        // With no payload fields the body is empty, yet the form content type below is still sent.
        assertEquals(0, request.getBodySize());
        assertTrue(request.getHeader("Content-Type").startsWith("application/x-www-form-urlencoded"));
    }

    @Test
    public void asyncEventReachesServer() throws Exception {
        server.enqueue(new MockResponse());
        // The async call returns before the request lands; takeJson waits up to five seconds for
        // it.
        new PasteEventBuilder(client, url).withPastedText("later").asStringAsync();
        assertEquals("later", takeJson().get("pastedText").getAsString());
    }
}
