// Stand-in for the company business system's user-info service (a sign-in service, not rebuilt).
// It answers a POST whose JSON body carries "sessionId" (the token the app got at sign-in) with
// that user's {"userId","userName","userDept"} from a users file (token -> user, JSON), and refuses
// a token it does not hold with 401.
// Run: mvn -q compile exec:java -Dexec.mainClass=bizsys.UserInfoServer -Dexec.args="9090 stubs/users.json"
package bizsys;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class UserInfoServer {

    public static HttpServer start(int port, Path usersFile) throws IOException {
        JSONObject users = JSON.parseObject(new String(Files.readAllBytes(usersFile), StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            JSONObject request = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONObject user = request == null ? null : users.getJSONObject(request.getString("sessionId"));
            byte[] body = (user == null ? "{}" : user.toJSONString()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(user == null ? 401 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get(args[1]));
    }
}
