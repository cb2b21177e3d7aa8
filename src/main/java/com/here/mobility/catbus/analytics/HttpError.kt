package com.here.mobility.catbus.analytics

import com.here.mobility.catbus.core.data.AnalyticsEvent
import com.here.mobility.catbus.core.data.ParamDefinition

import okhttp3.HttpUrl

/** Generic event
 */
class HttpError : AnalyticsEvent("HttpError") {
    /**
     * Key strings differ from property names, e.g. HTTP_STATUS_CODE uses "httpStatus", not
     * "httpStatusCode"; the type argument sets each value's type.
     */
    companion object {
        /** [HttpUrl]: the failed request*/
        val HTTP_REQUEST = ParamDefinition<HttpUrl>("httpRequest")
        /** [String]: "GET", "POST"*/
        val HTTP_METHOD = ParamDefinition<String>("httpMethod")
        /** [Int]: 404*/
        val HTTP_STATUS_CODE = ParamDefinition<Int>("httpStatus")
        /** [String]: error message of the failed request*/
        val HTTP_MESSAGE = ParamDefinition<String>("httpMessage")
    }
}
