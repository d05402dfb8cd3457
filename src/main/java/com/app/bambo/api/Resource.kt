package com.app.bambo.api

/**
 * Helper class that holds loaded objects
 */
sealed class Resource<out T> private constructor(
    val data: T? = null,
    val errorMessage: String? = null,
    val exception: Exception? = null
) {
    /**
     * Success only sets data, so errorMessage and exception stay null on it. Data may be null,
     * as an envelope's data may be absent.
     */
    class Success<out T>(data: T?) : Resource<T>(data = data)
    /**
     * Both fields may be null, so neither tells a caller that an error happened.
     */
    class DataError<out T>(errorMessage: String? = null, exception: Exception? = null) :
        Resource<T>(errorMessage = errorMessage, exception = exception)
}
