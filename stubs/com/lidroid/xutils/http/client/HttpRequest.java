/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  holds the request method under its clear name; HttpUtils hands it on as c.b.d. */
package com.lidroid.xutils.http.client;

public class HttpRequest {

    public enum HttpMethod {
        GET, POST
    }
}
