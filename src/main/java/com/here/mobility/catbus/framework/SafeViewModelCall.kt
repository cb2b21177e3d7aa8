/*
 * Lifecycle observer that runs calls at once while the view model is accessible. After ON_STOP it
 * queues calls instead, and ON_RESUME runs the queued calls in first-in, first-out order.
 * ON_DESTROY discards any calls still queued.
 */
package com.here.mobility.catbus.framework

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.util.LinkedList

class SafeViewModelCall : LifecycleObserver {
	private val queue = LinkedList<() -> Unit>()
	/**
	 * This starts as true, so calls made before any lifecycle event run right away.
	 */
	private var viewModelAccessible = true

	// Runs the call right away, or queues it until the next resume while stopped
	operator fun invoke(call: () -> Unit) {
		if (viewModelAccessible) {
			call.invoke()
		} else {
			queue.add(call)
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	fun onDestroy() {
		queue.clear()
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	fun onResume() {
		viewModelAccessible = true

		// The flag is set before draining, so a call queued from inside a running call also
		// executes at once.
		while (!queue.isEmpty()) {
			queue.pop().invoke()
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	fun onStop() {
		viewModelAccessible = false
	}
}
