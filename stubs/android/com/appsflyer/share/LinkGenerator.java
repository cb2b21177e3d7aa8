/*
 * Stand-in for AppsFlyer's invite link builder (see com.appsflyer.AppsFlyerLib). With no OneLink
 * server it builds the link itself, from the OneLink id set on AppsFlyerLib, the channel, the
 * campaign and the parameters, and answers at once; without a OneLink id it reports an error.
 */
package com.appsflyer.share;

import android.content.Context;
import android.net.Uri;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.CreateOneLinkHttpTask;

import java.util.LinkedHashMap;
import java.util.Map;

public class LinkGenerator {
    private final String mediaSource;
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private String channel;
    private String campaign;

    LinkGenerator(String mediaSource) {
        this.mediaSource = mediaSource;
    }

    public LinkGenerator setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public LinkGenerator setCampaign(String campaign) {
        this.campaign = campaign;
        return this;
    }

    public LinkGenerator addParameters(Map<String, String> parameters) {
        this.parameters.putAll(parameters);
        return this;
    }

    public void generateLink(Context context, CreateOneLinkHttpTask.ResponseListener listener) {
        String oneLinkId = AppsFlyerLib.getInstance().getAppInviteOneLinkId();
        if (oneLinkId == null || oneLinkId.isEmpty()) {
            listener.onResponseError("No OneLink id set");
            return;
        }
        Uri.Builder link = new Uri.Builder().scheme("https").authority("app.onelink.me").appendPath(oneLinkId)
                .appendQueryParameter("pid", mediaSource);
        if (channel != null) link.appendQueryParameter("af_channel", channel);
        if (campaign != null) link.appendQueryParameter("c", campaign);
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            link.appendQueryParameter(parameter.getKey(), parameter.getValue());
        }
        listener.onResponse(link.build().toString());
    }
}
