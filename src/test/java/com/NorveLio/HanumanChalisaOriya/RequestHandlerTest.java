package com.NorveLio.HanumanChalisaOriya;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;

public class RequestHandlerTest {

    private HttpServer server;

    private String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/jobs.php";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void sendPostRequestSendsItsParamsFormEncodedAndReturnsTheBody() throws Exception {
        server = TestServer.answering(exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                return exchange.getRequestMethod() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8) + "\nend";
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(Config.KEY_QUESTION, "a b&c");
        assertEquals("POST question=a+b%26cend", new RequestHandler().sendPostRequest(url(), params));
    }

    @Test
    public void sendGetRequestParam2IDsSendsBothValuesInTheQueryOrReturnsEmptyOnFailure() throws Exception {
        server = TestServer.answering(exchange -> exchange.getRequestURI().getRawQuery() + "\nok");
        assertEquals("category=A&idU=7\nok\n", new RequestHandler().sendGetRequestParam2IDs(url() + "?category=", "A", "7"));

        String unreachable = url();
        server.stop(0);
        assertEquals("", new RequestHandler().sendGetRequestParam2IDs(unreachable + "?category=", "A", "7"));
    }
}
