// Stand-in for AgentWeb's WebViewClient (com.just.agentweb): the client the app subclasses.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
