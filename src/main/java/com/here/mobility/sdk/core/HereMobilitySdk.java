/*
 * Answers whether the running process is the SDK agent process. It asks the initialized SDK when
 * there is one, and otherwise checks whether the process name ends with the agent suffix.
 */
package com.here.mobility.sdk.core;

import android.content.Context;

import com.here.mobility.sdk.common.util.AndroidUtils;

/**
 * Static questions an app asks the SDK before, or apart from, its initialization.
 */
public class HereMobilitySdk {

    private static final String AGENT_PROCESS_SUFFIX = ":agent";

    /**
     * Whether the current process is the SDK's agent process, where the app skips its own setup.
     */
    public static boolean isHereAgentProcess(Context context) {
        if (SdkInternal.isInitialized()) {
            return SdkInternal.getInstance().isHereAgentProcess();
        }
        String processName = AndroidUtils.getProcessName(context);
        // For example com.example.app:agent matches, while com.example.app or an unknown (null)
        // name does not.
        return processName != null && processName.endsWith(AGENT_PROCESS_SUFFIX);
    }
}
