package com.here.mobility.catbus.extensions

/**
 * What is the expected behaviour when we get an error.
 */
enum class ErrorBehaviour {
  RETRY_CALL,
  SILENT_RETRY,
  DO_NOTHING
}
