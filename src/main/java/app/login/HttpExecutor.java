/*
 * Sends an HttpRequest with extra headers and returns an Apache HttpResponse.
 */
package app.login;

import java.util.Map;

import org.apache.http.HttpResponse;

public interface HttpExecutor {

    HttpResponse execute(HttpRequest request, Map extraHeaders);
}
