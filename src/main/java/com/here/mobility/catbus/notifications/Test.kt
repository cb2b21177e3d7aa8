package com.here.mobility.catbus.notifications

/** Push message data that only carries a test string. */
data class Test(val test: String) : PushMessageData("", 0)
