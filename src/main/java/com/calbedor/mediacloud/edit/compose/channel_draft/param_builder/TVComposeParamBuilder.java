/*
 * Supplies no fields for this channel: generatePostParam leaves the map untouched and returns null
 * rather than a filled map.
 */
package com.calbedor.mediacloud.edit.compose.channel_draft.param_builder;

import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;

import java.util.Map;

public class TVComposeParamBuilder extends IChannelDraftComposeParamBuilder {
    @Override
    public Map<String, String> generatePostParam(Map<String, String> postParam, OfflineDraft draft) {
        return null;
    }
}
