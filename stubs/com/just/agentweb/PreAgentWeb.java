// Stand-in for AgentWeb's PreAgentWeb (com.just.agentweb): a built AgentWeb before its first page.
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    public AgentWeb get() {
        return agentWeb;
    }

    public AgentWeb go(String url) {
        if (url != null && !url.isEmpty()) agentWeb.getUrlLoader().loadUrl(url);
        return agentWeb;
    }
}
