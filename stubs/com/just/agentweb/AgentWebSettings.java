// Stand-in for AgentWeb's AgentWebSettings (com.just.agentweb): hands out the WebView's settings.
package com.just.agentweb;

public interface AgentWebSettings<T> {
    T getWebSettings();
}
