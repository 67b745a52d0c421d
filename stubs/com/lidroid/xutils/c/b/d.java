/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the request method (HttpRequest.HttpMethod), obfuscated name. */
package com.lidroid.xutils.c.b;

public enum d {
    GET, POST
}
