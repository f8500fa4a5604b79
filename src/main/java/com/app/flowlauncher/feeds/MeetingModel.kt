package com.app.flowlauncher.feeds

/**
 * A calendar event of today: title, shown time ("10:00 AM - 11:00 AM"), display colour, time left
 * until it starts ("" in the day list) and the event id.
 */
data class MeetingModel(
    val title: String?,
    val time: String?,
    val color: Int,
    val timeLeft: String,
    val eventId: String?
)
