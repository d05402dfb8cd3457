/*
 * Key names read from FCM data payloads and intent extras by MyFirebaseMessagingService, exposed
 * as top-level constants in this JVM class.
 */
@file:JvmName("MyFirebaseMessagingServiceKt")

package com.app.bambo.ui.fcm

const val TITLE = "title"
const val BODY = "body"
const val TITLE_EN = "title_en"
const val TITLE_AR = "title_ar"
const val BODY_EN = "body_en"
const val BODY_AR = "body_ar"
const val MESSAGE = "message"
const val MODEL_ID = "model_id"
const val TYPE = "type"
const val PHOTO = "photo"
const val NOTIFICATION_ID = "notification_id"
