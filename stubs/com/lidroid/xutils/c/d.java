/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the redirect handler that keeps Apache from following redirects, so c.c follows them itself. */
package com.lidroid.xutils.c;

import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.client.RedirectHandler;
import org.apache.http.protocol.HttpContext;

public class d implements RedirectHandler {

    @Override
    public boolean isRedirectRequested(HttpResponse response, HttpContext context) {
        return false;
    }

    @Override
    public URI getLocationURI(HttpResponse response, HttpContext context) {
        return null;
    }
}
