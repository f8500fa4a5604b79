/*
 * One task of today's list. Both fields are mutable, and equality compares the text and the
 * completed flag.
 */
package com.app.flowlauncher.feeds

data class Todo(var task: String, var isCompleted: Boolean)
