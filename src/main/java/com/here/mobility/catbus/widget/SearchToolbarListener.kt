package com.here.mobility.catbus.widget

/**
 * Receives toolbar events. Clearing produces onToolbarSearchQueryChanged with an empty query
 * before onToolbarSearchClear.
 */
interface SearchToolbarListener {
    /**
     * Callback for when the search query has been confirmed after [android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH]
     * has been intercepted by the Toolbar.
     */
    fun onToolbarSearchQueryConfirmed(query: String)
    /**
     * Callback for whenever [android.text.TextWatcher.onTextChanged] is called.
     */
    fun onToolbarSearchQueryChanged(query: String)
    /**
     * Callback for when the search field has been cleared.
     */
    fun onToolbarSearchClear()
}
