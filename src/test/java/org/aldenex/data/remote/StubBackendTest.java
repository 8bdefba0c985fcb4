/*
 * Starts a fresh StubServer before each test and sends requests through an OkHttpClient carrying
 * Backend.interceptor(), so URLs naming the real hosts end up at the stub. get() asserts a 200 and
 * parses a JSON object, while post() sends a JSON body and leaves closing the response to the
 * caller. The tests check institution search paging and distance order, the phone-token sign-in
 * rule, unpaid donation records, comments read back after posting, and church reports stored by
 * the server.
 */
package org.aldenex.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.aldenex.stubs.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The stub backend's rules, asked the way the app asks: URLs of the real hosts, sent through the
 * Backend setting's interceptor.
 */
public class StubBackendTest {

    private static final MediaType JSON = MediaType.get("application/json");

    private StubServer server;
    private OkHttpClient client;

    @Before
    public void setUp() throws IOException {
        // A free port, so a stub backend already running on the default one is left alone.
        server = StubServer.start();
        // Each test gets its own client, built only after the server has started.
        client = new OkHttpClient.Builder().addInterceptor(Backend.interceptor()).build();
    }

    @After
    public void tearDown() {
        // Stopping after every test means each test starts on a new server, so counts such as the
        // single church report are not carried over.
        server.stop();
    }

    private Response call(Request request) throws IOException {
        return client.newCall(request).execute();
    }

    private JsonObject get(String url) throws IOException {
        try (Response r = call(new Request.Builder().url(url).build())) {
            // The URL is the assertion message, so a failure names the request that did not answer
            // 200.
            assertEquals(url, 200, r.code());
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    private Response post(String url, String json) throws IOException {
        // The returned Response stays open; each caller closes it in try-with-resources.
        return call(new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build());
    }

    @Test
    public void institutionsAreFilteredSortedByDistanceAndPaged() throws IOException {
        String url = "https://api.donations.example/api/institutions?size=2&query=s&latitude=-23.55&longitude=-46.63&categories=1";
        // The same filter is fetched as page 1 and page 2, each of size 2.
        JsonObject first = get(url + "&page=1");
        JsonObject second = get(url + "&page=2");
        // Category 1 holds institutions 1, 3, 5 and 5757; all their names contain an "s".
        assertEquals(4, first.get("totalCount").getAsInt());
        // Four matches at two per page give two pages, and both pages come back full.
        assertEquals(2, first.get("pages").getAsInt());
        JsonArray a = first.getAsJsonArray("results");
        JsonArray b = second.getAsJsonArray("results");
        assertEquals(2, a.size());
        assertEquals(2, b.size());
        // The last result of page 1 is no farther than the first of page 2, so distance order
        // holds across the page boundary.
        assertTrue(a.get(1).getAsJsonObject().get("distance").getAsDouble()
                <= b.get(0).getAsJsonObject().get("distance").getAsDouble());
        // A query that matches no name yields totalCount 0.
        assertEquals(0, get(url.replace("query=s", "query=nothing-like-this") + "&page=1").get("totalCount").getAsInt());
    }

    @Test
    public void signInNeedsThePhoneTokenAndPaymentsAreRecordedUnpaid() throws IOException {
        String login = "https://api.donations.example/api/account/login";
        // The digits after "stub-id-token:" differ from the phone number's digits and the server
        // answers 401; with matching digits, on the next request, it answers 200.
        try (Response r = post(login, "{\"phoneNumber\":\"+5511912345678\",\"googleCode\":\"stub-id-token:5511900000000\"}")) {
            assertEquals(401, r.code());
        }
        try (Response r = post(login, "{\"phoneNumber\":\"+5511912345678\",\"googleCode\":\"stub-id-token:5511912345678\"}")) {
            assertEquals(200, r.code());
        }
        try (Response r = post("https://api.donations.example/api/donations/pix", "{\"institutionId\":1,\"value\":25.0}")) {
            assertEquals(200, r.code());
            // A pix donation is accepted and recorded with status unpaid.
            assertEquals("unpaid", JsonParser.parseString(r.body().string()).getAsJsonObject().get("status").getAsString());
        }
        try (Response r = post("https://api.donations.example/api/donations/credit-card", "{\"institutionId\":1,\"value\":10.0}")) {
            // The credit-card route rejects this body with 400.
            assertEquals(400, r.code());
        }
        JsonArray donations = get("https://api.donations.example/api/donations?page=1&size=10").getAsJsonArray("results");
        // The history holds two donations, and the loop requires status unpaid on every one.
        assertEquals(2, donations.size());
        for (int i = 0; i < donations.size(); i++) {
            assertEquals("unpaid", donations.get(i).getAsJsonObject().get("status").getAsString());
        }
    }

    @Test
    public void postedCommentsAndReportsComeBack() throws IOException {
        // Backend.url maps the fixed address to one under Backend.base(), which the next line
        // checks.
        String post = Backend.url(String.format("http://203.0.113.10:8081/post/%s/comments/new", "102"));
        assertTrue(post.startsWith(Backend.base()));
        RequestBody form = new FormBody.Builder().add("username", "Ana").add("useremail", "ana@example.com")
                .add("comment", "Amém").add("ipaddress", "127.0.0.1").build();
        try (Response r = call(new Request.Builder().url(post).post(form).build())) {
            assertEquals(200, r.code());
        }
        // The comment posted as a form is read back under the same post id, 102, with its text
        // intact, accented character included.
        JsonArray comments = get("http://203.0.113.10:8081/post/102/comments/10/1").getAsJsonArray("comments");
        assertEquals(1, comments.size());
        assertEquals("Amém", comments.get(0).getAsJsonObject().get("comment_content").getAsString());

        try (Response r = post(Backend.churchApi() + "api/church/report", "{\"churchId\":\"C3\",\"typeId\":2,\"observation\":\"closed\"}")) {
            assertEquals(200, r.code());
        }
        // The report is not read back over HTTP; server.recorded returns the stored request bodies
        // as maps.
        List<Map<String, Object>> reports = server.recorded("churchReports");
        assertEquals(1, reports.size());
        assertEquals("C3", reports.get(0).get("churchId"));
    }
}
