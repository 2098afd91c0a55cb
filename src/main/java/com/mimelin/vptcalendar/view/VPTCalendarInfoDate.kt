package com.mimelin.vptcalendar.view

import org.joda.time.LocalDate

/**
 * An info date type ("INFO_DATE", "ALERT_DATE", "ALERT_DATE_ACTIVE") and the dates it marks.
 */
typealias VPTCalendarInfoDate = Pair<String, List<LocalDate>>
