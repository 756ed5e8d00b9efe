// Stand-in for the app's GraphQL backend (test stub): HTTP front, authentication and start/stop.
package com.zentavo.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.language.Document;
import graphql.language.Field;
import graphql.language.OperationDefinition;
import graphql.language.Selection;
import graphql.parser.Parser;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A GraphQL server on 127.0.0.1 that answers the app's operations from an in-memory state.
 * Each {@link #start(int)} loads a fresh state from seed.json.
 *
 * <p>Every operation except loginAlly, allyRequestPasscode, allyMobileLogin and refreshToken needs
 * "Authorization: bearer TOKEN". A missing, invalid or expired token is answered with HTTP 200 and
 * the single GraphQL error message "unauthenticated_error"; a token ended by logout or refresh with
 * "token_blacklisted" (the texts the app's HttpUtils compares against).
 */
public final class BackendStub {
    private static final Set<String> PUBLIC_FIELDS = Set.of("loginAlly", "allyRequestPasscode", "allyMobileLogin", "refreshToken",
            "__typename", "__schema", "__type");
    private static final Gson JSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store;
    private final GraphQL graphQL;
    private final List<Map<String, String>> requestHeaders = new CopyOnWriteArrayList<>();

    private BackendStub(int port) throws IOException {
        try (InputStream seed = resource("seed.json"); InputStream schema = resource("schema.graphqls")) {
            store = new Store(seed);
            String sdl = new String(schema.readAllBytes(), StandardCharsets.UTF_8);
            graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), store.wiring())).build();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        store.baseUrl = "http://127.0.0.1:" + port();
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free port) with a fresh state from the seed. */
    public static BackendStub start(int port) throws IOException {
        return new BackendStub(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The GraphQL endpoint, e.g. http://127.0.0.1:4000/graphql (any path is served). */
    public String url() {
        return "http://127.0.0.1:" + port() + "/graphql";
    }

    /** The headers of each GraphQL request received so far, oldest first (names case-insensitive, first value of each). */
    public List<Map<String, String>> requestHeaders() {
        return requestHeaders;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Runs the stub until killed; the port comes from -Dstub.port (default 4000, 0 = any free port). */
    public static void main(String[] args) throws Exception {
        BackendStub stub = start(Integer.getInteger("stub.port", 4000));
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println("Backend stub listening on " + stub.url());
        new CountDownLatch(1).await();
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = BackendStub.class.getResourceAsStream("/" + name);
        if (in == null) throw new IOException("missing resource " + name);
        return in;
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/uploads/")) {
                Map<String, Object> up = store.upload(path.substring("/uploads/".length()));
                if (up == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, (String) up.get("type"), (byte[]) up.get("bytes"));
                }
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", "POST a GraphQL request\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> body;
            try {
                body = Store.GSON.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8),
                        new TypeToken<Map<String, Object>>() {}.getType());
            } catch (RuntimeException e) {
                body = null;
            }
            if (body == null) {
                sendJson(ex, 400, errors("Request body must be a JSON object"));
                return;
            }
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            ex.getRequestHeaders().forEach((name, values) -> headers.put(name, values.get(0)));
            requestHeaders.add(headers);
            sendJson(ex, 200, execute(body, ex.getRequestHeaders().getFirst("Authorization"), ex.getRequestHeaders().getFirst("Accept-Language")));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, errors("Internal server error"));
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> execute(Map<String, Object> body, String authorization, String language) {
        String query = (String) body.get("query");
        String operationName = (String) body.get("operationName");
        Object variables = body.get("variables");
        if (query == null) {
            Object ext = body.get("extensions");
            boolean persisted = ext instanceof Map && ((Map<?, ?>) ext).containsKey("persistedQuery");
            return errors(persisted ? "PersistedQueryNotSupported" : "No query in request");
        }
        Map<String, Object> context = new HashMap<>();
        if (language != null) context.put("lang", language.trim().toLowerCase(Locale.ROOT).startsWith("ar") ? "ar" : "en");
        synchronized (store) {
            if (needsToken(query, operationName)) {
                String token = authorization == null ? null : authorization.replaceFirst("(?i)^\\s*bearer\\s+", "");
                try {
                    Tokens.Session session = store.tokens.verify(token);
                    if (!store.knows(session)) throw new Tokens.Refused(Tokens.UNAUTHENTICATED);
                    context.put("session", session);
                } catch (Tokens.Refused refused) {
                    return errors(refused.getMessage());
                }
            }
            ExecutionResult result = graphQL.execute(ExecutionInput.newExecutionInput()
                    .query(query)
                    .operationName(operationName)
                    .variables(variables instanceof Map ? (Map<String, Object>) variables : Map.of())
                    .graphQLContext(context)
                    .build());
            return result.toSpecification();
        }
    }

    /** True unless every root field of the chosen operation is public; unparsable documents are left to the executor. */
    private static boolean needsToken(String query, String operationName) {
        Document doc;
        try {
            doc = Parser.parse(query);
        } catch (RuntimeException e) {
            return false;
        }
        List<OperationDefinition> ops = doc.getDefinitionsOfType(OperationDefinition.class);
        OperationDefinition op = ops.stream().filter(o -> operationName == null || operationName.equals(o.getName()))
                .findFirst().orElse(null);
        if (op == null) return false;
        for (Selection<?> sel : op.getSelectionSet().getSelections()) {
            if (!(sel instanceof Field) || !PUBLIC_FIELDS.contains(((Field) sel).getName())) return true;
        }
        return false;
    }

    private static Map<String, Object> errors(String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("errors", List.of(Map.of("message", message)));
        out.put("data", null);
        return out;
    }

    private static void sendJson(HttpExchange ex, int status, Map<String, Object> json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", JSON.toJson(tree(json)).getBytes(StandardCharsets.UTF_8));
    }

    /** Plain maps, lists and scalars to a JSON tree (no reflection, so JDK-internal collection classes are fine). */
    private static JsonElement tree(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof Map) {
            JsonObject o = new JsonObject();
            ((Map<?, ?>) value).forEach((k, v) -> o.add(String.valueOf(k), tree(v)));
            return o;
        }
        if (value instanceof Iterable) {
            JsonArray a = new JsonArray();
            ((Iterable<?>) value).forEach(v -> a.add(tree(v)));
            return a;
        }
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        return new JsonPrimitive(String.valueOf(value));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
