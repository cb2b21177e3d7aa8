package com.here.mobility.catbus.framework

import android.os.Bundle
import java.util.Stack
import java.util.concurrent.atomic.AtomicInteger

abstract class FlowViewModel : ReactViewModel<List<FlowData>>() {
    val stack = Stack<FlowData>()

    open fun onFlowBackPressed() {
        popOnce()
    }

    override fun onRestore(inBundle: Bundle?) {
        inBundle?.let {
            // Restoring the counter keeps new tag ids from repeating the ids of restored entries.
            tagIdCounter.set(it.getInt(TAG_ID_COUNTER))
            it.getParcelableArray(GROUP_CACHE)?.let { arr ->
                groupCache.clear()
                arr.forEach { pa -> groupCache.add(pa as FlowData) }
            }

            // Without a saved back stack, restoring falls back to the parent's state. Entries are
            // pushed back in saved order, bottom first, which rebuilds the same top.
            it.getParcelableArray(BACK_STACK)?.let { arr ->
                stack.clear()
                arr.forEach { pa -> stack.push(pa as FlowData) }
                emitUpdatedStack()
            } ?: super.onRestore(inBundle)
        }
    }

    override fun onSave(outBundle: Bundle) {
        super.onSave(outBundle)

        outBundle.putInt(TAG_ID_COUNTER, tagIdCounter.get())
        outBundle.putParcelableArray(GROUP_CACHE, groupCache.toTypedArray())
        outBundle.putParcelableArray(BACK_STACK, stack.toTypedArray())
    }

    private val groupCache = mutableSetOf<FlowData>()

    /**
     * This pops the stack and updates the UI until it finds the [FlowData] which has [FlowData.lastRequestForDataId]
     * equal to the given requestForDataId.
     */
    protected fun popForRequest(requestForDataId: Int, result: Result) {

        // Walks down from the top; an entry whose lastRequestForDataId matches gets the result,
        // and stays on top only if its own params do not carry the same id. Otherwise it is popped
        // as well, so a requesting page that was itself opened by that request is removed too.
        while (!stack.isEmpty()) {

            val top = stack.peek()

            if (top.lastRequestForDataId == requestForDataId) {
                top.result = result
                top.paramsUpdatedByRequest = true
                if ((top.params as? RequestParams)?.requestForDataId != requestForDataId) {
                    break
                }
            }
            stack.pop()
        }

        // Reaching the bottom means no entry kept the result, so the request had no owner.
        if (stack.empty()) {
            throw IllegalStateException("Request $requestForDataId but no state  in the stack registered this request.")
        }

        emitUpdatedStack()
    }

    /**
     * This pops the stack once and updates the UI.
     */
    protected fun popOnce() = popUpdate(1)

    /**
     * This pops the stack down to the landing page and updates the UI.
     */
    protected fun popToLanding() {
        // Leaves one entry; on an empty stack the range is empty and only an update is emitted.
        popUpdate(stack.size - 1)
    }

    /**
     * This pops the stack for the given times and updates the UI.
     */
    protected fun popUpdate(times: Int) {
        (1..times).forEach {
            // Extra pops past the bottom are ignored.
            if (!stack.isEmpty()) {
                stack.pop()
            }
        }
        emitUpdatedStack()
    }

    /**
     * This pushes a new [BaseParams] to the stack and updates the UI.
     */
    protected fun pushUpdate(
        params: BaseParams,
        group: String = "NO_GROUP",
        comparator: (FlowData, FlowData) -> Boolean = { o, n -> isSameData(o, n) }
    ) {

        // Each time we push a new state, we check if what we pushed wants any request data in the
        // future.
        if (!stack.empty()) {
            // The current top records which request the new page will answer; -1 when the new
            // params are not RequestParams.
            stack.peek().lastRequestForDataId = (params as? RequestParams)?.requestForDataId ?: -1
            // We now check if we are pushing a new page on top of a group
            if (group != "NO_GROUP" && stack.peek().group == group) {
                // Pushing on top of an entry of the same group would corrupt the fragment stack.
                throw UnsupportedOperationException("You pushed $params to the stack on top of ${stack.peek()}. They belong to the same group: $group. " +
                        "This makes the fragment stack corrupt. Please use swapUpdate() instead, or reassign one of them from the group.")
            }
        }

        // Grouped entries are reused from the cache, so reopening a page of a group keeps its
        // earlier tag id.
        val newFlowData = FlowData(params, group = group).let {
            if (group != "NO_GROUP") {
                cacheGroup(it, comparator)
            } else {
                it.apply { id = getNextTagId() }
            }
        }
        stack.push(newFlowData)
        emitUpdatedStack()
    }

    /**
     * This clears the stack, pushes a new [BaseParams] and updates the UI.
     */
    protected fun resetUpdate(params: BaseParams, group: String = "NO_GROUP") {
        stack.clear()
        pushUpdate(params, group)
    }

    /**
     * This pops one item from the stack, pushes a new [BaseParams] and updates the UI.
     */
    protected fun swapUpdate(
        params: BaseParams,
        group: String = "NO_GROUP",
        comparator: (FlowData, FlowData) -> Boolean = { o, n -> isSameData(o, n) }
    ) {
        // Throws on an empty stack. When the same params are swapped in, the shortened stack is
        // emitted first, so observers see the entry removed and then added again.
        if (stack.pop().params == params) {
            if (stack.isNotEmpty()) {
                emitUpdatedStack()
            }
        }
        pushUpdate(params, group, comparator)
    }

    /**
     * Looks up the cache for a [FlowData] matching the given one. If found, the cached one is
     * returned; otherwise the given one gets a new tag id and is added to the cache.
     */
    private fun cacheGroup(newData: FlowData, callback: (FlowData, FlowData) -> Boolean = { o, n -> isSameData(o, n) }): FlowData {
        return groupCache.find { callback(it, newData) }
            ?: newData.also {
                it.id = getNextTagId()
                groupCache.add(it)
            }
    }

    protected fun isSameGroupOnTop(group: String) =
        !stack.empty() && stack.peek().group != "NO_GROUP" && stack.peek().group == group

    private fun isSameData(oldFlowData: FlowData, newFlowData: FlowData) =
        oldFlowData.params::class == newFlowData.params::class && oldFlowData.group == newFlowData.group

    protected fun isSameOnTop(params: BaseParams) = !stack.empty() && stack.peek().params::class == params::class

    /**
     * Stricter than isSameData: the params must also be equal, not just of the same class.
     */
    protected val paramsComparator: (FlowData, FlowData) -> Boolean by lazy {
        { oldFlowData, newFlowData ->
            oldFlowData.params.javaClass == newFlowData.params.javaClass && oldFlowData.group == newFlowData.group && oldFlowData.params == newFlowData.params
        }
    }

    private fun emitUpdatedStack() = updateViewData(stack.toList())

    // Source of the tag ids given to new FlowData entries.
    private val tagIdCounter = AtomicInteger()
    /**
     * Increments before reading, so the first id is "1".
     */
    private fun getNextTagId(): String = tagIdCounter.incrementAndGet().toString()

    companion object {
        private const val BACK_STACK = "BACK_STACK"
        private const val TAG_ID_COUNTER = "TAG_COUNTER"
        private const val GROUP_CACHE = "GROUP_CACHE"
    }
}
