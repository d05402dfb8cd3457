/*
 * Declares an empty class with no fields or methods.
 */
package com.app.bambo.api.requests

class SendOfferRequestExternalSyntheticBackport0
