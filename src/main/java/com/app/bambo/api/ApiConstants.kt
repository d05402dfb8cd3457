/*
 * Holds shared constants for the network layer: sort directions and sort fields, response status
 * and message texts, HTTP header names, and the HTTP status codes that ProcessCallResponse
 * branches on.
 */
package com.app.bambo.api

object ApiConstants {
    const val ASC = "asc"
    const val DESC = "desc"
    const val CREATED_AT = "created_at"
    const val PRICE = "price"
    const val RATE_STAR = "rate_star"
    const val OK_STATUS = "OK"
    const val INVALID_DATA_MESSAGE = "missing date try again"
    const val UNAUTHORIZED_MESSAGE = "Unauthorized"
    const val SERVER_ERROR_MESSAGE = "Internal Server Error"
    const val ZERO_RESULTS_STATUS = "ZERO_RESULTS"

    const val AUTHORIZATION = "Authorization"
    const val DEVICE_TYPE = "device-type"
    const val ACCEPT = "Accept"
    const val ACCEPT_LANGUAGE = "Accept-Language"
    const val PS_COUNTRY_NAME = "palestine"

    const val SUCCESS_CODE = 200
    const val UNAUTHORIZED = 401
    const val INVALID_DATA = 422
    const val SERVER_ERROR = 500
    const val PERMISSIONS_CHANGED = 403
    const val NOT_FOUNDED = 404
    const val METHOD_NOT_FOUNDED = 405
    const val TO_MANY_REQUESTS = 429
    /**
     * USER_BLOCKED and PERMISSIONS_CHANGED are both 403, so a response matched on one also matches
     * the other.
     */
    const val USER_BLOCKED = 403
    const val UPDATE_REQUIRED = 426
}
