package com.here.transit.client.core;

import com.here.transit.client.core.model.ResponseResult;

/**
 * Stand-in for the transit client's response parser of one request kind (R) into its response
 * model (T). The stand-in knows no response format: any text it is given fails to parse.
 */
public class ResponseParser<T, R extends ServiceRequest> {
    public ResponseResult<T> parse(String response) throws ParseException, ServiceException {
        throw new ParseException("unknown transit response format");
    }
}
