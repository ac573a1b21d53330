// Stands in for the SDK's backend, which the code names http://sdk-backend.example/ and which
// cannot be had here. It serves the bootup, organization settings, SMS (send OTP) and charging
// calls, and the portal page and logo its answers point at, from stubs/backend/backend.properties.
// Run from the project root: java stubs/backend/SdkBackend.java PORT
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class SdkBackend {

    /** The app sends the organization settings call to this port of the backend's host. */
    private static final int SETTINGS_PORT = 8080;

    private final int port;
    private final String base;
    private final Properties data = new Properties();
    private final SecureRandom random = new SecureRandom();
    /** msisdn -> {pin, token} of the last SMS sent to it. */
    private final Map<String, String[]> sent = new ConcurrentHashMap<>();
    private final List<HttpServer> servers = new ArrayList<>();

    public SdkBackend(int port) throws IOException {
        this.port = port;
        this.base = "http://127.0.0.1:" + port + "/";
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/backend/backend.properties"))) {
            data.load(reader);
        }
    }

    /** Listens on 127.0.0.1 on the given port and on 8080. */
    public void start() throws IOException {
        for (int p : port == SETTINGS_PORT ? new int[] {port} : new int[] {port, SETTINGS_PORT}) {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", p), 0);
            server.createContext("/", this::handle);
            server.start();
            servers.add(server);
        }
    }

    public void stop() {
        servers.forEach(server -> server.stop(0));
        servers.clear();
    }

    /** The base URL the app's calls and the handed-out templates use, e.g. http://127.0.0.1:8080/. */
    public String getBaseUrl() {
        return base;
    }

    /** The PIN last sent by SMS to this msisdn, or null when none was sent. */
    public String getPin(String msisdn) {
        String[] pinAndToken = sent.get(msisdn);
        return pinAndToken == null ? null : pinAndToken[0];
    }

    /**
     * The billing decision once the PIN is verified; returns the charge's status. No payment
     * channel can be reached from here, so every charge ends unpaid.
     */
    protected String charge(String msisdn, String serviceId) {
        return "insufficient_balance";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
            switch (exchange.getRequestURI().getPath()) {
                case "/cms_tg/api_hungama/":
                    if ("3".equals(q.get("action"))) {
                        String setting = data.getProperty("app." + q.get("app_id") + ".sdk_setting", "0");
                        send(exchange, 200, "application/json", obj("sdk_setting", setting));
                        return;
                    }
                    break;
                case "/api/v1/organization":
                    // Served on the settings port alone, as the app's request interceptor expects.
                    if (exchange.getLocalAddress().getPort() == SETTINGS_PORT) {
                        send(exchange, 200, "application/json", organization(q));
                        return;
                    }
                    break;
                case "/sms":
                    send(exchange, 200, "application/json", sms(q));
                    return;
                case "/charge":
                    send(exchange, 200, "text/plain", billing(q));
                    return;
                case "/portal":
                    String name = data.getProperty("service." + q.get("service_id") + ".name");
                    if (name != null) {
                        send(exchange, 200, "text/html; charset=utf-8", "<html><head><title>" + html(name)
                                + "</title></head><body><h1>" + html(name) + "</h1><p>Welcome, subscriber "
                                + html(q.getOrDefault("msisdn", "")) + ".</p></body></html>");
                        return;
                    }
                    break;
                case "/logo.png":
                    send(exchange, 200, "image/png", logo());
                    return;
            }
            send(exchange, 404, "text/plain", "Not found");
        }
    }

    private Raw organization(Map<String, String> q) {
        String org = "org." + q.get("orgid") + ".";
        String serviceId = q.get("serviceid");
        String service = "service." + serviceId + ".";
        if (!data.containsKey(org + "name")
                || !Objects.equals(q.get("userid"), data.getProperty(org + "user_id"))
                || !Objects.equals(q.get("username"), data.getProperty(org + "username"))
                || !Objects.equals(q.get("password"), data.getProperty(org + "password"))) {
            return obj("status", 401, "error", 1001);
        }
        if (!Arrays.asList(data.getProperty(org + "services", "").split(",")).contains(serviceId)) {
            return obj("status", 404, "error", 1002);
        }
        Raw setting = obj("id", Integer.parseInt(serviceId),
                "organization_id", Integer.parseInt(q.get("orgid")),
                "user_id", Integer.parseInt(q.get("userid")),
                "service_id", serviceId,
                "service_name", data.getProperty(service + "name"),
                "price", data.getProperty(service + "price"),
                "marketing_id", data.getProperty(service + "marketing_id"),
                "logo_url", base + "logo.png",
                "terms", data.getProperty(service + "terms"),
                "auto_read", Integer.parseInt(data.getProperty(service + "auto_read")),
                "msg_auto", data.getProperty(service + "msg_auto"),
                "sms_api", base + "sms?msisdn={msisdn}&service_id={service_id}",
                "charging_api", base + "charge?txnid={txnid}&token={token}&msisdn={msisdn}"
                        + "&service_id={service_id}&pin={pin}");
        Raw message = obj("id", Integer.parseInt(q.get("orgid")),
                "organization_name", data.getProperty(org + "name"),
                "settings", new Raw("[" + setting + "]"));
        return obj("status", 200, "data", obj("user_id", q.get("userid"), "message", message));
    }

    private Raw sms(Map<String, String> q) {
        String msisdn = q.getOrDefault("msisdn", "");
        String service = "service." + q.get("service_id") + ".";
        if (!msisdn.matches("\\d+")) {
            return obj("status", "failed", "error", 1003);
        }
        if (!data.containsKey(service + "name")) {
            return obj("status", "failed", "error", 1002);
        }
        String pin = String.format("%04d", random.nextInt(10000));
        String token = String.format("%016x", random.nextLong());
        sent.put(msisdn, new String[] {pin, token});
        System.out.println("SMS to " + msisdn + ": Your PIN is " + pin);
        return obj("status", "pin_sent", "token", token, "data", obj(
                "price", data.getProperty(service + "price"),
                "auto_read", data.getProperty(service + "auto_read"),
                "msg_auto", data.getProperty(service + "msg_auto")));
    }

    /**
     * The charging answer: a JSON string "<status>-<portal URL>" (the URL holds no '-'); a refused
     * PIN gets "invalidpin" alone, with no portal.
     */
    private String billing(Map<String, String> q) {
        String msisdn = q.getOrDefault("msisdn", "");
        String serviceId = q.getOrDefault("service_id", "");
        String[] pinAndToken = sent.get(msisdn);
        if (pinAndToken == null || !pinAndToken[0].equals(q.get("pin")) || !pinAndToken[1].equals(q.get("token"))) {
            return str("invalidpin");
        }
        String status = charge(msisdn, serviceId);
        return str(status + "-" + base + "portal?msisdn=" + URLEncoder.encode(msisdn, StandardCharsets.UTF_8)
                + "&service_id=" + URLEncoder.encode(serviceId, StandardCharsets.UTF_8));
    }

    /** A plain placeholder logo: a solid blue square. */
    private static byte[] logo() throws IOException {
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, 0x1E88E5);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** Sends the body: bytes as they are, anything else as its UTF-8 text. */
    private static void send(HttpExchange exchange, int code, String type, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /** The query's parameters; an empty part (the bootup call's query starts with '&') is skipped. */
    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (!pair.isEmpty()) {
                String[] keyValue = pair.split("=", 2);
                params.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length < 2 ? "" : URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** JSON text that goes into an object as it is. */
    private record Raw(String json) {
        @Override
        public String toString() {
            return json;
        }
    }

    /** A JSON object from key/value pairs: strings are quoted, numbers and Raw go in as they are. */
    private static Raw obj(Object... pairs) {
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            json.append(i == 0 ? "" : ",").append(str((String) pairs[i])).append(':')
                    .append(value instanceof String ? str((String) value) : value);
        }
        return new Raw(json.append('}').toString());
    }

    /** A JSON string literal. */
    private static String str(String text) {
        if (text == null) {
            return "null";
        }
        StringBuilder json = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            json.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : "" + c);
        }
        return json.append('"').toString();
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public static void main(String[] args) throws IOException {
        SdkBackend backend = new SdkBackend(args.length > 0 ? Integer.parseInt(args[0]) : SETTINGS_PORT);
        backend.start();
        System.out.println("SDK backend at " + backend.getBaseUrl()
                + " (organization settings on port " + SETTINGS_PORT + "); PINs print as \"SMS to ...\"");
    }
}
