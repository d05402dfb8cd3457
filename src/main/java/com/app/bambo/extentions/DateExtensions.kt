package com.app.bambo.extentions

import android.widget.TextView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The trailing 'Z' is quoted, so it is matched as a literal letter and the text is read in the
 * formatter's time zone.
 */
private const val CREATED_CHAT_TIME_STAMP = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
private const val TIME_STAMP_FORMAT = "dd/MM/yyyy - hh:mm a"
private const val CHAT_SECTION_FORMAT = "dd/MM/yyyy"
private const val CHAT_MESSAGE_FORMAT = "hh:mm a"
private const val PLEASE_ENTER_A_VALID_DATE = "Please Enter a valid date"


/**
 * Returns epoch millis of the UTC timestamp; unparseable input is logged, then rethrown as a
 * ParseException at offset 0.
 */
fun String.getTimestamp(): Long {
    try {
        val dateFormat = SimpleDateFormat(CREATED_CHAT_TIME_STAMP, Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = dateFormat.parse(this)
        return date!!.time
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    throw ParseException(PLEASE_ENTER_A_VALID_DATE, 0)
}

/**
 * Same UTC parse as getTimestamp, rendered in the device zone as "hh:mm a", e.g. "03:05 PM".
 */
fun String.getCreatedNotificationTimeStamp(): String = getTimestamp().getChatMessageTime()


/**
 * Same UTC parse as getTimestamp, rendered as "dd/MM/yyyy - hh:mm a".
 */
@Throws(ParseException::class)
fun String.getCreatedChatTimeStamp(): String = getTimestamp().getChatDate()

fun Long.getChatDate(): String{
    val date = Date(this)
    val dateFormat = SimpleDateFormat(TIME_STAMP_FORMAT, Locale.ENGLISH)
    dateFormat.timeZone = TimeZone.getDefault()
    return dateFormat.format(date)
}

fun Long.getChatSectionDate(): String{
    val date = Date(this)
    val dateFormat = SimpleDateFormat(CHAT_SECTION_FORMAT, Locale.ENGLISH)
    dateFormat.timeZone = TimeZone.getDefault()
    return dateFormat.format(date)
}


fun Long.getChatMessageTime(): String{
    val date = Date(this)
    val dateFormat = SimpleDateFormat(CHAT_MESSAGE_FORMAT, Locale.ENGLISH)
    dateFormat.timeZone = TimeZone.getDefault()
    return dateFormat.format(date)
}

/**
 * Shows the day header only when the current message falls on a different calendar day from the
 * previous one, or when isFirst forces it.
 */
fun TextView.setTimeChatDayTimeVisibility(
    currentMessageTime: Long, previousMessageTime: Long, isFirst: Boolean = false
) {
    val calendar = Calendar.getInstance()
    val calendarCurrent = Calendar.getInstance()
    val calendarPrevious = Calendar.getInstance()
    calendar.timeInMillis = currentMessageTime
    calendarCurrent.timeInMillis = currentMessageTime
    calendarPrevious.timeInMillis = previousMessageTime
    // The day is compared by year, month and day of month in the default zone, so 23:59 and 00:01
    // on the next day count as different days.
    val isSameDay = (calendarCurrent[Calendar.YEAR] == calendarPrevious[Calendar.YEAR]
            && calendarCurrent[Calendar.MONTH] == calendarPrevious[Calendar.MONTH]
            && calendarCurrent[Calendar.DAY_OF_MONTH] == calendarPrevious[Calendar.DAY_OF_MONTH])
    text = currentMessageTime.getChatSectionDate()
    if (isSameDay && !isFirst){
        toGone()
        // The text is cleared as well as hidden so a recycled view cannot keep an old date.
        text = ""
    }else{
        toVisible()
    }
}

/**
 * Renders only the minutes and seconds within the hour: 3725 seconds gives "02:05", with the hour
 * dropped.
 */
fun Long.formatSeconds(): String {
    val minute = TimeUnit.SECONDS.toMinutes(this) % 60
    val second = TimeUnit.SECONDS.toSeconds(this) % 60
    return buildString {
        if (minute < 10) append("0")
        append(minute)
        append(":")
        if (second < 10) append("0")
        append(second)
    }

}
