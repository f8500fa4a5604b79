/*
 * Holds fixed string names for analytics: Events gives event names and Properties gives property
 * keys and values.
 */
package com.app.flowlauncher.allApps

object AnalyticsConstants {

    object Events {

        val FOCUS_MODE = "focus_mode"
        val EDIT_FAVORITES = "edit_favorites"
        val INSTALL = "install"
        val MY_FEEDS = "my_feeds"
        val TASKS = "tasks"
        val SETTINGS = "settings"
        val CUSTOMIZATION = "customization"
        val SHARE = "share"
        val DONATE = "donate"
        val PREMIUM_CLICKED = "premium_clicked"
        val RATE_US = "rate_us"
        val PRIVACY = "privacy"
        /**
         * The value has a space and capitals, unlike the other events. Changing it would record
         * this event under a new name.
         */
        val OTHER_APPS = "Other Apps"
        val DEFAULT_LAUNCHER = "default_launcher"
        val APPS_INCONSISTENCY = "apps_inconsistency"
        val SEARCH = "search"
        val BILLING = "billing"
        val WALLPAPER = "wallpaper"
        val FOLLOW_ME = "follow_me"

    }

    object Properties {
        /**
         * clicked and CLICKED hold the same string, so both produce the same property.
         */
        val clicked = "clicked"
        val STOPPED = "stopped"
        val CLICKED = "clicked"
        val OPENED = "opened"
        val ADDED = "added"
        val COMPLETED = "completed"
        val DELETED = "deleted"
        val DURATION = "duration"
        val SOURCE = "source"
        val INITIAL_START = "initial_start"
        val HOME_SCREEN = "home_screen"
        val APPS_DRAWER = "apps_drawer"
        val POMODORO_DIALOG = "dialog"
        /**
         * These are strings, not booleans, and are meant to be sent as property values.
         */
        val TRUE = "true"
        val FALSE = "false"
        val RESULT = "result"
        val WALL_CHANGED = "wall_changed"
        val WIDGET_NUDGE = "widget_nudge"


    }

}
