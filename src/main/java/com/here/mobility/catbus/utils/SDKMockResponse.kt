package com.here.mobility.catbus.utils

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 *  A utility class for creating the mock response for development
 *
 *  usage:
 *  Example:
 *      val mockResponse = SDKMockResponse.Builder()
 *          .addStep(4000, SDKMockResponse.StepCode.ACCEPTED)
 *          .addStep(2000, SDKMockResponse.StepCode.DRIVER_ASSIGNED)
 *          .addStep(2000, SDKMockResponse.StepCode.DRIVER_EN_ROUTE)
 *          .addStep(2000, SDKMockResponse.StepCode.AT_PICKUP)
 *          .addStep(2000, SDKMockResponse.StepCode.PASSENGER_ON_BOARD)
 *          .addStep(2000, SDKMockResponse.StepCode.COMPLETED)
 *          .build()
 *
 *          if(BuildConfig.DEBUG)
 *              HttpMockTransportWrapper.addMockResponse(
 *              "/v2/ride",
 *              mockResponse
 *              )
 *
 *              // Note: You need to pass mock microservice url in order to make it work, for example:
 *              SDK.start(app, "<clientId>", "<token>", hereOnlySDKUri = "https://203.0.113.22:4000")
 */

internal class SDKMockResponse {

    /**
     * The transient stepCode is left out of the JSON and only feeds stepInfo.
     */
    data class Step(
            @SerializedName("prev_step_offset_ms") val delay: Int,
            @Transient private val stepCode: StepCode) {
        data class StepInfo(
                @Transient val _step: StepCode) {
            /**
             * Serialized as the enum ordinal, so ACCEPTED sends 1 and COMPLETED sends 6.
             * Reordering or inserting constants in StepCode changes the codes sent.
             */
            @SerializedName("status_code") val step: Int = _step.ordinal
        }

        @SerializedName("status_update") val stepInfo: StepInfo = StepInfo(stepCode)
    }

    enum class StepCode {
        UNKNOWN,
        ACCEPTED,
        DRIVER_ASSIGNED,
        DRIVER_EN_ROUTE,
        AT_PICKUP,
        PASSENGER_ON_BOARD,
        COMPLETED,
        CANCELED,
        REJECTED
    }

    class Builder {

        private val gson: Gson by lazy { Gson() }

        private val steps : MutableList<Step> = mutableListOf()

        fun addStep(delayInMillis: Int, stepCode: StepCode) : Builder {
            steps.add(Step(delayInMillis, stepCode))
            return this
        }

        /**
         * Example: one ACCEPTED step of 4000 ms yields
         * {"ride_plan":{"steps":[{"prev_step_offset_ms":4000,"status_update":{"status_code":1}}]}}.
         * Steps accumulate, so a later build also includes the earlier steps.
         */
        fun build() : String = gson.toJson(Root(RidePlan(steps)))

        private data class RidePlan(val steps: List<Step>)
        private data class Root(
                @SerializedName("ride_plan") val ridePlan: RidePlan
        )
    }
}
